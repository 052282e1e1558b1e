package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request;

import com.google.gson.annotations.SerializedName;

/**
 * Signs a document's file, with the date and comment the file asks for (empty when it does not).
 */
public class SignDocumentRequest {
    /**
     * docId and fileId are ints here, while the transfer requests carry docId as text.
     */
    @SerializedName("docId")
    private int docId;
    @SerializedName("fileId")
    private int fileId;
    @SerializedName("dateProcess")
    private String dateProcess;
    @SerializedName("comment")
    private String comment;

    /**
     * Values are stored unchecked; a null comment or date is kept as null.
     */
    public SignDocumentRequest(int docId, int fileId, String dateProcess, String comment) {
        this.docId = docId;
        this.fileId = fileId;
        this.dateProcess = dateProcess;
        this.comment = comment;
    }

    public int getDocId() {
        return docId;
    }

    public int getFileId() {
        return fileId;
    }

    public String getDateProcess() {
        return dateProcess;
    }

    public String getComment() {
        return comment;
    }
}
