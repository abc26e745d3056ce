/*
 * Holds an ImageView, a SplashControlGSYVideoPlayer and a VideoView as public final fields set
 * once in the constructor. With no bound variables it declares no setter and passes the component,
 * root and field count to ViewDataBinding.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import com.lorranex.weight.SplashControlGSYVideoPlayer;

public abstract class VideoBindingBase extends ViewDataBinding {

    public final ImageView image;
    public final SplashControlGSYVideoPlayer videoPlayer;
    public final VideoView videoView;

    protected VideoBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView image
            , SplashControlGSYVideoPlayer videoPlayer
            , VideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.videoPlayer = videoPlayer;
        this.videoView = videoView;
    }
}
