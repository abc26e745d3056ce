package android.support.v4.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.activity_menu_on_line that MenuOnLineActivity uses: d the menu container, e the empty view, f the background image, g the loading view, h the mask over the background.
 */
public abstract class ActivityMenuOnLineBinding extends ViewDataBinding {
    public final FrameLayout d;
    public final ImageView e;
    public final ImageView f;
    public final ProgressBar g;
    public final View h;

    protected ActivityMenuOnLineBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout d, ImageView e, ImageView f, ProgressBar g, View h) {
        super(_bindingComponent, _root, _localFieldCount);
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
