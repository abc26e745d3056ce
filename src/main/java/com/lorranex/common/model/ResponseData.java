package com.lorranex.common.model;

/**
 * Envelope of every API answer: success flag, code, message and the payload in data. A failed
 * answer carries its payload as text in dataStr (see HttpInterceptor) and the login status.
 */
public class ResponseData<T> {

    private boolean success;
    private int code;
    private String msg;
    /**
     * Holds the payload of a successful answer. A failed answer puts its payload in dataStr
     * instead.
     */
    private T data;
    private String dataStr;
    /**
     * The login status carried by failed answers. loginStatusStr holds its text.
     */
    private int loginStatus;
    private String loginStatusStr;
    private String menuUpdateTime;
    private boolean isDeleteData;
    /**
     * Defaults to 0 when the answer leaves it out.
     */
    private int total;

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public String getDataStr() {
        return dataStr;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public String getLoginStatusStr() {
        return loginStatusStr;
    }

    public String getMenuUpdateTime() {
        return menuUpdateTime;
    }

    public boolean isDeleteData() {
        return isDeleteData;
    }

    public int getTotal() {
        return total;
    }
}
