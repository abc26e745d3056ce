/*
 * Binds a PriceManagerData to a three-view row. setPriceData stores the object and sets dirty bit
 * 1. invalidateAll resets the flags to bit 2. executeBindings then takes the flags under the lock,
 * reads defaultImage and productSolutionName, and pushes them to priceImage and productNameText.
 * The flags field is the only state that the setter and the binding pass share, and it is guarded
 * by synchronizing on the instance. The public constructor must run mapBindings first, since the
 * view slots that the private constructor casts come from that array.
 */
package android.support.v4.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.common.model.PriceManagerData;
import com.lorranex.utils.AppHelper;
import com.lorranex.xintui.R;

/**
 * Binding that shows the image and solution name of a PriceManagerData.
 */
public class ItemPriceSpaceBindingImpl extends ItemPriceSpaceBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No id lookups: all three views (root, image, name) are found by layout tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout rootLayout;
    private final TextView productNameText;
    /**
     * Bit 1 marks new price data, bit 2 marks a full rebind, and zero means nothing is pending.
     */
    private long dirtyFlags;

    public ItemPriceSpaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Three slots: 0 root, 1 image, 2 name text.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, sViewsWithIds));
    }

    private ItemPriceSpaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is cast and handed to the parent, which exposes it as priceImage. The 0 is the
        // count of observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, view, 0, (ShapeableImageView) bindings[1]);
        // All bits set until invalidateAll narrows the flags to 2.
        this.dirtyFlags = -1;
        // The tags that mapBindings found are cleared, so the views no longer carry binding
        // markers.
        this.priceImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productNameText = (TextView) bindings[2];
        this.productNameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setPriceData(PriceManagerData priceManagerData) {
        this.priceData = priceManagerData;
        synchronized (this) {
            // Data bit 1; invalidateAll uses bit 2, and mask 3 covers both.
            this.dirtyFlags |= 1;
        }
        // Listeners are notified with property id 3 before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        String imageUrl;
        long flags;
        String productSolutionName;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Flags are swapped out under the lock so that concurrent setters mark the binding for
            // the next pass.
            this.dirtyFlags = 0;
        }
        PriceManagerData priceManagerData = this.priceData;
        // Example: flags are 1 after setPriceData and 2 after invalidateAll, and either gives a
        // nonzero dataFlags. Flags of 0 skip every view update.
        long dataFlags = flags & 3;
        if (dataFlags != 0) {
            // With null data, both the name and the image URL become null, so the views are
            // cleared rather than kept stale.
            if (priceManagerData != null) {
                String defaultImage = priceManagerData.defaultImage;
                productSolutionName = priceManagerData.productSolutionName;
                imageUrl = defaultImage;
            } else {
                productSolutionName = null;
                imageUrl = null;
            }
            // Normalized even when the value is null, just as in the image-only binding.
            imageUrl = AppHelper.toAbsoluteUrl(imageUrl);
        } else {
            productSolutionName = null;
            imageUrl = null;
        }
        // The image and the name share one dirty bit, so they always refresh together.
        if (dataFlags != 0) {
            // The image call receives the absolute URL plus the loading and failure drawables read
            // from resources. The text update passes the name even when it is null.
            android.support.v4.app.it.b.loadImage(this.priceImage, (Drawable) null, imageUrl, getDrawableFromResource(this.priceImage, R.drawable.pic_loading), getDrawableFromResource(this.priceImage, R.drawable.assets_images_product_list_fail));
            android.support.v4.app.bf.b.setText(this.productNameText, productSolutionName);
        }
    }
}
