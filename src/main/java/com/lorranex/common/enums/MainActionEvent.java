package com.lorranex.common.enums;

/**
 * The event kinds used to tell the main screen what to refresh.
 */
public enum MainActionEvent {
    NORMAL,//一般
    ACTION_MAIN_INFO,//主页信息
    ACTION_MENU,//菜单

}
