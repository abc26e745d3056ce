// Stand-in for the object-storage SDK's ClientException: the upload failed on this side (no server
// setting, unreadable file, network error).
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {

    public ClientException(String message) {
        super(message);
    }

    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
