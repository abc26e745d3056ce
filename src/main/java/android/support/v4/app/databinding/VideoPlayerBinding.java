/*
 * Holds a single typed reference, to the custom video player view of a playback layout; the
 * constructor stores it, and no bindable variables are declared.
 */
package android.support.v4.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorranex.weight.CustomerStandardGSYVideoPlayer;

/**
 * 文件描述：视频播放的布局
 */
public abstract class VideoPlayerBinding extends ViewDataBinding {
    @NonNull
    public final CustomerStandardGSYVideoPlayer videoPlayer;

    protected VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 CustomerStandardGSYVideoPlayer videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoPlayer = videoPlayer;
    }
}
