/*
 * Static helpers share one lazily created Gson instance. They convert JSON strings or parsed trees
 * into beans, lists and maps, and convert objects back to JSON. An instance method also reads a
 * text asset line by line into one string.
 */
package com.eldetix.greatblessdriver.helper;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GsonUtils {
    private static Gson gson;

    public GsonUtils() {
    }

    /**
     * The instance is built on first use and then shared by every static helper.
     */
    public static Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    public static <T> T toBean(String json, Class<T> classOfT) {
        return getGson().fromJson(json, classOfT);
    }

    public static <T> T toBeanByJsonObject(JsonObject json, Class<T> classOfT) {
        return getGson().fromJson(json, classOfT);
    }

    /**
     * The whole string is parsed as a JSON array and each element is converted with the given
     * class, so the element type is known at runtime. Input whose top level is not an array makes
     * getAsJsonArray throw.
     */
    public static <T> List<T> toList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        JsonParser parser = new JsonParser();
        JsonArray array = parser.parse(json).getAsJsonArray();
        for (JsonElement jsonElement : array) {
            list.add(getGson().fromJson(jsonElement, cls));
        }
        return list;
    }

    /**
     * T is a type variable, so the TypeToken has no concrete value type. Gson therefore fills
     * values with its default types, such as Double for numbers and maps for objects, whatever T
     * the caller names.
     */
    public static <T> List<Map<String, T>> toListMaps(String gsonString) {
        List<Map<String, T>> list = null;
        //根据泛型返回解析指定的类型,TypeToken<List<String>>{}.getType()这个返回的是 java.util.List<T>
        list = getGson().fromJson(gsonString, new TypeToken<List<Map<String, T>>>() {
        }.getType());
        return list;
    }

    /**
     * As with toListMaps, map values come back as Gson's default types, not as instances of T.
     */
    public static <T> Map<String, T> toMaps(String gsonString) {
        Map<String, T> map = null;
        //根据泛型返回解析指定的类型,TypeToken<Map<String,String>>{}.getType()这个返回的是 java.util.Map<T>
        map = getGson().fromJson(gsonString, new TypeToken<Map<String, T>>() {
        }.getType());
        return map;
    }

    public static String toString(Object object) {
        return getGson().toJson(object);
    }

    /**
     * Lines are joined without separators, which only matters inside string values, since line
     * breaks elsewhere in JSON are whitespace. On IOException the text read so far is returned,
     * which may be empty.
     */
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
