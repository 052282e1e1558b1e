/*
 * Maps one attachment from the server's JSON. The id is an int, and every permission flag is a
 * string, so callers test flags by comparing text. Only isKy, editFile and btnChuyen have setters.
 * Those three can be changed on the client after loading, while the rest keep what the server
 * sent. Being Serializable lets an instance travel through Java serialization, which its field
 * types (strings, an int and a list of strings) allow.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * An attachment of a document, with the actions the server allows on it (flags kept as text).
 */
public class AttachFileInfo implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    /**
     * The signing flags are separate strings. Each one is null when its key is missing from the
     * JSON, so compare them null-safely.
     */
    @SerializedName("isKy")
    private String isKy;
    @SerializedName("kyCA")
    private String kyCA;
    @SerializedName("kyServer")
    private String kyServer;
    @SerializedName("kyPki")
    private String kyPki;
    @SerializedName("kySmart")
    private String kySmart;
    @SerializedName("btnDelete")
    private String btnDelete;
    @SerializedName("btnNote")
    private String btnNote;
    /**
     * info is null, not empty, when the server omits the key, so check it before iterating.
     */
    @SerializedName("info")
    private List<String> info;
    @SerializedName("editFile")
    private String editFile;
    @SerializedName("btnChuyen")
    private String btnChuyen;
    @SerializedName("commentDisplay")
    private String commentDisplay;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIsKy() {
        return isKy;
    }

    public String getKyCA() {
        return kyCA;
    }

    public String getKyServer() {
        return kyServer;
    }

    public String getKyPki() {
        return kyPki;
    }

    public String getKySmart() {
        return kySmart;
    }

    public String getBtnDelete() {
        return btnDelete;
    }

    public String getBtnNote() {
        return btnNote;
    }

    public List<String> getInfo() {
        return info;
    }

    /**
     * Setting a flag changes only this object; nothing here sends the change back to the server.
     */
    public void setIsKy(String isKy) {
        this.isKy = isKy;
    }

    public String getEditFile() {
        return editFile;
    }

    public void setEditFile(String editFile) {
        this.editFile = editFile;
    }

    public String getBtnChuyen() {
        return btnChuyen;
    }

    public void setBtnChuyen(String btnChuyen) {
        this.btnChuyen = btnChuyen;
    }

    public String getCommentDisplay() {
        return commentDisplay;
    }
}
