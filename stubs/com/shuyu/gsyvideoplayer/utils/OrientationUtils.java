// Stand-in for the video library's OrientationUtils: the full-screen button of a player turns its activity
// between landscape and portrait; releaseListener stops it from doing so.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.lang.ref.WeakReference;

public class OrientationUtils {
    private final WeakReference<Activity> activity;
    private final WeakReference<GSYBaseVideoPlayer> player;
    private boolean enabled = true;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        this.activity = new WeakReference<>(activity);
        this.player = new WeakReference<>(player);
    }

    public void resolveByClick() {
        Activity a = activity.get();
        if (!enabled || a == null) return;
        boolean landscape = a.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        a.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        GSYBaseVideoPlayer p = player.get();
        if (p != null) p.requestLayout();
    }

    public void releaseListener() {
        enabled = false;
    }
}
