/*
 * Holds the image view of a price entry and the PriceManagerData it shows, with an abstract setter
 * for that data. The view is set once in the constructor, and the data starts as null.
 */
package android.support.v4.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.common.model.PriceManagerData;

/**
 * Base binding for a price entry showing one image; the subclass handles the rebinding.
 */
public abstract class ItemPriceSpaceBinding extends ViewDataBinding {

    public final ShapeableImageView priceImage;
    /**
     * Changes reach the view only through setPriceData.
     */
    protected PriceManagerData priceData;

    public abstract void setPriceData(PriceManagerData priceData);
    

    /**
     * The int argument goes straight to ViewDataBinding as the local field count.
     */
    protected ItemPriceSpaceBinding(Object obj, View view, int i, ShapeableImageView priceImage) {
        super(obj, view, i);
        this.priceImage = priceImage;
    }
}
