/*
 * Declares the four views of a product-state row and the ProductCommState input, whose abstract
 * setter the subclass implements.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.common.model.ProductCommState;

/**
 * Base binding for a product-state row; only the subclass reacts to setProductState.
 */
public abstract class ItemProductStateItemBinding extends ViewDataBinding {

    /**
     * stateIcon and vectorText are only located by id. The subclass binds values only to
     * thumbnailImage and nameText.
     */
    public final ImageView stateIcon;
    public final TextView nameText;
    public final ShapeableImageView thumbnailImage;
    public final TextView vectorText;
    /**
     * Changing this field directly does not redraw the row; use the setter.
     */
    protected ProductCommState productState;

    public abstract void setProductState(ProductCommState productCommState);

    /**
     * Subclasses must pass views in this order, which differs from the field order.
     */
    protected ItemProductStateItemBinding(Object obj, View view, int i, ShapeableImageView thumbnailImage,
            ImageView stateIcon, TextView nameText, TextView vectorText) {
        // The int goes to ViewDataBinding as the count of observed local fields, and the subclass
        // passes 0.
        super(obj, view, i);
        this.thumbnailImage = thumbnailImage;
        this.stateIcon      = stateIcon;
        this.nameText       = nameText;
        this.vectorText     = vectorText;
    }
}
