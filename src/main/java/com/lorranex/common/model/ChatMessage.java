/*
 * Message list entry holding numeric read and status codes alongside their display strings.
 */
package com.lorranex.common.model;

public class ChatMessage {
    public int appReadStatus;
    public String appReadStatusStr;
    public int id;
    public String onlyId;
    public String sendTimeFormat;
    public int status;
    public String statusStr;
    public String title;

    /**
     * True only when status is exactly 2.
     */
    public boolean isCompleted() {
        return this.status == 2;
    }
}
