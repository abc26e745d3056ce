/*
 * Serializable holder for a named photo URL with a sort position.
 */
package com.lorranex.common.model;

import java.io.Serializable;

public class Photo implements Serializable {
    public String name;
    public String logoPhotoUrl;
    public int sortIndex;
}
