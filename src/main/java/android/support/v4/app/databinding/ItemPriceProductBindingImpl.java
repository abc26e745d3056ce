/*
 * Binds one row of a price list: the product image is loaded from the PriceManagerData item, while
 * the other ten views are only looked up here. setPriceManagerData stores the item, sets dirty bit
 * 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings takes and clears the bits
 * under the lock. When either bit is set, it turns the item's defaultImage into a URL with
 * AppHelper.toAbsoluteUrl and passes that URL to CommonBindingAdapters.loadImage.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.common.model.PriceManagerData;
import com.lorranex.utils.AppHelper;
import com.lorranex.xintui.R;

/**
 * Binding for a price-manager row: only the product image is driven by data, and the other views
 * are just looked up through sViewsWithIds.
 */
public class ItemPriceProductBindingImpl extends com.lorranex.databinding.ItemPriceProductBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 2 to 11 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root RelativeLayout from slot 0, kept only so that its tag can be cleared.
     */
    private final RelativeLayout rootLayout;
    /**
     * Bit 1 means new data and bit 2 a full invalidate; zero means nothing is pending.
     */
    private long dirtyFlags;

    public ItemPriceProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Twelve slots, 0 to 11, so the highest index in sViewsWithIds (11) must stay below this
        // count.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, includes, sViewsWithIds));
    }

    private ItemPriceProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order must match sViewsWithIds; swapping two indices puts a view into the wrong
        // typed field or fails the cast.
        super(bindingComponent, view, 0, (ImageView) bindings[11], (ShapeableImageView) bindings[1], (LinearLayout) bindings[7], (RelativeLayout) bindings[2], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[5]);
        // All bits start set so that any bit test before the first rebind counts as dirty.
        this.dirtyFlags = -1;
        this.productImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Replaces the -1 with just the invalidate bit (2), which still falls inside the 3 mask
        // that executeBindings tests.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 the product image; both are tagged in the layout rather
        // than looked up by id, so they are absent here.
        sViewsWithIds.put(R.id.rl_left, 2);
        sViewsWithIds.put(R.id.tv_model, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_series, 5);
        sViewsWithIds.put(R.id.tv_proerty, 6);
        sViewsWithIds.put(R.id.ll_pirce, 7);
        sViewsWithIds.put(R.id.tv_sale_price, 8);
        sViewsWithIds.put(R.id.tv_cost_price, 9);
        sViewsWithIds.put(R.id.tv_retail_price, 10);
        sViewsWithIds.put(R.id.iv_edit, 11);
    }

    @Override
    public void setPriceManagerData(PriceManagerData priceManagerData) {
        // The field is written outside the lock; a pass that is already running may read either
        // the old or the new item, but the bit set below makes the following pass use the new one.
        this.priceManagerData = priceManagerData;
        synchronized (this) {
            // Bit 1 marks the data as changed; it is ORed so that a pending invalidate bit is
            // kept.
            this.dirtyFlags = 1L | this.dirtyFlags;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value, including the initial -1, reports a pending binding.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the "rebind everything" flag; it overwrites the data bit, which the shared
            // mask in executeBindings makes harmless.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to react to, so it reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Taking and clearing the flags under the lock means a setter racing with this pass
            // re-marks the binding for the next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        // Stays null when neither bit is set, and in that case it is never used.
        String imageUrl = null;
        PriceManagerData priceManagerData = this.priceManagerData;
        // Mask 3 = data bit 1 | invalidate bit 2, so either a new item or a full invalidate
        // reloads the image.
        long dataFlags = flags & 3;
        // Example: after invalidateAll alone, flags is 2 and 2 & 3 = 2, so the image reloads from
        // the current item even though no new item was set.
        if (dataFlags != 0) {
            if (priceManagerData != null) {
                imageUrl = priceManagerData.defaultImage;
            }
            // Runs even when the data is null, so the loader always receives whatever
            // toAbsoluteUrl makes of null.
            imageUrl = AppHelper.toAbsoluteUrl(imageUrl);
        }
        if (dataFlags != 0) {
            // Passes a loading placeholder and a failure drawable, so a null or failed URL still
            // shows an image.
            com.lorranex.base.adapter.CommonBindingAdapters.loadImage(this.productImage, null, imageUrl, getDrawableFromResource(this.productImage, R.drawable.pic_loading), getDrawableFromResource(this.productImage, R.drawable.assets_images_product_list_fail));
        }
    }
}
