package com.lorranex.common.model;

/**
 * One component of a custom page: its kind (1 image, 2 text, 3 banner, 4 navigation, 7 video ...)
 * and its layout and content settings.
 */
public class Module {

    /**
     * componentType decides how configData is to be read. Its values are listed in the class
     * comment.
     */
    private int componentType;
    private ConfigData configData;

    public int getComponentType() {
        return componentType;
    }

    public ConfigData getConfigData() {
        return configData;
    }
}
