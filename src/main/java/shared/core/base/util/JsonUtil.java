package shared.core.base.util;

import com.google.gson.reflect.TypeToken;

import base.sdk.common.util.JsonUtils;

/**
 * JSON to objects, for generic types given as a TypeToken.
 */
public class JsonUtil {

    @SuppressWarnings("unchecked")
    public static <T> T fromJson(String json, TypeToken<T> type) {
        return (T) JsonUtils.fromJson(json, type.getType());
    }

    public static <T> T parse(String json, Class<T> clazz) {
        return JsonUtils.fromJson(json, clazz);
    }
}
