package com.lorranex.common.model;

import java.io.Serializable;

/**
 * An uploaded file: its address on the object store and its original file name. Sent in request
 * bodies (materialUrlDetailList, materialUrlDetails, photoList).
 */
public class FileModel implements Serializable {

    public String url;
    public String name;

    /**
     * Stores both values as given, including null.
     */
    public FileModel(String url, String name) {
        this.url = url;
        this.name = name;
    }
}
