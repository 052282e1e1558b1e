package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

/**
 * The login answer; its data is read as a LoginInfo through ConvertUtils.
 */
public class LoginRespone extends StatusRespone {
    /**
     * Declared as Object, so Gson leaves a JSON object here as a map, not as a LoginInfo.
     */
    @SerializedName("data")
    private Object data;

    public Object getData() {
        return data;
    }
}
