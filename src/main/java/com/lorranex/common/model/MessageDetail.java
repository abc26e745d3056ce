/*
 * Holds one message with its type, text, local path, date and its send and read states.
 */
package com.lorranex.common.model;

public class MessageDetail {

    public String onlyId;
    public String inName;
    public int type;
    public String description;
    public String localPath;
    public String inDateFormat;
    public int isAppSend;
    public String typeStr;
    public String isAppSendStr;
    public int readStatus;
    public String readStatusStr;



    //创建消息
    public MessageDetail(String inName, int type, String description, String localPath, String inDateFormat) {
        this.inName = inName;
        this.type = type;
        this.description = description;
        this.localPath = localPath;
        this.inDateFormat = inDateFormat;
        // A message built here is marked as sent from the app and unread. onlyId and the text-form
        // fields stay null.
        this.isAppSend = 1;
        this.readStatus=0;
    }

    /**
     * Leaves every field at its default, so isAppSend and readStatus are 0.
     */
    public MessageDetail() {
    }
}
