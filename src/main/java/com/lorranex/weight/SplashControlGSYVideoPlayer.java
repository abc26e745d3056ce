/*
 * A GSY video player for a splash screen, using its own control layout. A skip view appears 3
 * seconds after init, and callers attach its click handler. Double-tap handling is emptied and
 * swipe gestures for seeking, volume and brightness are turned off. The end of automatic playback
 * is passed to an optional VideoStateCallback.
 */
package com.lorranex.weight;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.lorranex.xintui.R;

/**
 * 开屏视频播放器，屏蔽双击及滑动调节进度、音量和亮度。
 */
public class SplashControlGSYVideoPlayer extends StandardGSYVideoPlayer {
    public SplashControlGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SplashControlGSYVideoPlayer(Context context) {
        super(context);
    }

    public SplashControlGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * The skip view with id tv_skip must exist in this layout, since both showSkipButton and
     * setOnSkipClickListener look it up there.
     */
    @Override
    public int getLayoutId() {
        return R.layout.empty_control_video;
    }
    @Override
    protected void init(Context context) {
        super.init(context);
        // The skip view is shown 3000 ms after init, whether or not the video has started by then.
        new Handler().postDelayed(() -> {
            showSkipButton();
        },3000);
        // The player manager and show type are set through static calls on library classes, not
        // through this instance.
        PlayerFactory.setPlayManager(SystemPlayerManager.class);
        GSYVideoType.setShowType(4);
        // Of all the callbacks, only onAutoComplete does anything: it tells videoStateCallback that playback is
        // complete and does nothing if none is set.
        setVideoAllCallBack(new VideoAllCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {

            }

            @Override
            public void onPrepared(String url, Object... objects) {

            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {

            }

            @Override
            public void onClickStartError(String url, Object... objects) {

            }

            @Override
            public void onClickStop(String url, Object... objects) {

            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickResume(String url, Object... objects) {

            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbar(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbarFullscreen(String url, Object... objects) {

            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                if(videoStateCallback!=null) videoStateCallback.onComplete();
            }

            @Override
            public void onComplete(String url, Object... objects) {

            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {

            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {

            }

            @Override
            public void onQuitSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onEnterSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekVolume(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekPosition(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekLight(String url, Object... objects) {

            }

            @Override
            public void onPlayError(String url, Object... objects) {

            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {

            }

            @Override
            public void onClickBlank(String url, Object... objects) {

            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {

            }
        });
    }

    private void showSkipButton() {
        View mBackButton = findViewById(R.id.tv_skip);
        mBackButton.setVisibility(VISIBLE);
    }

    /**
     * Left empty so a double tap does nothing instead of the base player's double-tap action.
     */
    @Override
    protected void touchDoubleUp(MotionEvent e) {
    }

    /**
     * The view is looked up on each call, so the handler can be attached while the skip view is
     * still hidden.
     */
    public void setOnSkipClickListener(OnClickListener onClickListener){
        View mBackButton = findViewById(R.id.tv_skip);
        mBackButton.setOnClickListener(onClickListener);
    }

    /**
     * The base logic runs first, then all three gesture flags are cleared, so a swipe never enters
     * seek, volume or brightness mode.
     */
    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

    /**
     * Null until set; only onAutoComplete reads it.
     */
    private VideoStateCallback videoStateCallback;

    public void setVideoStateCallBack(VideoStateCallback videoStateCallback) {
        this.videoStateCallback = videoStateCallback;
    }

    public interface VideoStateCallback{
        void onComplete();
    }
}
