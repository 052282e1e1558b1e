package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The units a document can be sent to as a whole.
 */
public class GetUnitSendResponse extends StatusRespone {
    /**
     * Same PersonSendNotifyInfo tree as GetPersonProcessResponse, here listing units.
     */
    @SerializedName("data")
    private List<PersonSendNotifyInfo> data;

    public List<PersonSendNotifyInfo> getData() {
        return data;
    }
}
