// Stand-in for the video library's GSYVideoType: the global picture scaling type of player views
// (SCREEN_TYPE_DEFAULT fits the picture, other values fill/crop it). The stand-in players decode no
// picture, so the type is only kept.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static final int SCREEN_TYPE_DEFAULT = 0;

    private static int showType = SCREEN_TYPE_DEFAULT;

    public static void setShowType(int type) {
        showType = type;
    }
}
