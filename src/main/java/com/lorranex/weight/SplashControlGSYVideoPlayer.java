package com.lorranex.weight;

import android.content.Context;
import android.os.Handler;
import android.support.v4.app.ik.h;
import android.support.v4.app.im.e;
import android.support.v4.app.im.f;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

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


    @Override
    public int getLayoutId() {
        // Uses a custom control layout in place of the standard player controls; it must contain
        // tv_skip, which showSkipButton and setOnSkipClickListener look up.
        return R.layout.empty_control_video;
    }
    @Override
    protected void init(Context context) {
        super.init(context);
        // Shows the skip button 3 seconds after the player is set up; the delayed call keeps a
        // reference to this player until it runs.
        new Handler().postDelayed(() -> {
            showSkipButton();
        },3000);
        e.a(f.class);
        GSYVideoType.setShowType(4);
        // Of all the callbacks, only k does anything: it tells videoStateCallback that playback is
        // complete and does nothing if none is set.
        setVideoAllCallBack(new h() {
            @Override
            public void a(String url, Object... objects) {

            }

            @Override
            public void b(String url, Object... objects) {

            }

            @Override
            public void c(String url, Object... objects) {

            }

            @Override
            public void d(String url, Object... objects) {

            }

            @Override
            public void e(String url, Object... objects) {

            }

            @Override
            public void f(String url, Object... objects) {

            }

            @Override
            public void g(String url, Object... objects) {

            }

            @Override
            public void h(String url, Object... objects) {

            }

            @Override
            public void i(String url, Object... objects) {

            }

            @Override
            public void j(String url, Object... objects) {

            }

            @Override
            public void k(String url, Object... objects) {
                if(videoStateCallback!=null) videoStateCallback.onComplete();
            }

            @Override
            public void l(String url, Object... objects) {

            }

            @Override
            public void m(String url, Object... objects) {

            }

            @Override
            public void n(String url, Object... objects) {

            }

            @Override
            public void o(String url, Object... objects) {

            }

            @Override
            public void p(String url, Object... objects) {

            }

            @Override
            public void q(String url, Object... objects) {

            }

            @Override
            public void r(String url, Object... objects) {

            }

            @Override
            public void s(String url, Object... objects) {

            }

            @Override
            public void t(String url, Object... objects) {

            }

            @Override
            public void u(String url, Object... objects) {

            }

            @Override
            public void v(String url, Object... objects) {

            }

            @Override
            public void w(String url, Object... objects) {

            }
        });
    }

    private void showSkipButton() {
        View mBackButton = findViewById(R.id.tv_skip);
        mBackButton.setVisibility(VISIBLE);
    }

    @Override
    protected void touchDoubleUp(MotionEvent e) {
    }

    public void setOnSkipClickListener(OnClickListener onClickListener){
        // findViewById returns null if the layout has no tv_skip, and then this call throws.
        View mBackButton = findViewById(R.id.tv_skip);
        mBackButton.setOnClickListener(onClickListener);
    }

    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // The base logic runs first and may set these flags from the swipe; clearing them
        // afterwards means a swipe never seeks, changes the volume or changes the brightness.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

    private VideoStateCallback videoStateCallback;

    public void setVideoStateCallBack(VideoStateCallback videoStateCallback) {
        this.videoStateCallback = videoStateCallback;
    }

    public interface VideoStateCallback{
        void onComplete();
    }
}
