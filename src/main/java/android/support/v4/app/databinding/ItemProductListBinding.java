/*
 * Holds the four view references of a tag row and two protected inputs, the image URL and the tag
 * text. Each input has an abstract setter, which a subclass implements to store the value and mark
 * the binding dirty.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a tag row; the subclass binds the image URL and the tag text.
 */
public abstract class ItemProductListBinding extends ViewDataBinding {

    public final ImageView tagIcon;
    public final ImageView typeIcon;

    /**
     * Updated only through setImageUrl, which marks the binding dirty.
     */
    protected String imageUrl;
    public final TextView rightText;

    /**
     * Read only during the subclass's binding pass. A null value is passed on to the text view
     * unchanged.
     */
    protected String tagText;
    public final TextView tagLabel;

    public abstract void setImageUrl(String imageUrl);
    public abstract void setTagText(String tagText);
    

    /**
     * The order here, not the field order, is what subclasses must follow.
     */
    protected ItemProductListBinding(Object obj, View view, int i, ImageView tagIcon, ImageView typeIcon, TextView rightText, TextView tagLabel) {
        super(obj, view, i);
        this.tagIcon = tagIcon;
        this.typeIcon = typeIcon;
        this.rightText = rightText;
        this.tagLabel = tagLabel;
    }
}
