// Stand-in for the video library's IPlayerManager: the decoder a video manager drives. The stand-in
// decoders do not decode; they keep the URL and a play clock.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;

public interface IPlayerManager {
    void initVideoPlayer(Context context, String url, boolean looping);

    void setOnCompletionListener(Runnable onCompletion);

    void start();

    void pause();

    void seekTo(long positionMs);

    boolean isPlaying();

    long getCurrentPosition();

    long getDuration();

    void setNeedMute(boolean needMute);

    void release();
}
