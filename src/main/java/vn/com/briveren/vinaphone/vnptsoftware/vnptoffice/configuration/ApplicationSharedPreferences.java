package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration;

import android.content.Context;
import android.content.SharedPreferences;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.common.ConvertUtils;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.LoginRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.ListPersonPreEvent;

/**
 * Keeps the signed-in account, its token and login answer, and the device name; objects are
 * stored as JSON.
 */
public class ApplicationSharedPreferences {
    private static final String PREFS_NAME = "vnptoffice_prefs";
    private static final String ACCOUNT = "ACCOUNT";
    private static final String ACCOUNT_LOGIN = "ACCOUNT_LOGIN";
    private static final String TOKEN = "TOKEN";
    private static final String DEVICE_NAME = "DEVICE_NAME";
    private static final String PERSON_PRE = "person_pre";
    private static final String DEFAULT_FUNCTION = "default_function";

    private SharedPreferences preferences;

    public ApplicationSharedPreferences(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void setAccount(LoginRequest account) {
        preferences.edit().putString(ACCOUNT, ConvertUtils.toJSON(account)).apply();
    }

    public LoginRequest getAccount() {
        return ConvertUtils.fromStringJSON(preferences.getString(ACCOUNT, null), LoginRequest.class);
    }

    public void setAccountLogin(LoginInfo loginInfo) {
        preferences.edit().putString(ACCOUNT_LOGIN, ConvertUtils.toJSON(loginInfo)).apply();
    }

    public LoginInfo getAccountLogin() {
        return ConvertUtils.fromStringJSON(preferences.getString(ACCOUNT_LOGIN, null), LoginInfo.class);
    }

    public void setToken(String token) {
        preferences.edit().putString(TOKEN, token).apply();
    }

    public String getToken() {
        return preferences.getString(TOKEN, "");
    }

    public void setDeviceName(String deviceName) {
        preferences.edit().putString(DEVICE_NAME, deviceName).apply();
    }

    public String getDeviceName() {
        return preferences.getString(DEVICE_NAME, "");
    }

    /** The picks of the last transfer, offered again on the next one. */
    public void setPersonPre(ListPersonPreEvent personPre) {
        preferences.edit().putString(PERSON_PRE, ConvertUtils.toJSON(personPre)).apply();
    }

    public ListPersonPreEvent getPersonPre() {
        return ConvertUtils.fromStringJSON(preferences.getString(PERSON_PRE, null), ListPersonPreEvent.class);
    }

    /** The main menu entry opened first (its id's name), or null for the home screen. */
    public void setDefaultFunction(String type) {
        preferences.edit().putString(DEFAULT_FUNCTION, type).apply();
    }

    public String getDefaultFunction() {
        return preferences.getString(DEFAULT_FUNCTION, null);
    }

    public void removeAll() {
        preferences.edit().clear().apply();
    }
}
