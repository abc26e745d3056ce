/*
 * Event data with a content name, an object id and an optional object type, plus setters, getters
 * and a readable toString.
 */
package com.lorranex.common.model;

public class BaseEventData {

    private String contentName;
    private String objectOnlyId;
    /**
     * Boxed Integer, so it can be null when no type was given.
     */
    private Integer objectType;

    public String getContentName() {
        return contentName;
    }

    public String getObjectOnlyId() {
        return objectOnlyId;
    }

    public Integer getObjectType() {
        return objectType;
    }


    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public void setObjectOnlyId(String objectOnlyId) {
        this.objectOnlyId = objectOnlyId;
    }

    public void setObjectType(Integer objectType) {
        this.objectType = objectType;
    }

    @Override
    public String toString() {
        // For example, name "a", id "x" and no type print as BaseEventData{contentName='a',
        // objectOnlyId='x', objectType=null}.
        return "BaseEventData{" +
                "contentName='" + contentName + '\'' +
                ", objectOnlyId='" + objectOnlyId + '\'' +
                ", objectType=" + objectType +
                '}';
    }
}
