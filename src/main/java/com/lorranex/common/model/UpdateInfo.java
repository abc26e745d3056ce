package com.lorranex.common.model;

/**
 * A newer app version: the apk address, whether the update is forced and its notes.
 */
public class UpdateInfo {

    /**
     * The field name must match the answer's key exactly as spelled, because Gson maps JSON keys
     * to field names.
     */
    private String andriodAppFileName;
    private boolean force;
    private String memo;

    public String getAndriodAppFileName() {
        return andriodAppFileName;
    }

    public boolean isForce() {
        return force;
    }

    public String getMemo() {
        return memo;
    }
}
