/*
 * Holds the frame view handle and the image URL and text values for a framed image layout. The two
 * setters are left to a subclass such as FrameImageBinding.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameImageBaseBinding extends ViewDataBinding {
    protected String imageUrl;
    public final FrameLayout frameLayout;
    protected String text;

    public abstract void setImageUrl(String str);

    public abstract void setText(String str);

    protected FrameImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout2;
    }
}
