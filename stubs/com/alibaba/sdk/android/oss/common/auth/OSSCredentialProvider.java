// Stand-in for the object-storage SDK's OSSCredentialProvider: gives the security token sent with each
// request.
package com.alibaba.sdk.android.oss.common.auth;

public interface OSSCredentialProvider {
    String getSecurityToken();
}
