/*
 * Gson reads the "data" array into DocumentTypeInfo rows, whose toString gives the name a spinner
 * shows; the list is null if the key is absent.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The document forms a registration can give.
 */
public class GetListDocumentTypeResponse extends StatusRespone {
    @SerializedName("data")
    private List<DocumentTypeInfo> data;

    public List<DocumentTypeInfo> getData() {
        return data;
    }
}
