/*
 * Wraps Gson to convert objects, lists and string maps to and from JSON, and uses org.json only to
 * read a top-level "status" field. Every call builds a new Gson. The many same-purpose methods are
 * aliases that delegate to toJson2, fromJson2, parseJsonList or toStringMap. The class is abstract
 * and holds only static methods.
 */
package com.fq.common.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON工具类的公共部分。
 */
public abstract class JsonUtils {

    /**
     * 获取数据的响应状态码，需要有"status"属性，否则返回-1。
     *
     * @param jsonStr 返回的JSON字符串数据。
     */
    public static final int getStatusCode(String jsonStr) {
        // Null input and malformed JSON give -1. A missing or non-numeric "status" gives 0,
        // because optInt falls back to 0.
        if (jsonStr == null) {
            return -1;
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            return jsonObj.optInt("status");
        } catch (JSONException e) {
        }
        return -1;
    }


    /**
     * 生成一个List<T>对象
     */

    public static <T> ArrayList<T> parseJsonList(String jsonString, Class<T> cls) {
        // Type T is erased at run time, so the JSON is first read as a list of JsonObject and each
        // element is then bound to cls. When Gson returns null, for example for null input, the
        // result is an empty list.
        Type listType = new TypeToken<ArrayList<JsonObject>>() {
        }.getType();
        Gson gson = new Gson();
        ArrayList<JsonObject> json2List = gson.fromJson(jsonString, listType);

        ArrayList<T> array = new ArrayList<T>();
        if (!CollectionUtil.isEmpty(json2List)) {
            for (JsonObject obj : json2List) {
                Gson g = new Gson();
                array.add(g.fromJson(obj, cls));
            }
        }

        return array;

    }

    public static <T> T fromJson2(String json, Class<T> cls) {
        // 解析指定数据
        Gson gson = new Gson();
        T data = gson.fromJson(json, cls);
        return data;
    }

    public static String toJsonString(List object) {
        Gson gson = new Gson();
        return gson.toJson(object);
    }


    /**
     * 返回一个字符串
     */
    public static String mapToJson(Map<String, String> jsonMap) {
        // Complex key serialization affects only non-string map keys; with String keys the output
        // matches a plain Gson.
        Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
        return gson.toJson(jsonMap);
    }

    /**
     * 生成json对象
     */
    public static <T> String toJson2(T c) {
        Gson gson = new Gson();
        return gson.toJson(c);
    }

    /**
     * 获取指定T对象的数值对
     */
    public static <T> Map<String, String> toStringMap(T o) {
        Gson gson = new Gson();
        // The object goes out to JSON and back, so field values come back as strings; an int field
        // 5 is read as "5". Null fields are left out because default Gson skips them.
        Map<String, String> map = gson.fromJson(gson.toJson(o), new TypeToken<Map<String, String>>() {
        }.getType());
        return map;
    }

    public static <T> String toJson(T c) {
        return toJson2(c);
    }

    public static <T> String objectToJson(T c) {
        return toJson2(c);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return fromJson2(json, cls);
    }

    public static <T> T jsonToObject(String json, Class<T> cls) {
        return fromJson2(json, cls);
    }

    public static <T> ArrayList<T> parseList(String jsonString, Class<T> cls) {
        return parseJsonList(jsonString, cls);
    }

    public static <T> ArrayList<T> jsonToArrayList(String jsonString, Class<T> cls) {
        return parseJsonList(jsonString, cls);
    }

    public static <T> Map<String, String> serializeToMap(T o) {
        return toStringMap(o);
    }
}
