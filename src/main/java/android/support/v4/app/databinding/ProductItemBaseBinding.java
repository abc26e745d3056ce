/*
 * Holds seven view handles for a product item layout and an image URL value whose setter is
 * abstract. The constructor only stores each view passed in. Any subclass must pass them in this
 * exact order: root layout, icon, image, tag layout, title, price, count.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProductItemBaseBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final TextView countText;
    public final TextView priceText;
    public final ShapeableImageView productImage;
    public final ConstraintLayout rootLayout;
    /**
     * Protected so a subclass setter can keep the URL here.
     */
    protected String mImageUrl;
    public final RelativeLayout tagLayout;
    public final TextView titleText;

    public abstract void setImageUrl(String str);

    protected ProductItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout2, AppCompatImageView iconView2, ShapeableImageView productImage2, RelativeLayout tagLayout2, TextView titleText2, TextView priceText2, TextView countText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout2;
        this.iconView = iconView2;
        this.productImage = productImage2;
        this.tagLayout = tagLayout2;
        this.titleText = titleText2;
        this.priceText = priceText2;
        this.countText = countText2;
    }
}
