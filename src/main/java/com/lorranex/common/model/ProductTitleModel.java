package com.lorranex.common.model;

/**
 * Title row of a product's variant list: the group name and how many variants it holds.
 */
public class ProductTitleModel extends BaseModel {

    private String name;
    private int size;

    /**
     * size is stored as given. It is not counted from the variants.
     */
    public ProductTitleModel(String name, int size) {
        this.name = name;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public int getSize() {
        return size;
    }
}
