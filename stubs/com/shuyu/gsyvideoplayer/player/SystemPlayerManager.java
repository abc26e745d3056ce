// Stand-in for the video library's SystemPlayerManager (the platform MediaPlayer core): a video cannot be
// decoded here, so this "plays" a nominal length on a clock — system property lorranex.video.duration
// (ms, default 3000) — then completes, or starts over when looping.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class SystemPlayerManager implements IPlayerManager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable complete = this::onClockEnd;
    private String url;
    private boolean looping;
    private boolean playing;
    private boolean needMute;
    private long duration;
    private long position;
    private long startedAt;
    private Runnable onCompletion;

    @Override
    public void initVideoPlayer(Context context, String url, boolean looping) {
        this.url = url;
        this.looping = looping;
        this.duration = Long.getLong("lorranex.video.duration", 3000L);
        this.position = 0;
    }

    @Override
    public void setOnCompletionListener(Runnable onCompletion) {
        this.onCompletion = onCompletion;
    }

    @Override
    public void start() {
        if (playing || url == null) return;
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        handler.postDelayed(complete, Math.max(0, duration - position));
    }

    @Override
    public void pause() {
        if (!playing) return;
        position = getCurrentPosition();
        playing = false;
        handler.removeCallbacks(complete);
    }

    @Override
    public void seekTo(long positionMs) {
        boolean wasPlaying = playing;
        pause();
        position = Math.max(0, Math.min(duration, positionMs));
        if (wasPlaying) start();
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public long getCurrentPosition() {
        return playing ? Math.min(duration, position + SystemClock.uptimeMillis() - startedAt) : position;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public void setNeedMute(boolean needMute) {
        // Only records the flag. The library's SystemPlayerManager sets the MediaPlayer volume to
        // zero when muting.
        this.needMute = needMute;
    }

    @Override
    public void release() {
        handler.removeCallbacks(complete);
        playing = false;
        position = 0;
        url = null;
    }

    private void onClockEnd() {
        playing = false;
        position = 0;
        if (looping) {
            start();
        } else if (onCompletion != null) {
            onCompletion.run();
        }
    }
}
