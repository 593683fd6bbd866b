package lib.core.common.util;

import base.sdk.common.util.JsonUtils;

/**
 * JSON of the mini apps' bridge messages, through the app's JsonUtils (Gson).
 */
public class JsonConverter {

    public static String convertModel2Json(Object model) {
        return JsonUtils.toJson(model);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return JsonUtils.fromJson(json, clazz);
    }
}
