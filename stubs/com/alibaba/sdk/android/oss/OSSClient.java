// Stand-in for the object-storage SDK's OSSClient: uploads a file's bytes with HTTP PUT to
// <lorranex.server>/oss/<bucket>/<objectKey> (system property lorranex.server, e.g.
// http://127.0.0.1:PORT), where the app's replacement server stores and serves it. The endpoint given
// to the constructor is not contacted.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OSSClient {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    private final OSSCredentialProvider credentialProvider;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
        this.credentialProvider = credentialProvider;
    }

    public PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException {
        String base = System.getProperty("lorranex.server");
        if (base == null || base.isEmpty()) throw new ClientException("System property lorranex.server is not set");
        // Only a file path is uploaded. The SDK's PutObjectRequest can also carry a byte array or
        // a content Uri, which this stub does not read.
        File file = new File(request.getUploadFilePath());
        byte[] body;
        try {
            body = Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new ClientException("Cannot read " + file, e);
        }
        HttpURLConnection connection = null;
        try {
            URL url = new URL(trimSlash(base) + "/oss/" + encodePath(request.getBucketName()) + "/" + encodePath(request.getObjectKey()));
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(body.length);
            String type = URLConnection.guessContentTypeFromName(file.getName());
            connection.setRequestProperty("Content-Type", type == null ? "application/octet-stream" : type);
            // The key id and the security token go out as plain headers without a request
            // signature, while the SDK signs each request with the provider's credentials.
            if (credentialProvider instanceof OSSStsTokenCredentialProvider) {
                String keyId = ((OSSStsTokenCredentialProvider) credentialProvider).getAccessKeyId();
                if (keyId != null) connection.setRequestProperty("x-oss-access-key-id", keyId);
            }
            String token = credentialProvider == null ? null : credentialProvider.getSecurityToken();
            if (token != null) connection.setRequestProperty("x-oss-security-token", token);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new ServiceException(code, readAll(connection.getErrorStream()));
            }
            readAll(connection.getInputStream());
            return new PutObjectResult(code);
        } catch (IOException e) {
            throw new ClientException("Upload of " + request.getObjectKey() + " failed", e);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    /**
     * This returns nothing, unlike the SDK's asyncPutObject, which returns an OSSAsyncTask to wait
     * on or cancel. The callback runs on a pooled thread with the outcome of a single putObject
     * call.
     */
    public void asyncPutObject(PutObjectRequest request, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        executor.execute(() -> {
            try {
                PutObjectResult result = putObject(request);
                if (callback != null) callback.onSuccess(request, result);
            } catch (ClientException e) {
                if (callback != null) callback.onFailure(request, e, null);
            } catch (ServiceException e) {
                if (callback != null) callback.onFailure(request, null, e);
            }
        });
    }

    private static String trimSlash(String s) {
        return s.endsWith("/") ? s.substring(0, s.length() - 1) : s;
    }

    private static String encodePath(String path) throws IOException {
        StringBuilder sb = new StringBuilder();
        String[] segments = path.split("/", -1);
        for (int i = 0; i < segments.length; i++) {
            String segment = segments[i];
            if (i > 0) sb.append('/');
            sb.append(URLEncoder.encode(segment, "UTF-8").replace("+", "%20"));
        }
        return sb.toString();
    }

    private static String readAll(InputStream in) throws IOException {
        if (in == null) return "";
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = input.read(buf)) != -1) out.write(buf, 0, n);
            return out.toString("UTF-8");
        }
    }
}
