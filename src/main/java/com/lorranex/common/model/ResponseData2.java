/*
 * Read-only envelope with only a success flag, a message and a typed payload, and no code or
 * status fields.
 */
package com.lorranex.common.model;

/**
 * Envelope of the recharge query answer (/api/H5Points/RechargeQuery).
 */
public class ResponseData2<T> {

    private boolean success;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
