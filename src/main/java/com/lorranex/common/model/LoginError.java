/*
 * Carries a login failure's message, status and contact phone. For status 4 the constructor reads
 * the phone argument as JSON for a LoginErrorId, keeps the parsed object and replaces phone with
 * its contact phone. isPay reports whether that happened.
 */
package com.lorranex.common.model;

import com.lorranex.common.utils.JsonUtils;

public class LoginError {

    private String errMsg;
    private int loginStatus;
    private String loginStatusStr;
    private String phone;
    private LoginErrorId loginErrorId;

    /**
     * Leaves loginStatus at 0 and loginErrorId null, so isPay returns false.
     */
    public LoginError(String errMsg, String phone) {
        this.errMsg = errMsg;
        this.phone = phone;
    }

    public LoginError(String message, String phone, int loginStatus, String loginStatusStr) {
        this.errMsg = message;
        this.phone = phone;
        this.loginStatus = loginStatus;
        this.loginStatusStr = loginStatusStr;
        if(loginStatus==4){
            // 状态为4时 phone 携带的是 LoginErrorId 的 json
            try {
                loginErrorId = JsonUtils.parseJson(phone, LoginErrorId.class);
                // If parsing yields null, or throws and is caught below, phone keeps the raw
                // argument text.
                if(loginErrorId!=null)
                    this.phone = loginErrorId.getContactPhone();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public String getErrMsg() {
        return errMsg;
    }

    public LoginErrorId getLoginErrorId() {
        return loginErrorId;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public String getLoginStatusStr() {
        return loginStatusStr;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Reads the current loginStatus. Calling setLoginStatus(4) later parses nothing, so this stays
     * false unless the constructor set loginErrorId.
     */
    public boolean isPay() {
        return loginStatus == 4&&loginErrorId!=null;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setLoginStatus(int loginStatus) {
        this.loginStatus = loginStatus;
    }


    public void setLoginStatusStr(String loginStatusStr) {
        this.loginStatusStr = loginStatusStr;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

}
