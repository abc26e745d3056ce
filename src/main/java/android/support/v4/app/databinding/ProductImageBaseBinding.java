/*
 * Holds three view handles for a product image layout (a check icon, a product image and a title
 * text) plus image URL and text values. The setters for those values are abstract, and the
 * constructor only stores the views it is given.
 */
package android.support.v4.app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProductImageBaseBinding extends ViewDataBinding {
    public final AppCompatImageView checkedIcon;
    protected String imageUrl;
    public final ShapeableImageView productImage;
    protected String text;
    public final AppCompatTextView titleText;

    public abstract void setImageUrl(String str);

    public abstract void setText(String str);

    protected ProductImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView checkedIcon2, ShapeableImageView productImage2, AppCompatTextView titleText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedIcon = checkedIcon2;
        this.productImage = productImage2;
        this.titleText = titleText2;
    }
}
