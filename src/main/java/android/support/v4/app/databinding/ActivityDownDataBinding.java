/*
 * Declares the base binding for a download screen, keeping an ImageView, a TextView and a
 * WaveLoadingView as public final references. The constructor hands component, root and field
 * count to ViewDataBinding first, then stores the three views once.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import me.itangqi.waveloadingview.WaveLoadingView;

/**
 * Holds ivDown, tvState and waveLoadingView. ActivityDownDataBindingImpl passes them from slots 3, 2 and 1.
 */
public abstract class ActivityDownDataBinding extends ViewDataBinding {
    public final ImageView ivDown;
    public final TextView tvState;
    public final WaveLoadingView waveLoadingView;

    protected ActivityDownDataBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDown2, TextView tvState2, WaveLoadingView waveLoadingView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDown = ivDown2;
        this.tvState = tvState2;
        this.waveLoadingView = waveLoadingView2;
    }
}
