package com.lorranex.common.model;

/**
 * Temporary (STS) credentials for uploading files to the object store.
 */
public class OSSInfo {

    /**
     * Key ID, secret and token together make one temporary credential. All three must come from
     * the same answer.
     */
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}
