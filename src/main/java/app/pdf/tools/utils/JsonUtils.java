/*
 * Converts JSON text into the generic type a Gson TypeToken describes, using a fresh Gson each
 * call; callers cast.
 */
package app.pdf.tools.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class JsonUtils {

    /**
     * Parses json into the type the token names; a null text gives null.
     */
    public static Object fromJson(String json, TypeToken<?> typeToken) {
        return new Gson().fromJson(json, typeToken.getType());
    }
}
