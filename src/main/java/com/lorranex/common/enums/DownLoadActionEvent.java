package com.lorranex.common.enums;

/**
 * The download states, listed from the update check to completion.
 */
public enum DownLoadActionEvent{
    CHECKING,//检查更新
    UN_DOWN,//暂未下载
    SUSPEND,//暂停
    DOWNING,//下载中
    COMPLETE,//下载完成


}
