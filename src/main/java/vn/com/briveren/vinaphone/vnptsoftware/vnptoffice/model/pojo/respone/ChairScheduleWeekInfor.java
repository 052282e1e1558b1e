package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

/**
 * A person who can chair a weekly schedule entry.
 */
public class ChairScheduleWeekInfor {
}
