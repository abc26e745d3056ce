// Stand-in for the video library's GSYBaseVideoPlayer: the player view core. No picture is decoded
// here: a placeholder surface shows the title/file and the play state. It keeps the URL and title, drives
// its video manager (start, pause, resume, release), follows the manager's events through
// GSYMediaPlayerListener and reports them to the app's VideoAllCallBack. Surface gestures: double tap
// plays/pauses, a single tap shows/hides the controls, a swipe seeks (horizontal) or changes brightness
// (left half) / volume (right half).
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

public abstract class GSYBaseVideoPlayer extends FrameLayout implements GSYMediaPlayerListener {
    protected static final int CURRENT_STATE_NORMAL = 0;
    protected static final int CURRENT_STATE_PREPAREING = 1;
    protected static final int CURRENT_STATE_PLAYING = 2;
    protected static final int CURRENT_STATE_PAUSE = 5;
    protected static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    protected static final int CURRENT_STATE_ERROR = 7;

    private static final int FULL_ID = View.generateViewId();
    private static final int SMALL_ID = View.generateViewId();

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected String mTitle;
    protected boolean mLooping;
    protected boolean mIsTouchWiget = true;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected float mDownX;
    protected float mDownY;
    protected int mThreshold = 80;
    protected VideoAllCallBack mVideoAllCallBack;
    protected ViewGroup mTextureViewContainer;
    protected TextView mSurfaceText;
    private GestureDetector gestureDetector;
    private long seekStartPosition;
    private int volumeStart;
    private float brightnessStart;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    /** The control layout; 0 builds the stand-in's own controls. */
    public abstract int getLayoutId();

