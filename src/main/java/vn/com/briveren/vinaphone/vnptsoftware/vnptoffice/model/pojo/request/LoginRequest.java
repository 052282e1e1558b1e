package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request;

import com.google.gson.annotations.SerializedName;

/**
 * The credentials sent to sign in; kept to sign in again when the token expires.
 */
public class LoginRequest {
    @SerializedName("username")
    private String username;
    @SerializedName("password")
    private String password;

    public LoginRequest(String username, String password) {
        this.username = username;
        this.password = password;
    }

    /**
     * Only the username has a getter; the password can be sent but is never handed back out.
     */
    public String getUsername() {
        return username;
    }
}
