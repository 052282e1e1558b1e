package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to signing with a PKI token: "OTP_REQUIRE" when a code must be entered; with code LOGIN_TO_SIGN_SERVER or LOGIN_TO_SMARTCA the message is the sign-in page.
 */
public class SignFilePKIResponse extends StatusRespone {
    /**
     * Text such as "OTP_REQUIRE"; null without data, so compare from the constant.
     */
    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }
}