    protected void init(Context context) {
        if (getLayoutId() != 0) LayoutInflater.from(context).inflate(getLayoutId(), this);
        mTextureViewContainer = findByName("surface_container");
        if (mTextureViewContainer == null) {
            mTextureViewContainer = new FrameLayout(context);
            addView(mTextureViewContainer, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mTextureViewContainer.setBackgroundColor(Color.BLACK);
        // This stub decodes no video: the surface container holds only this text of play state and
        // name, where the library puts the view that renders the picture.
        mSurfaceText = new TextView(context);
        mSurfaceText.setTextColor(Color.WHITE);
        mSurfaceText.setGravity(Gravity.CENTER);
        mTextureViewContainer.addView(mSurfaceText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mIsTouchWiget) onClickBlank();
                return true;
            }
        });
        mTextureViewContainer.setOnTouchListener((v, event) -> onSurfaceTouch(event));
        updateSurfaceText();
    }

    /** Finds a view of the control layout by its id name, or null. */
    @SuppressWarnings("unchecked")
    protected <T extends View> T findByName(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    /**
     * cacheWithPlay is ignored in this stub; in the library true makes playback go through its
     * caching proxy.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitle = title;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public GSYVideoViewBridge getGSYVideoManager() {
        GSYVideoManager.instance().initContext(getContext().getApplicationContext());
        return GSYVideoManager.instance();
    }

    public void startPlayLogic() {
        if (mUrl == null || mUrl.isEmpty()) {
            setStateAndUi(CURRENT_STATE_ERROR);
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartError(mUrl, mTitle, this);
            return;
        }
        if (mVideoAllCallBack != null) mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        GSYVideoViewBridge manager = getGSYVideoManager();
        GSYMediaPlayerListener old = manager.listener();
        if (old != null && old != this) old.onCompletion();
        manager.setListener(this);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        manager.prepare(mUrl, mLooping);
    }

    @Override
    public void onPrepared() {
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
    }

    @Override
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
    }

    @Override
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    @Override
    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
    }

    @Override
    public void onBackFullscreen() {
        if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
    }

    @Override
    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PREPAREING) {
            if (isBoundToManager()) getGSYVideoManager().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    @Override
    public void onVideoResume() {
        onVideoResume(true);
    }

    /**
     * The seek flag is ignored in this stub; in the library true first seeks back to the position
     * saved when the player paused.
     */
    @Override
    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE && isBoundToManager()) {
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** The play/pause action of the start button and of a double tap. */
    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) mVideoAllCallBack.onClickStopFullscreen(mUrl, mTitle, this);
                else mVideoAllCallBack.onClickStop(mUrl, mTitle, this);
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume(false);
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) mVideoAllCallBack.onClickResumeFullscreen(mUrl, mTitle, this);
                else mVideoAllCallBack.onClickResume(mUrl, mTitle, this);
            }
        } else {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartIcon(mUrl, mTitle, this);
            startPlayLogic();
        }
    }

    protected void onClickBlank() {
        if (mVideoAllCallBack != null) {
            if (mIfCurrentIsFullscreen) mVideoAllCallBack.onClickBlankFullscreen(mUrl, mTitle, this);
            else mVideoAllCallBack.onClickBlank(mUrl, mTitle, this);
        }
    }

    protected void touchDoubleUp(MotionEvent e) {
        clickStartIcon();
    }

    /** Picks what a swipe on the surface changes, from how far it went each way. */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if (absDeltaX > mThreshold || absDeltaY > mThreshold) {
            if (absDeltaX >= mThreshold) {
                mChangePosition = true;
            } else if (mDownX < getWidth() * 0.5f) {
                mBrightness = true;
            } else {
                mChangeVolume = true;
            }
        }
    }

    protected boolean backFromFull(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) return false;
        ViewGroup content = activity.findViewById(Window.ID_ANDROID_CONTENT);
        View full = content == null ? null : content.findViewById(getFullId());
        if (full == null) return false;
        content.removeView(full);
        return true;
    }

    protected void releaseVideos() {
        GSYVideoManager.releaseAllVideos();
    }

    protected int getFullId() {
        return FULL_ID;
    }

    protected int getSmallId() {
        return SMALL_ID;
    }

    /** Called on each state change; the standard player updates its controls here. */
    protected void onStateChanged(int state) {
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        updateSurfaceText();
        onStateChanged(state);
    }

    private boolean isBoundToManager() {
        return getGSYVideoManager().listener() == this;
    }

    private void updateSurfaceText() {
        if (mSurfaceText == null) return;
        String name = mTitle != null && !mTitle.isEmpty() ? mTitle
                : mUrl == null ? "" : Uri.parse(mUrl).getLastPathSegment();
        String state;
        switch (mCurrentState) {
            case CURRENT_STATE_PREPAREING: state = "…"; break;
            case CURRENT_STATE_PLAYING: state = "▶"; break;
            case CURRENT_STATE_PAUSE: state = "❚❚"; break;
            case CURRENT_STATE_AUTO_COMPLETE: state = "■"; break;
            case CURRENT_STATE_ERROR: state = "✕"; break;
            default: state = "";
        }
        mSurfaceText.setText(name == null ? state : (state + " " + name).trim());
    }

    private boolean onSurfaceTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mChangePosition = mChangeVolume = mBrightness = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mIsTouchWiget) break;
                float deltaX = event.getX() - mDownX, deltaY = event.getY() - mDownY;
                if (!mChangePosition && !mChangeVolume && !mBrightness) {
                    touchSurfaceMoveFullLogic(Math.abs(deltaX), Math.abs(deltaY));
                    seekStartPosition = getGSYVideoManager().getCurrentPosition();
                    AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                    volumeStart = audio == null ? 0 : audio.getStreamVolume(AudioManager.STREAM_MUSIC);
                    brightnessStart = currentBrightness();
                }
                touchSurfaceMove(deltaX, deltaY);
                break;
            case MotionEvent.ACTION_UP:
                if (mChangePosition && isBoundToManager()) {
                    long duration = getGSYVideoManager().getDuration();
                    float width = Math.max(1, getWidth());
                    long target = seekStartPosition + (long) ((event.getX() - mDownX) * duration / width);
                    getGSYVideoManager().seekTo(Math.max(0, Math.min(duration, target)));
                    if (mVideoAllCallBack != null) mVideoAllCallBack.onTouchScreenSeekPosition(mUrl, mTitle, this);
                } else if (mChangeVolume) {
                    if (mVideoAllCallBack != null) mVideoAllCallBack.onTouchScreenSeekVolume(mUrl, mTitle, this);
                } else if (mBrightness) {
                    if (mVideoAllCallBack != null) mVideoAllCallBack.onTouchScreenSeekLight(mUrl, mTitle, this);
                }
                break;
            default:
                break;
        }
        gestureDetector.onTouchEvent(event);
        return true;
    }

    private void touchSurfaceMove(float deltaX, float deltaY) {
        float height = Math.max(1, getHeight());
        if (mChangeVolume) {
            AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            if (audio != null) {
                int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                int volume = volumeStart + (int) (-deltaY * 3 * max / height);
                audio.setStreamVolume(AudioManager.STREAM_MUSIC, Math.max(0, Math.min(max, volume)), 0);
            }
        } else if (mBrightness) {
            Activity activity = CommonUtil.scanForActivity(getContext());
            if (activity != null) {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.screenBrightness = Math.max(0.01f, Math.min(1f, brightnessStart - deltaY * 3 / height));
                activity.getWindow().setAttributes(lp);
            }
        }
    }

    private float currentBrightness() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        if (activity == null) return 0.5f;
        float b = activity.getWindow().getAttributes().screenBrightness;
        return b < 0 ? 0.5f : b;
    }
}
