/*
 * Abstract binding for a thumbnail layout with an image URL variable and a background FrameLayout.
 * ThumbnailBindingImpl loads the URL into the layout's image view.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailBinding extends ViewDataBinding {

    protected String imageUrl;
    public final FrameLayout flBg;

    protected ThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flBg = flBg;
    }

    public abstract void setImageUrl(String imageUrl);

}
