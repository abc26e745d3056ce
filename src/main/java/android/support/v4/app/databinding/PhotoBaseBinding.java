/*
 * Abstract data-binding holder for a photo layout that exposes a PhotoView and a ProgressBar as
 * public final fields, set by the subclass constructor in that order.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class PhotoBaseBinding extends ViewDataBinding {

    public final PhotoView photoView;
    public final ProgressBar progress;

    protected PhotoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, PhotoView photoView, ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
        this.progress = progress;
    }

}
