/*
 * createService builds a Retrofit client with a Gson converter, reading the base URL from
 * Application at the moment of the call. createAuthenHeaders puts the stored token under
 * "Authorization". Callers pass those headers to the HeaderMap parameters of the service
 * interfaces.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;

/**
 * Builds the Retrofit services against the configured server address.
 */
public class BaseService {
    public static final String AUTHORIZATION = "Authorization";

    public static <S> S createService(Class<S> serviceClass) {
        // A new Retrofit is built on every call, so a changed base URL takes effect at the next
        // createService. Retrofit rejects a base URL whose path lacks a trailing "/", and the
        // interfaces' relative paths resolve against it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Application.getApp().getBaseAPIUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(serviceClass);
    }

    /**
     * The headers that authenticate a call with the stored token.
     */
    public static Map<String, String> createAuthenHeaders() {
        Map<String, String> headers = new HashMap<>();
        // The token is read now, so headers built before a sign-in keep the old value; build them
        // per request. Retrofit rejects a null value in a HeaderMap, so a missing token makes the
        // call fail when it is built.
        headers.put(AUTHORIZATION, Application.getApp().getAppPrefs().getToken());
        return headers;
    }
}
