package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.common;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson conversions of the untyped "data" parts of server answers, and of stored objects.
 */
public class ConvertUtils {
    private static final Gson gson = new Gson();

    public static String toJSON(Object data) {
        return gson.toJson(data);
    }

    public static <T> T fromJSON(Object data, Class<T> classOfT) {
        return data == null ? null : gson.fromJson(gson.toJsonTree(data), classOfT);
    }

    public static <T> List<T> fromJSONList(Object data, Class<T> classOfT) {
        return data == null ? null : gson.fromJson(gson.toJsonTree(data), TypeToken.getParameterized(List.class, classOfT).getType());
    }

    public static <T> T fromStringJSON(String json, Class<T> classOfT) {
        try {
            return json == null ? null : gson.fromJson(json, classOfT);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
