/*
 * OkHttp interceptor that stamps each request with version, company id and, when one exists, auth
 * token headers, then reshapes failed JSON replies. A reply whose success field is false is
 * replaced by a flat object in which data becomes the string dataStr, next to code, msg,
 * loginStatus and loginStatusStr. Successful or unparseable replies pass through unchanged. Three
 * bulk-data URLs are read field by field with a Gson JsonReader, while other replies are turned
 * into text by getResponseBody, screened by isPlaintext, and parsed as a whole.
 */
package com.lorranex.common.http.interceptor;

import android.text.TextUtils;

import com.google.gson.stream.JsonReader;
import com.lorranex.common.AppCacheManager;
import com.lorranex.common.manager.UserInfoManager;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpInterceptor implements Interceptor {

    /**
     * These are the reply envelope's field names. The first four must all occur as substrings
     * before a normal body is parsed.
     */
    private final static String DATA_SUCCESS = "success";
    private final static String DATA_CODE = "code";
    private final static String DATA_DATA = "data";
    private final static String DATA_MSG = "msg";
    private final static String DATA_DATASTR = "dataStr";
    private final static String DATA_LOGIN_STATUS = "loginStatus";
    private final static String DATA_LOGIN_STATUS_STR = "loginStatusStr";

    //版本号、token、x-companyid
    //success节点为false时，重组为包含dataStr字段的失败结构返回

    public Response intercept1(Chain chain) throws IOException {
        // This applies the same header stamping as intercept, followed by the same failure rewrite
        // that handleNormalResponse does.
        Request.Builder builder = chain.request().newBuilder()
                .header("version", "3.0.9.1")
                .header("x-companyid", AppCacheManager.getInstance().getCompanyId());
        String token = UserInfoManager.getInstance().getToken();
        if (!TextUtils.isEmpty(token))
            builder.header("x-auth-token", token);
        Request request = builder.build();
        Response response = chain.proceed(request);
        try {
            // peekBody copies the body without consuming it, so the original response can still be
            // returned intact.
            ResponseBody responseBody = response.peekBody(Long.MAX_VALUE);
            if (responseBody != null) {
                MediaType mediaType = responseBody.contentType();
                String body = getResponseBody(responseBody);
                if (body != null && body.contains(DATA_SUCCESS) && body.contains(DATA_CODE) && body.contains(DATA_DATA) && body.contains(DATA_MSG)) {
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        if (!jsonObject.getBoolean(DATA_SUCCESS)) {
                            JSONObject failObject = new JSONObject();
                            failObject.put(DATA_SUCCESS, false);
                            failObject.put(DATA_CODE, jsonObject.get(DATA_CODE));
                            failObject.put(DATA_MSG, jsonObject.get(DATA_MSG));
                            failObject.put(DATA_DATASTR, jsonObject.get(DATA_DATA).toString());
                            // get throws JSONException when loginStatus or loginStatusStr is
                            // absent, so such a failure body falls to the catch and is returned
                            // unmodified.
                            failObject.put(DATA_LOGIN_STATUS, jsonObject.get(DATA_LOGIN_STATUS));
                            failObject.put(DATA_LOGIN_STATUS_STR, jsonObject.get(DATA_LOGIN_STATUS_STR));
                            return response.newBuilder().body(ResponseBody.create(mediaType, failObject.toString())).build();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        Request.Builder builder = request.newBuilder()
                .header("version", "3.0.9.1")
                .header("x-companyid", AppCacheManager.getInstance().getCompanyId());
        String token = UserInfoManager.getInstance().getToken();
        // When the token is null or empty, the header is left off.
        if (!TextUtils.isEmpty(token))
            builder.header("x-auth-token", token);

        Request request1 = builder.build();
        //大数据量接口用流式解析
        if (url.contains("/api/DataDownload/DataDownLoadALLData") || url.contains("/api/Common/GetAllMenuData") || url.contains("/api/Common/GetOnlySiteMenus")) {
            // The routing uses a substring match on the full URL, query included. Matching replies
            // skip the text conversion and go to the streaming parser.
            return handlerBigDataResponse(chain.proceed(request1));
        }
        Response response = chain.proceed(request1);

        return handleNormalResponse(response);
    }


    /**
     * 其他普通数据的处理：success为false时重组响应体返回，否则返回原始响应
     */
    private Response handleNormalResponse(Response response) {
        try {
            // The peeked copy leaves the real body unread for the caller when the response is
            // returned unchanged.
            ResponseBody responseBody = response.peekBody(Long.MAX_VALUE);
            if (responseBody != null) {
                MediaType mediaType = responseBody.contentType();
                String body = getResponseBody(responseBody);
                // This is a cheap screen before parsing. For example, a body like {"code":0} lacks
                // success, data and msg and is returned as is.
                if (body != null && body.contains(DATA_SUCCESS) && body.contains(DATA_CODE) && body.contains(DATA_DATA) && body.contains(DATA_MSG)) {
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        // A success of true keeps the original reply, and a missing or non-boolean
                        // success throws and lands in the catch.
                        if (!jsonObject.getBoolean(DATA_SUCCESS)) {
                            JSONObject failObject = new JSONObject();
                            failObject.put(DATA_SUCCESS, false);
                            failObject.put(DATA_CODE, jsonObject.get(DATA_CODE));
                            failObject.put(DATA_MSG, jsonObject.get(DATA_MSG));
                            // data is turned into text whatever its type: an object becomes its
                            // JSON text, and JSON null becomes the word null.
                            failObject.put(DATA_DATASTR, jsonObject.get(DATA_DATA).toString());
                            failObject.put(DATA_LOGIN_STATUS, jsonObject.get(DATA_LOGIN_STATUS));
                            failObject.put(DATA_LOGIN_STATUS_STR, jsonObject.get(DATA_LOGIN_STATUS_STR));
                            // Only the body changes; newBuilder keeps the status and headers, and
                            // the new body reuses the original media type.
                            return response.newBuilder().body(ResponseBody.create(mediaType, failObject.toString())).build();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is reached on success, on a parse failure, or when the body is binary or empty.
        return response;
    }

    /**
     * 从buffer中读取数据，转化为string
     */
    private String getResponseBody(ResponseBody responseBody) throws Exception {
        // Reads the whole body into the source's buffer and decodes a copy as text. It returns
        // null for binary or known-empty bodies.
        BufferedSource source = responseBody.source();
        //Buffer被称为缓冲区，它的内部为一个segment的链表结构
        //以便于实现高效的移动、扩容以及缩容等功能
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.getBuffer();
        Charset UTF8 = StandardCharsets.UTF_8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            try {
                // This takes the Content-Type charset parameter, or UTF-8 when none is given. An
                // unknown charset throws and UTF-8 is kept.
                UTF8 = contentType.charset(StandardCharsets.UTF_8);
            } catch (UnsupportedCharsetException e) {
                e.printStackTrace();
            }
        }
        if (!isPlaintext(buffer)) {
            return null;
        }
        // contentLength is -1 when the length is unknown, for example with chunked bodies, so
        // those are still read. Only a declared length of zero yields null.
        if (responseBody.contentLength() != 0) {
            // Reading a clone leaves the buffered bytes in place for any later reader of the same
            // source.
            return buffer.clone().readString(UTF8);
        }
        return null;
    }

    /**
     * 判断是否是可识别的文本buffer
     */
    private boolean isPlaintext(Buffer Buffer) throws EOFException {
        try {
            Buffer prefix = new Buffer();
            // Only a sample is checked: at most 64 bytes and 16 code points. A 10-byte body is
            // checked fully, while a 1 KB body is checked only at its start.
            long byteCount = Buffer.size() < 64 ? Buffer.size() : 64;
            Buffer.copyTo(prefix, 0, byteCount);

            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }

                int codePoint = prefix.readUtf8CodePoint();
                // Control characters other than whitespace, such as NUL, mark the body as binary;
                // tab and newline do not.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }


    /**
     * Rebuilds a failure reply one top-level field at a time, so the large body is never parsed
     * into a whole JSON tree.
     */
    private Response handlerBigDataResponse(Response response) {
        try {
            ResponseBody responseBody = response.peekBody(Long.MAX_VALUE);
            if (responseBody != null) {
                MediaType mediaType = responseBody.contentType();
                // charStream decodes with the Content-Type charset, or UTF-8 when none is given.
                JsonReader jsonReader = new JsonReader(responseBody.charStream());
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String name = jsonReader.nextName();
                        switch (name) {
                            case DATA_SUCCESS:
                                if (jsonReader.nextBoolean()) {
                                    // The break leaves only the switch, so reading goes on. Any
                                    // later put on the null object throws, the catch takes it, and
                                    // the original reply is returned. If success is the last
                                    // field, the null check below returns the original instead.
                                    jsonObject = null;
                                    break;
                                } else {
                                    jsonObject.put(DATA_SUCCESS, false);
                                }
                                break;
                            case DATA_CODE:
                                // nextInt throws for a non-integer code, which also leads to the
                                // original reply.
                                jsonObject.put(DATA_CODE, jsonReader.nextInt());
                                break;
                            case DATA_MSG:
                                jsonObject.put(DATA_MSG, jsonReader.nextString());
                                break;
                            case DATA_DATA:
                                // nextString accepts only a string or number. An object or array
                                // data throws, and the original reply is kept.
                                jsonObject.put(DATA_DATASTR, jsonReader.nextString());
                                break;
                            case DATA_LOGIN_STATUS:
                                jsonObject.put(DATA_LOGIN_STATUS, jsonReader.nextInt());
                                break;
                            case DATA_LOGIN_STATUS_STR:
                                jsonObject.put(DATA_LOGIN_STATUS_STR, jsonReader.nextString());
                                break;
                            default:
                                // Fields not listed are skipped without being kept.
                                jsonReader.skipValue();
                                break;
                        }
                    }
                    jsonReader.endObject();

                    // A body with no success field at all still gets rebuilt. For example,
                    // {"code":1,"msg":"x","extra":2} becomes {"code":1,"msg":"x"}.
                    if (jsonObject != null) {
                        return response.newBuilder().body(ResponseBody.create(mediaType, jsonObject.toString())).build();
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                } finally {
                    // Closing releases the peeked copy only; the real response body is untouched.
                    jsonReader.close();
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        // This is reached on success, on any parse error, or when peeking fails.
        return response;
    }
}
