package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration;

import android.graphics.Typeface;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

/**
 * The application object: one instance for the process, reached through getApp().
 */
public class Application extends android.app.Application {
    private static Application app;
    private ApplicationSharedPreferences appPrefs;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        appPrefs = new ApplicationSharedPreferences(this);
    }

    public static Application getApp() {
        return app;
    }

    public ApplicationSharedPreferences getAppPrefs() {
        return appPrefs;
    }

    /**
     * The server address, ending with "/", read from the base_api_url setting.
     */
    public String getBaseAPIUrl() {
        return getString(R.string.base_api_url);
    }

    public Typeface getTypeface() {
        return Typeface.DEFAULT;
    }
}
