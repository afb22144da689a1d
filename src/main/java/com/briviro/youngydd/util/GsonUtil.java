/*
 * Static helpers around one shared Gson for turning JSON text into an object, a List or a
 * String-keyed Map of a given class, and an object back into JSON. Each helper rebuilds the Gson
 * if the field is null.
 */
package com.briviro.youngydd.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public class GsonUtil {
    private static Gson gson = new Gson();

    // 将json字符串解析成指定对象
    public static <T> T toDomain(String json, Class<T> domain) {
        T t = null;
        if (gson == null)
            gson = new Gson();

        // Gson returns null for null or empty JSON input, and it throws on malformed JSON.
        t = gson.fromJson(json, domain);

        return t;
    }

    // 将对象转换成json格式
    public static <T> String toJson(T t) {
        String jsonStr = null;
        if (gson == null)
            gson = new Gson();

        jsonStr = gson.toJson(t);
        return jsonStr;
    }

    // 将json字符串转换为对象集合
    public static <T> List<T> toList(String json, Class<T> domain) {
        List<T> list = null;
        if (gson == null)
            gson = new Gson();

        // getParameterized builds the runtime type List<domain>, so elements come back as domain
        // instances rather than generic maps.
        list = gson.fromJson(json, TypeToken.getParameterized(List.class, domain).getType());

        return list;

    }

    // 将json字符串转换为Map集合
    public static <T> Map<String, T> toMap(String json, Class<T> domain) {
        Map<String, T> map = null;
        if (gson == null)
            gson = new Gson();

        // Builds Map<String, domain> at runtime, so each value is deserialized as domain.
        map = gson.fromJson(json,
                TypeToken.getParameterized(Map.class, String.class, domain).getType());
        return map;
    }
}
