package com.lorranex.signin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The replacement server as seen from outside the app under test: another device (another copy of
 * the app) calling the API, and the server's test hook that reads the last SMS code sent.
 */
public final class OtherDevice {
    private final String base;

    public OtherDevice(String base) {
        // Adds a slash when missing, so paths like "api/Login/Login" join as base + "/api/...".
        this.base = base.endsWith("/") ? base : base + "/";
    }

    /** The last SMS code the server sent to this phone. */
    String smsCode(String phone) {
        // Only meaningful after the app has asked for a code for this phone.
        return call("GET", "test/sms?phone=" + phone, null, null).getAsJsonObject("data").get("code").getAsString();
    }

    /** Signs in with a password; returns the session token. */
    public String signIn(String login, String password) {
        JsonObject body = new JsonObject();
        body.addProperty("LoginName", login);
        body.addProperty("LoginPassword", password);
        JsonObject reply = call("POST", "api/Login/Login", body.toString(), null);
        // A refused sign-in fails the caller, with the server's whole reply in the message.
        if (!reply.get("success").getAsBoolean()) throw new AssertionError("sign-in refused: " + reply);
        return reply.getAsJsonObject("data").get("loginToken").getAsString();
    }

    public JsonObject call(String method, String path, String body, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
            c.setRequestMethod(method);
            if (token != null) c.setRequestProperty("x-auth-token", token);
            // A null body sends no output stream. An empty string ("" as PayPageTest passes) still
            // writes a zero-length JSON body.
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // getInputStream throws on status 400 and up, so error replies surface as
            // IllegalStateException. Replies must be JSON objects.
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                in.transferTo(buf);
                return JsonParser.parseString(buf.toString(StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
