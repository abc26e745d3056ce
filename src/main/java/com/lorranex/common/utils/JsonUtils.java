/*
 * Converts between JSON text and objects with Gson, writes a bulk download snapshot as one JSON
 * object, turns a Serializable into a printable byte list, and reads a single field from a JSON
 * string. Each helper creates its own Gson or parser, so they share no state and can be called in
 * any order. Failures differ: the Class-based parse, toJson and getJsonValue print and swallow
 * errors, the Type-based parse lets them propagate, and serializeToString wraps them in a
 * RuntimeException.
 */
package com.lorranex.common.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;
import com.lorranex.common.model.ContentDocumentDetail;
import com.lorranex.common.model.DownLoadALLData;
import com.lorranex.common.model.ProductCommonDetail;
import com.lorranex.common.model.ProductDetail;
import com.lorranex.common.model.ProductSolutionDetail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    /**
     * json to object
     */
    public static <T> T parseJson(String jsonString, Class<T> cls) {
        // Null or empty input gives null without calling Gson; malformed JSON also gives null
        // after printing the trace, so callers cannot tell the two apart.
        if (TextUtils.isEmpty(jsonString)) return null;
        T t;
        try {
            Gson gson = new Gson();
            t = gson.fromJson(jsonString, cls);
        } catch (Exception e) {
            t = null;
            e.printStackTrace();
        }
        return t;
    }

    /**
     * Takes a reflective Type for generic targets such as a parameterised list; only empty input
     * is guarded, and a syntax error from Gson reaches the caller.
     */
    public static <T> T parseJson(String jsonString, Type type) {
        if (TextUtils.isEmpty(jsonString)) return null;
        Gson gson = new Gson();
        return gson.fromJson(jsonString, type);
    }

    /**
     * Returns an empty string, not null, when Gson throws.
     */
    public static String toJson(Object object) {
        try {
            Gson gson = new Gson();
            return gson.toJson(object);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Streams the object field by field: each list is written only when non-null and non-empty,
     * and each element is serialised separately with toJson and spliced in raw through jsonValue.
     * The Gson writer drops null values, so a null date string leaves its key out. With only
     * productLists holding two items, productLastSysNo 5, the other counters 0 and all date
     * strings null, the output is
     * {"productLists":[{…},{…}],"productLastSysNo":5,"productCommonLastSysNo":0,"productSolutionLastSysNo":0,"appContentLastSysNo":0}.
     * data must be non-null.
     */
    public static String downloadAllData2Json(DownLoadALLData data) {
        StringWriter stringWriter = new StringWriter();
        try (JsonWriter jsonWriter = new Gson().newJsonWriter(stringWriter)) {
            jsonWriter.beginObject();
            if (data.productLists != null && data.productLists.size() > 0) {
                jsonWriter.name("productLists");
                jsonWriter.beginArray();
                for (ProductDetail item: data.productLists) {
                    jsonWriter.jsonValue(toJson(item));
                }
                jsonWriter.endArray();
            }

            if (data.commonListReads != null && data.commonListReads.size() > 0) {
                jsonWriter.name("commonListReads");
                jsonWriter.beginArray();
                for (ProductCommonDetail item: data.commonListReads) {
                    jsonWriter.jsonValue(toJson(item));
                }
                jsonWriter.endArray();
            }

            if (data.solutionListReads != null && data.solutionListReads.size() > 0) {
                jsonWriter.name("solutionListReads");
                jsonWriter.beginArray();
                for (ProductSolutionDetail item: data.solutionListReads) {
                    jsonWriter.jsonValue(toJson(item));
                }
                jsonWriter.endArray();
            }

            if (data.documentReads != null && data.documentReads.size() > 0) {
                jsonWriter.name("documentReads");
                jsonWriter.beginArray();
                for (ContentDocumentDetail item: data.documentReads) {
                    jsonWriter.jsonValue(toJson(item));
                }
                jsonWriter.endArray();
            }

            jsonWriter.name("productLastSysNo").value(data.productLastSysNo);
            jsonWriter.name("productCommonLastSysNo").value(data.productCommonLastSysNo);
            jsonWriter.name("productSolutionLastSysNo").value(data.productSolutionLastSysNo);
            jsonWriter.name("appContentLastSysNo").value(data.appContentLastSysNo);
            jsonWriter.name("productLastReplicationDateStr").value(data.productLastReplicationDateStr);
            jsonWriter.name("productCommonLastReplicationDateStr").value(data.productCommonLastReplicationDateStr);
            jsonWriter.name("productSolutionLastReplicationDateStr").value(data.productSolutionLastReplicationDateStr);
            jsonWriter.name("appContentLastReplicationDateStr").value(data.appContentLastReplicationDateStr);
            jsonWriter.endObject();
        } catch (IOException e) {
            // The error is only printed, and whatever text was written before it is returned.
            e.printStackTrace();
        }
        return stringWriter.toString();
    }

    /**
     * Writes the object with Java serialization and returns Arrays.toString of the bytes, a
     * bracketed list of signed decimals such as "[1, -2, 3]", not Base64. Any IOException,
     * including one for a nested field that is not Serializable, becomes a RuntimeException.
     */
    public static String serializeToString(Serializable serializable) {
        try (ByteArrayOutputStream baos = new ByteArrayOutputStream();
             ObjectOutputStream oos = new ObjectOutputStream(baos)) {
            oos.writeObject(serializable);
            byte[] byteArray = baos.toByteArray();
            return Arrays.toString(byteArray);
        } catch (IOException e) {
            throw new RuntimeException("序列化过程中发生错误", e);
        }
    }

    /**
     * Returns the named field as text, coercing non-string values, so {"a":3} with name "a" gives
     * "3"; a missing key or malformed JSON is printed and gives an empty string.
     */
    public static String getJsonValue(String json, String name) {
        String value = "";
        try {
            JSONObject jsonObject = new JSONObject(json);
            value = jsonObject.getString(name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value;
    }

}
