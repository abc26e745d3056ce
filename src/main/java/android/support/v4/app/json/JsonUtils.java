/*
 * Static helpers that convert JSON text to objects and back through JsonMapper, and read one
 * string value from a JSON object with org.json.
 */
package android.support.v4.app.json;

import android.support.v4.app.mapper.JsonMapper;
import android.text.TextUtils;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    public static <T> T fromJson(String textJson, Class<T> classOfT) {
        // Null or empty text returns null without calling the mapper.
        if (TextUtils.isEmpty(textJson)) {
            return null;
        }
        try {
            return new JsonMapper().fromJson(textJson, classOfT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static <T> T fromJson(String textJson, Type type) {
        if (TextUtils.isEmpty(textJson)) {
            return null;
        }
        // Unlike the Class overload, exceptions from the mapper are not caught here and reach the
        // caller.
        return new JsonMapper().fromJson(textJson, type);
    }


    public static String toJson(Object object) {
        try {
           return new JsonMapper().toJson(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On failure the result is an empty string rather than null.
        return "";
    }

    public static String getJsonString(String json,String key){
        String value = "";
        try {
            JSONObject js = new JSONObject(json);
            // getString throws JSONException when the text is not a JSON object or the key is
            // absent; either way the method returns "".
            value = js.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value;
    }
}
