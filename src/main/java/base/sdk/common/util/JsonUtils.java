package base.sdk.common.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import app.log.Logger;

/**
 * Objects to JSON and back (Gson). Text that is not the JSON of the type gives null.
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            Logger.error("JsonUtils", "fromJson " + clazz.getName() + ": " + e.getMessage());
            return null;
        }
    }

    public static Object fromJson(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            Logger.error("JsonUtils", "fromJson " + type + ": " + e.getMessage());
            return null;
        }
    }
}
