/*
 * Declares the views and bound inputs shared by a space-solution row binding. Five final view
 * references are set once from the constructor. Three protected input fields are each paired with
 * an abstract setter, which a subclass implements to store the value and schedule a rebind.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.common.model.SpaceSolutionDetail;

/**
 * Base binding for a space-solution row with three independent inputs: the detail, the label and
 * the image URL.
 */
public abstract class ItemPriceSpaceDetailBinding extends ViewDataBinding {

    public final ImageView editIcon;
    public final ShapeableImageView productImage;
    public final LinearLayout priceLayout;
    public final TextView retailPriceText;
    public final TextView salePriceText;
    /**
     * Null until setSolutionDetail is called. The subclass clears the meal name whenever this is
     * null during a pass.
     */
    protected SpaceSolutionDetail solutionDetail;

    public abstract void setSolutionDetail(SpaceSolutionDetail solutionDetail);
    /**
     * Each protected field reaches its view only through its matching setter, which also sets the
     * dirty bit.
     */
    protected String label;

    public abstract void setLabel(String label);
    protected String imageUrl;

    public abstract void setImageUrl(String imageUrl);

    /**
     * Subclasses must pass views in this order; their slot indices follow sViewsWithIds.
     */
    protected ItemPriceSpaceDetailBinding(Object obj, View view, int i, ImageView editIcon, ShapeableImageView productImage, LinearLayout priceLayout, TextView retailPriceText, TextView salePriceText) {
        // The int is passed straight to ViewDataBinding as the count of observed local fields.
        super(obj, view, i);
        this.editIcon = editIcon;
        this.productImage = productImage;
        this.priceLayout = priceLayout;
        this.retailPriceText = retailPriceText;
        this.salePriceText = salePriceText;
    }
}
