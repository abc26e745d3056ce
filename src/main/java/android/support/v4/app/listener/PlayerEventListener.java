/*
 * Callback reporting a player event with its type, progress and finished flag.
 */
package android.support.v4.app.listener;

import android.support.v4.app.player.VideoPlayer;

public  interface PlayerEventListener {
    void onPlayerEvent(VideoPlayer videoPlayer, String eventType, int progress, boolean isFinished);
}
