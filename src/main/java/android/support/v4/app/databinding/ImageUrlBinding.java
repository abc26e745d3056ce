/*
 * Abstract base that stores an image URL given through setText and leaves loading it into a view
 * to the subclass.
 */
package android.support.v4.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageUrlBinding extends ViewDataBinding {

    protected String imageUrl;
    public abstract void setText(String imageUrl);
    protected ImageUrlBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
