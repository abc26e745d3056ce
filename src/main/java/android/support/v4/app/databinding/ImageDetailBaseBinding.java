/*
 * Abstract data-binding holder for an image detail screen, exposing four views as public final
 * fields: an error ImageView, a PhotoView, a SubsamplingScaleImageView and a ProgressBar. A
 * concrete subclass supplies them through the constructor in the order ivErr, photoView, progress,
 * scaleImageView.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class ImageDetailBaseBinding extends ViewDataBinding {

    public final ImageView ivErr;
    public final PhotoView photoView;
    public final ProgressBar progress;
    public final SubsamplingScaleImageView scaleImageView;

    protected ImageDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivErr, PhotoView photoView, ProgressBar progress, SubsamplingScaleImageView scaleImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivErr = ivErr;
        this.photoView = photoView;
        this.progress = progress;
        this.scaleImageView = scaleImageView;
    }

}
