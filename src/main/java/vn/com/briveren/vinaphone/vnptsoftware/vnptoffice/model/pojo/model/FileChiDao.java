package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.model;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileInfo;

/**
 * A file attached to a directive: its id and name, viewed and downloaded as a document's file is.
 */
public class FileChiDao extends AttachFileInfo {
}
