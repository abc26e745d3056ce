// Stand-in for the one-tap phone sign-in SDK's TokenResultListener: gets each result as a JSON string
// (see model.TokenRet).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
