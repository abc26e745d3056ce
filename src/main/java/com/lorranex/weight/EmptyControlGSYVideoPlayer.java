/*
 * A looping video player that keeps its own CustomManager instead of the library's shared one.
 * getGSYVideoManager creates that manager on first use with the application context, and muting,
 * returning from full screen and releasing all go through it. init also switches playback to the
 * system player and sets the display type. The full-screen drag override keeps the seek, volume
 * and brightness gestures switched off.
 */
package com.lorranex.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.lorranex.common.manager.CustomManager;
import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;
import com.lorranex.xintui.R;

public class EmptyControlGSYVideoPlayer extends StandardGSYVideoPlayer {

    /**
     * Null until getGSYVideoManager first runs; releaseVideos skips releasing while it is still
     * null.
     */
    private CustomManager videoManager;

    public EmptyControlGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public EmptyControlGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyControlGSYVideoPlayer(Context context) {
        super(context);
    }

    @Override
    protected boolean backFromFull(Context context) {
        // videoManager is created lazily in getGSYVideoManager; this override relies on that
        // having been called first.
        return videoManager.backFromWindowFull(context);
    }

    @Override
    protected void releaseVideos() {
        if (videoManager != null) {
            videoManager.releaseAllVideos();
        }
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        this.setLooping(true);
        // Both calls are static, so they apply to players created after this one, not only to this
        // instance.
        PlayerFactory.setPlayManager(SystemPlayerManager.class);
        GSYVideoType.setShowType(4);
    }

    public void releasePlayer() {
        this.releaseVideos();
    }

    public void setNeedMute(boolean flag) {
        // Going through getGSYVideoManager creates the manager if needed, so muting works before
        // playback starts; the cast requires CustomManager to be a GSYVideoBaseManager.
        GSYVideoBaseManager videoManager = (GSYVideoBaseManager) getGSYVideoManager();
        videoManager.setNeedMute(flag);
    }

    @Override
    protected int getFullId() {
        return R.id.custom_full_id;
    }

    @Override
    protected int getSmallId() {
        return R.id.custom_small_id;
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
    }

    @Override
    public void onVideoResume(boolean seek) {
        super.onVideoResume(seek);
    }

    @Override
    protected void touchDoubleUp(MotionEvent e) {
        super.touchDoubleUp(e);
    }

    @Override
    public int getLayoutId() {
        return R.layout.empty_control_video;
    }

    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);

        // Clearing these flags after the base class has set them stops a full-screen drag from
        // seeking or from changing the volume or brightness.
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        if (videoManager == null) {

            videoManager = new CustomManager();
            videoManager.initContext(getContext().getApplicationContext());
        }
        return videoManager;
    }
}
