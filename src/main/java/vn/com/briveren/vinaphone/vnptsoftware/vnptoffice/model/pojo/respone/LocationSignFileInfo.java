/*
 * Gson target for one JSON object with a page number and scale as ints, a page width and height,
 * and four float coordinates. Values arrive as JSON numbers and are stored as primitives, so a
 * missing key leaves 0 or 0.0, which cannot be told apart from a real zero.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

public class LocationSignFileInfo {
    /**
     * Parsed as an int, so a fractional JSON number such as 1.5 makes Gson's integer read fail
     * instead of rounding.
     */
    @SerializedName("page")
    private int page;

    @SerializedName("scale")
    private int scale;

    @SerializedName("pageWidth")
    private float pageWidth;

    @SerializedName("pageHeight")
    private float pageHeight;

    /**
     * The four coordinates are floats with no checks here; nothing ensures that llx is below urx
     * or that lly is below ury.
     */
    @SerializedName("llx")
    private float llx;

    @SerializedName("lly")
    private float lly;

    @SerializedName("urx")
    private float urx;

    @SerializedName("ury")
    private float ury;

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public int getScale() {
        return scale;
    }

    public void setPageWidth(float pageWidth) {
        this.pageWidth = pageWidth;
    }

    public float getPageWidth() {
        return pageWidth;
    }

    public void setPageHeight(float pageHeight) {
        this.pageHeight = pageHeight;
    }

    public float getPageHeight() {
        return pageHeight;
    }

    public void setLlx(float llx) {
        this.llx = llx;
    }

    public float getLlx() {
        return llx;
    }

    public void setLly(float lly) {
        this.lly = lly;
    }

    public float getLly() {
        return lly;
    }

    public void setUrx(float urx) {
        this.urx = urx;
    }

    public float getUrx() {
        return urx;
    }

    public void setUry(float ury) {
        this.ury = ury;
    }

    public float getUry() {
        return ury;
    }
}
