package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The handlers of a step: units with their people.
 */
public class GetPersonProcessResponse extends StatusRespone {
    /**
     * Same tree type as GetUnitSendResponse. People sit in each unit's childrenList.
     */
    @SerializedName("data")
    private List<PersonSendNotifyInfo> data;

    public List<PersonSendNotifyInfo> getData() {
        return data;
    }
}
