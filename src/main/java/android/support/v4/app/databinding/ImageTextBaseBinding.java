/*
 * Abstract base of an image card with a title layout. It declares setImageUrl and setAlpha, whose
 * values are kept in protected fields for a subclass to apply during binding.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageTextBaseBinding extends ViewDataBinding {

    public final ShapeableImageView image;
    public final ConstraintLayout root;
    public final RelativeLayout titleLayout;
    public abstract void setImageUrl(String imageUrl);
    protected String imageUrl;
    public abstract void setAlpha(Float alpha);
    /**
     * A boxed Float, so null means no alpha was given.
     */
    protected Float alpha;
    protected ImageTextBaseBinding(Object bindingComponent, View rootView, int localFieldCount, ShapeableImageView image, ConstraintLayout root, RelativeLayout titleLayout) {
        super(bindingComponent, rootView, localFieldCount);
        this.image = image;
        this.root = root;
        this.titleLayout = titleLayout;
    }
}
