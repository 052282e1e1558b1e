/*
 * Holds what a login returns: the token, the username and the role names, read by Gson from those
 * keys.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginInfo {
    @SerializedName("token")
    private String token;
    @SerializedName("username")
    private String username;
    /**
     * roles is null, not empty, when the key is absent.
     */
    @SerializedName("roles")
    private List<String> roles;

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    public List<String> getRoles() {
        return roles;
    }
}
