package com.lorranex.common.model;

/**
 * Token shown as the login QR code and its validity in minutes.
 */
public class QrcodeData {

    /**
     * Validity in minutes.
     */
    private int time;
    private String userToken;

    public int getTime() {
        return time;
    }

    public String getUserToken() {
        return userToken;
    }
}
