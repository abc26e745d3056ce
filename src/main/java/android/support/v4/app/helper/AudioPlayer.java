/*
 * Keeps one shared MediaPlayer that loops a single audio URL and reports its progress through
 * PlayerCallback. The intended order is setContext, then play(url) to record the URL, then
 * prepare() to load it. prepare() loads a locally cached copy if one exists and otherwise streams
 * the URL, then prepares asynchronously. onPrepared marks the player ready and starts it. The url,
 * paused and prepared fields are shared state that play, prepare, start, pause and release all
 * read or reset, and the singleton keeps them between screens.
 */
package android.support.v4.app.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;

import android.support.v4.app.threadpool.ThreadPoolManager;
import android.support.v4.app.task2.CacheCleanupTask;
import com.lorranex.App;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.CommonUtils;

public class AudioPlayer {

    /**
     * Only prepare() reads this, for the cache lookup and for the network data source, so it must
     * be set before prepare() is called.
     */
    private Context context;

    private AudioPlayer() {
    }

    /**
     * The holder class builds the instance on the first getInstance() call. The lint suppression
     * covers the Context that the singleton keeps in a static field.
     */
    private static class AudioPlayerHolder {
        @SuppressLint("StaticFieldLeak")
        private static final AudioPlayer instance = new AudioPlayer();
    }

    public static AudioPlayer getInstance() {
        return AudioPlayerHolder.instance;
    }

    public AudioPlayer setContext(Context context) {
        this.context = context;
        return this;
    }

    private MediaPlayer mediaPlayer;

    /**
     * 播放路径
     */
    private String url;


    /**
     * Set to true only by pause() on a playing player, or by play() when it is called again with
     * the same prepared URL. play() and start() clear it.
     */
    private boolean paused;

    /**
     * Becomes true only in onPrepared. prepare() and release() clear it, and it gates
     * isActuallyPlaying() and the stop/release path in release().
     */
    private boolean prepared;

    private PlayerCallback callback;

    public void setCallback(PlayerCallback callback) {
        this.callback = callback;
    }

    private boolean isActuallyPlaying() {
        // mediaPlayer.isPlaying() is asked only after prepared is set, so a player that is idle or
        // still preparing counts as not playing.
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    /**
     * 普通播放
     */
    public void play(String playUrl) {
        paused = false;
        if (TextUtils.isEmpty(playUrl)) {
            return;
        }
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            // For a new URL the code only records it and resets any current playback, and
            // prepare() must follow to load it. For the same URL, a prepared player is paused
            // instead, which turns a repeated play() into a pause toggle.
            if (!playUrl.equals(url)) {
                this.url = playUrl;
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.reset();
                }
            } else {
                if (prepared) {
                    paused = true;
                    pause();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // After a failure, release() clears the URL and flags so the next play() starts again
            // from an empty state.
            release();
            if (callback != null) {
                callback.onError();
            }
        }

    }

    public boolean isPaused() {
        return paused;
    }

    public void prepare() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            prepared = false;
            // reset() puts the player back to idle, so setDataSource is allowed on a reused
            // player.
            mediaPlayer.reset();
            mediaPlayer.setLooping(true);
            // 已缓存则播放本地文件，否则在线播放并后台处理缓存
            if (CommonUtils.isFileCached(context, SessionManager.getInstance().getCompanyId(), url)) {
                mediaPlayer.setDataSource(AppHelper.getCacheFile(context, SessionManager.getInstance().getCompanyId(), url).getAbsolutePath());
            } else {
                // An uncached URL also runs a CacheCleanupTask for it on the shared executor while
                // the network stream plays. A later prepare() checks isFileCached again.
                ThreadPoolManager.getInstance().getExecutor().execute(new CacheCleanupTask(App.getInstance(), url));
                mediaPlayer.setDataSource(context, Uri.parse(url));
            }
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnErrorListener((mp, what, extra) -> onError(mp, what, extra));
            mediaPlayer.setOnPreparedListener(mp -> onPrepared(mp));
            if (callback != null) {
                callback.onPreparing();
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onError();
            }
        }
    }

    /**
     * onStarted is sent before prepared is set and before start() runs. Because setLooping(true)
     * was called, playback repeats until paused or released.
     */
    private void onPrepared(MediaPlayer mp) {
        if (callback != null) {
            callback.onStarted();
        }
        prepared = true;
        mp.start();
    }

    private boolean onError(MediaPlayer mp, int what, int extra) {
        if (callback != null) {
            callback.onError();
        }
        // Returning true tells MediaPlayer the error was handled, so it does not go on to call an
        // OnCompletionListener.
        return true;
    }

    public void start() {
        paused = false;
        // If the player is already playing, start() returns early and sends no onStarted callback.
        if (isActuallyPlaying()) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            mediaPlayer.start();
        }
        // onStarted fires even when url is empty and nothing was started.
        if (callback != null) {
            callback.onStarted();
        }
    }

    public void pause() {
        if (isActuallyPlaying()) {
            mediaPlayer.pause();
            paused = true;
        }
        // onPaused is sent whether or not anything was actually paused.
        if (callback != null) {
            callback.onPaused();
        }
    }

    public void release() {
        try {
            // The MediaPlayer is stopped, released and dropped only once it is prepared. Otherwise
            // the same instance is kept, and only url and the flags are cleared. Any exception is
            // swallowed.
            if (mediaPlayer != null && prepared) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
            url = null;
            paused = false;
            prepared = false;
        } catch (Exception e) {
        }
    }

    /**
     * 播放回调
     */
    public interface PlayerCallback {
        void onPreparing();

        void onStarted();

        void onPaused();

        void onError();
    }
}
