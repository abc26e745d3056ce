// Stand-in for the video library's GSYVideoBaseManager: owns one decoder (getPlayManager) at a time,
// prepares and drives it for the player view that is its listener, and relays completion to it.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.lang.ref.WeakReference;

public abstract class GSYVideoBaseManager implements GSYVideoViewBridge {
    protected Context context;
    private WeakReference<GSYMediaPlayerListener> listener;
    private WeakReference<GSYMediaPlayerListener> lastListener;
    private IPlayerManager playerManager;
    private boolean needMute;

    protected void init() {
        listener = null;
        lastListener = null;
    }

    public void initContext(Context context) {
        this.context = context.getApplicationContext();
    }

    protected IPlayerManager getPlayManager() {
        return PlayerFactory.getPlayManager();
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        if (playerManager != null) playerManager.setNeedMute(needMute);
    }

    @Override
    public GSYMediaPlayerListener listener() {
        return listener == null ? null : listener.get();
    }

    @Override
    public GSYMediaPlayerListener lastListener() {
        return lastListener == null ? null : lastListener.get();
    }

    @Override
    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener == null ? null : new WeakReference<>(listener);
    }

    @Override
    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener == null ? null : new WeakReference<>(lastListener);
    }

    @Override
    public void prepare(String url, boolean looping) {
        releaseMediaPlayer();
        playerManager = getPlayManager();
        playerManager.initVideoPlayer(context, url, looping);
        playerManager.setNeedMute(needMute);
        playerManager.setOnCompletionListener(() -> {
            GSYMediaPlayerListener l = listener();
            if (l != null) l.onAutoCompletion();
        });
        // Starts the decoder and calls onPrepared at once, inside prepare. The library's manager
        // prepares asynchronously and reports onPrepared later, once the decoder has finished
        // preparing.
        playerManager.start();
        GSYMediaPlayerListener l = listener();
        if (l != null) l.onPrepared();
    }

    @Override
    public void start() {
        if (playerManager != null) playerManager.start();
    }

    @Override
    public void pause() {
        if (playerManager != null) playerManager.pause();
    }

    @Override
    public void seekTo(long positionMs) {
        if (playerManager != null) playerManager.seekTo(positionMs);
    }

    @Override
    public boolean isPlaying() {
        return playerManager != null && playerManager.isPlaying();
    }

    @Override
    public long getCurrentPosition() {
        return playerManager == null ? 0 : playerManager.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return playerManager == null ? 0 : playerManager.getDuration();
    }

    @Override
    public void releaseMediaPlayer() {
        if (playerManager != null) {
            playerManager.release();
            playerManager = null;
        }
    }
}
