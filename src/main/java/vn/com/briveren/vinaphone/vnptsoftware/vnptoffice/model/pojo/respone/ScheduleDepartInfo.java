package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

/**
 * An entry of a unit's leader schedule session.
 */
public class ScheduleDepartInfo {
}
