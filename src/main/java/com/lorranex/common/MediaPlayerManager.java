/*
 * Plays one looping audio source through a single MediaPlayer, created lazily and shared app-wide
 * through a holder-class singleton. init supplies the Context used for cache lookups and URI
 * sources. setPath records the path, or pauses when the same prepared path is set again. reStart
 * resets the player, picks a cached file or the URI, and prepares it asynchronously, starting
 * playback once prepared. isPrepare and isPause carry player state between calls, and stop clears
 * the path so the next setPath counts as new.
 */
package com.lorranex.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;

import com.lorranex.App;
import android.support.v4.app.task2.CacheCleanupTask;
import android.support.v4.app.threadpool.ThreadPoolManager;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.YunJiaJuUtils;

public class MediaPlayerManager {

    private MediaPlayer mediaPlayer;

    private Context mContext;

    private String mPath;

    private boolean isPause;

    private boolean isPrepare;

    private OnMusicStateListener onMusicStateListener;

    public void setOnMusicStateListener(OnMusicStateListener onMusicStateListener) {
        this.onMusicStateListener = onMusicStateListener;
    }

    public boolean isPause() {
        return isPause;
    }

    private MediaPlayerManager() {

    }

    private static class MediaPlayerManagerFactory {
        @SuppressLint("StaticFieldLeak")
        private static final MediaPlayerManager instance = new MediaPlayerManager();
    }

    public static MediaPlayerManager getInstance() {
        return MediaPlayerManagerFactory.instance;
    }

    public MediaPlayerManager init(Context context) {
        this.mContext = context;
        return this;
    }

    public String getPath() {
        return mPath;
    }

    /**
     * Only records the path. A new path resets a playing player but does not start it, so reStart
     * must follow. This method also creates the player that reStart relies on.
     */
    public void setPath(String path) {
        isPause = false;
        if (TextUtils.isEmpty(path)) return;
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            if (!path.equals(mPath)) {
                mPath = path;
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.reset();
                }
            } else {
                if (isPrepare) {
                    // Set here directly because pause() sets isPause only when the player is
                    // actually playing.
                    isPause = true;
                    pause();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            stop();
            if (onMusicStateListener != null) {
                onMusicStateListener.onError();
            }
        }
    }

    /**
     * A player never created by setPath throws inside the try, and the error is reported through
     * onError.
     */
    public void reStart() {
        if (TextUtils.isEmpty(mPath)) return;
        try {
            isPrepare = false;
            mediaPlayer.reset();
            mediaPlayer.setLooping(true);
            // Uses the locally cached copy for the current company when present. Otherwise it
            // streams from the URI and submits a CacheCleanupTask for mPath to the shared
            // executor.
            if (CommonUtils.isFileCached(mContext, AppCacheManager.getInstance().getCompanyId(), mPath)) {
                mediaPlayer.setDataSource(YunJiaJuUtils.getCacheFile(mContext, AppCacheManager.getInstance().getCompanyId(), mPath).getAbsolutePath());
            } else {
                ThreadPoolManager.getInstance().getExecutor().execute(new CacheCleanupTask(App.getContext(), mPath));
                mediaPlayer.setDataSource(mContext, Uri.parse(mPath));
            }
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                if (onMusicStateListener != null) {
                    onMusicStateListener.onError();
                }
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // a completion listener.
                return true;
            });
            mediaPlayer.setOnPreparedListener(mp -> {
                if (onMusicStateListener != null) {
                    onMusicStateListener.onStart();
                }
                isPrepare = true;
                mp.start();
            });
            // onPrepared fires as soon as preparation is requested, before the asynchronous
            // prepare finishes. onStart fires later, from the prepared listener.
            if (onMusicStateListener != null) {
                onMusicStateListener.onPrepared();
            }
        } catch (Exception e) {
            if (onMusicStateListener != null) {
                onMusicStateListener.onError();
            }
        }
    }

    public void start() {
        isPause = false;
        // If already playing, this returns without calling onStart again. Otherwise onStart fires
        // even when no path is set.
        if (isPlayer()) return;
        if (!TextUtils.isEmpty(mPath)) {
            mediaPlayer.start();
        }
        if (onMusicStateListener != null) {
            onMusicStateListener.onStart();
        }
    }

    public void pause() {
        if (isPlayer()) {
            mediaPlayer.pause();
            isPause = true;
        }
        // onStop is reported even when nothing was playing.
        if (onMusicStateListener != null) {
            onMusicStateListener.onStop();
        }
    }

    public void stop() {
        try {
            // The player is released only when prepared; otherwise the same instance is reset and
            // kept.
            if (mediaPlayer != null && isPrepare) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            } else if (mediaPlayer != null) {
                mediaPlayer.reset();
            }
            mPath = null;
            isPause = false;
            isPrepare = false;
        } catch (Exception e) {
        }
    }

    private boolean isPlayer() {
        // isPrepare is checked first, so isPlaying is never queried on a player that has not
        // finished preparing.
        return mediaPlayer != null && isPrepare && mediaPlayer.isPlaying();
    }


    public interface OnMusicStateListener {
        void onStart();

        void onPrepared();

        void onStop();

        void onError();
    }
}
