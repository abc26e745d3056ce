/*
 * Abstract base of an image card with a name, holding the image, its container and a name text.
 * Three abstract setters keep their values in protected fields for a subclass to bind.
 */
package android.support.v4.app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageInfoBaseBinding extends ViewDataBinding {

    public final ShapeableImageView image;
    public final ConstraintLayout root;
    public final AppCompatTextView nameText;
    public abstract void setImageUrl(String imageUrl);
    protected String imageUrl;
    public abstract void setAlpha(Float alpha);
    /**
     * A boxed Float, so it can be null; the subclass unboxes it when the alpha bit is dirty.
     */
    protected Float alpha;
    public abstract void setName(String str);
    protected String name;
    protected ImageInfoBaseBinding(Object bindingComponent, View rootView, int localFieldCount, ShapeableImageView image, ConstraintLayout root, AppCompatTextView nameText) {
        super(bindingComponent, rootView, localFieldCount);
        this.image = image;
        this.root = root;
        this.nameText = nameText;
    }
}
