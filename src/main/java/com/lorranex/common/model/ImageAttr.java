/*
 * Immutable record of an image path with its width and height, all set once by the constructor and
 * only read afterwards.
 */
package com.lorranex.common.model;

/**
 * A local image file and its pixel size.
 */
public class ImageAttr {

    private String path;
    private int width;
    private int height;

    public ImageAttr(String path, int width, int height) {
        this.path = path;
        this.width = width;
        this.height = height;
    }

    public String getPath() {
        return path;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
