/*
 * Part of the local API stand-in server (see ApiStubServer): a signed-in device, named by the
 * token the app sends back in the x-auth-token header.
 */
package server;

import com.google.gson.JsonObject;

final class Session {
    final String token;
    final JsonObject account;
    final String deviceId;
    final long created = System.currentTimeMillis();
    /** Config change stamp this session last read (drives MenuModel.isUpdateMainLayoutType). */
    String configSeen;

    Session(String token, JsonObject account, String deviceId, String configSeen) {
        this.token = token;
        this.account = account;
        this.deviceId = deviceId;
        this.configSeen = configSeen;
    }
}
