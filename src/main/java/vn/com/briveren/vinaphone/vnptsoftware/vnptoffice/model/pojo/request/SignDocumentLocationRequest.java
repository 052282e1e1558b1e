/*
 * Packs a document id, a numeric file id, a comment and page geometry into one object that Gson
 * writes as JSON. The geometry is a page, a scale, the page width and height, and four
 * coordinates. The constructor takes all eleven values in declaration order, and the setters can
 * adjust any of them before serialization. The primitive fields are always present in the output,
 * while the two String fields can be null.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request;

import com.google.gson.annotations.SerializedName;

public class SignDocumentLocationRequest {

    @SerializedName("docId")
    private String docId;

    /**
     * fileId, page and scale are ints, so they default to 0 and are always written as JSON
     * numbers. They are never left out the way a null String can be.
     */
    @SerializedName("fileId")
    private int fileId;

    @SerializedName("comment")
    private String comment;

    @SerializedName("page")
    private int page;

    @SerializedName("scale")
    private int scale;

    /**
     * The page size and the coordinates llx, lly, urx and ury are floats, so a value such as
     * 595.5f is written as 595.5. Nothing here relates the coordinates to each other or to
     * pageWidth and pageHeight; they are sent exactly as set.
     */
    @SerializedName("pageWidth")
    private float pageWidth;

    @SerializedName("pageHeight")
    private float pageHeight;

    @SerializedName("llx")
    private float llx;

    @SerializedName("lly")
    private float lly;

    @SerializedName("urx")
    private float urx;

    @SerializedName("ury")
    private float ury;

    /**
     * The parameters mix String, int and float types, so passing a value of the wrong kind fails
     * to compile. Two floats in swapped positions, for example llx and lly, still compile
     * silently.
     */
    public SignDocumentLocationRequest(String docId, int fileId, String comment, int page, int scale, float pageWidth, float pageHeight, float llx, float lly, float urx, float ury) {
        this.docId = docId;
        this.fileId = fileId;
        this.comment = comment;
        this.page = page;
        this.scale = scale;
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
        this.llx = llx;
        this.lly = lly;
        this.urx = urx;
        this.ury = ury;
    }

    public void setDocId(String docId){
        this.docId = docId;
    }
    public String getDocId(){
        return this.docId;
    }

    public void setFileId(int fileId){
        this.fileId = fileId;
    }
    public int getFileId(){
        return this.fileId;
    }

    public void setComment(String comment){
        this.comment = comment;
    }
    public String getComment(){
        return this.comment;
    }

    public void setPage(int page){
        this.page = page;
    }
    public int getPage(){
        return this.page;
    }

    public void setScale(int scale){
        this.scale = scale;
    }
    public int getScale(){
        return this.scale;
    }

    public void setPageWidth(float pageWidth){
        this.pageWidth = pageWidth;
    }
    public float getPageWidth(){
        return this.pageWidth;
    }

    public void setPageHeight(float pageHeight){
        this.pageHeight = pageHeight;
    }
    public float getPageHeight(){
        return this.pageHeight;
    }

    public void setLlx(float llx){
        this.llx = llx;
    }
    public float getLlx(){
        return this.llx;
    }

    public void setLly(float lly){
        this.lly = lly;
    }
    public float getLly(){
        return this.lly;
    }

    public void setUrx(float urx){
        this.urx = urx;
    }
    public float getUrx(){
        return this.urx;
    }

    public void setUry(float ury){
        this.ury = ury;
    }
    public float getUry(){
        return this.ury;
    }
}
