/*
 * Converts between JSON text, Java objects and lists with Gson. Each call builds a new Gson that
 * writes nulls, keeps field names as declared and applies NullStringToEmptyAdapterFactory. The
 * Object overloads serialise their input to JSON and then read it back into the target type. JSON
 * that isEmptyJson counts as empty yields null instead of a result.
 */
package com.soldetix.worklibrary.util;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.soldetix.worklibrary.rxjava.NullStringToEmptyAdapterFactory;

import java.lang.reflect.Type;
import java.util.List;

public class GsonUtil {

    private static Gson buildGson() {
        return new GsonBuilder()
                .serializeNulls()
                .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<>())
                .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
                .create();
    }

    public static <T> T parseData(Object object, Class<T> clz) {
        Gson gson = buildGson();
        String data = gson.toJson(object);
        return isEmptyJson(data) ? null : gson.fromJson(data, clz);
    }

    /**
     * Only this overload catches parse errors; it logs them and returns null.
     */
    public static <T> List<T> parseData(Object object, Type type) {
        List<T> ts = null;
        try {
            Gson gson = buildGson();
            String data = gson.toJson(object);
            ts = isEmptyJson(data) ? null : gson.fromJson(data, type);
        }catch (Exception e){
            Logx.e(e.toString());
        }
        return ts;
    }

    /**
     * Returns null on empty input, but malformed JSON still throws from Gson.
     */
    public static <T> List<T> parseData(String data, Type type) {
        List<T> ts = null;
        if (!isEmptyJson(data)) {
            Gson gson = buildGson();
            ts = gson.fromJson(data, type);

        }
        return ts;
    }

    public static <T> T parseData(String data, Class<T> clz) {
        T t = null;
        if (!isEmptyJson(data)) {
            Gson gson = buildGson();
            t = gson.fromJson(data, clz);
        }
        return t;
    }

    public static <T> String toJson(T t) {
        Gson gson = buildGson();
        return gson.toJson(t);
    }

    public static <T> String toJson(List<T> list, Type type) {
        Gson gson = buildGson();
        return gson.toJson(list, type);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * Treats null, the empty string and the texts null, false, {} and [] as empty, so "[]" makes
     * the parse methods return null rather than an empty list.
     */
    private static boolean isEmptyJson(String s) {
        boolean isEmpty = true;
        if (!isEmpty(s)) {
            switch (s) {
                case "null":
                case "false":
                case "{}":
                case "[]":
                    isEmpty = true;
                    break;
                default:
                    isEmpty = false;
            }
        }
        return isEmpty;
    }


}
