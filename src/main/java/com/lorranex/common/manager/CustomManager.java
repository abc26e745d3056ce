/*
 * A GSYVideoPlayer manager backed by IjkPlayer. It forwards pause, resume and completion to the
 * current listener and finds a fullscreen player by looking for a view with FULLSCREEN_ID inside
 * an activity's content view. Both backFromWindowFull and isFullState depend on the fullscreen
 * player being added to that content view under this id.
 */
package com.lorranex.common.manager;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.lorranex.R;

public class CustomManager extends GSYVideoBaseManager {
    /**
     * These ids tag the small-window and fullscreen player views. The lookups below search only
     * for FULLSCREEN_ID.
     */
    public static final int SMALL_ID = R.id.custom_small_id;
    public static final int FULLSCREEN_ID = R.id.custom_full_id;
    public static String TAG = "CustomManager";

    public CustomManager() {
        this.init();
    }

    @Override
    protected IPlayerManager getPlayManager() {
        // A new IjkPlayerManager is returned on each call, so the base manager gets a fresh engine
        // whenever it asks.
        return new IjkPlayerManager();
    }

    @Override
    public void setNeedMute(boolean needMute) {
        super.setNeedMute(needMute);
    }

    public boolean backFromWindowFull(Context context) {
        boolean backFrom = false;
        // The context must resolve to an Activity through scanForActivity, or the content-view
        // lookup cannot run.
        ViewGroup vp = (CommonUtil.scanForActivity(context)).findViewById(Window.ID_ANDROID_CONTENT);
        View oldF = vp.findViewById(FULLSCREEN_ID);
        if (oldF != null) {
            // Returning true means a fullscreen player was found. In that case the navigation keys
            // are hidden and the previous listener is told to leave fullscreen.
            backFrom = true;
            CommonUtil.hideNavKey(context);
            if (this.lastListener() != null) {
                this.lastListener().onBackFullscreen();
            }
        }
        return backFrom;
    }

    public void releaseAllVideos() {
        if (listener() != null) {
            listener().onCompletion();
        }
        // Completion is delivered to the listener before the media player is released, while it
        // can still read player state.
        releaseMediaPlayer();
    }

    public void onPause() {
        if (listener() != null) {
            listener().onVideoPause();
        }
    }

    public void onResume() {
        if (listener() != null) {
            listener().onVideoResume();
        }
    }

    public void onResume(boolean seek) {
        if (listener() != null) {
            listener().onVideoResume(seek);
        }
    }

    public static boolean isFullState(Activity activity) {
        final ViewGroup vp = (CommonUtil.scanForActivity(activity)).findViewById(Window.ID_ANDROID_CONTENT);
        final View full = vp.findViewById(FULLSCREEN_ID);
        // This is true only when a FULLSCREEN_ID view exists in the content view. If that view is
        // not a GSYVideoPlayer, the cast throws.
        return ((GSYVideoPlayer) full) != null;
    }



}
