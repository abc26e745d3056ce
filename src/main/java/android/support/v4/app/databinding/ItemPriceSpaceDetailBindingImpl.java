/*
 * Binds three independent inputs to a row with a product image, a meal-name text and a label text:
 * a SpaceSolutionDetail, a label string and an image URL. Each setter stores its value, ORs its
 * own bit into dirtyFlags under the instance lock, notifies listeners and asks for a rebind.
 * executeBindings then swaps the flags out and masks them, updating only the views whose own bit
 * or the invalidate bit is set. The edit icon, the price layout and the two price texts are only
 * located by id and handed to the parent, and no value is bound to them.
 */
package android.support.v4.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.common.model.SpaceSolutionDetail;
import com.lorranex.utils.AppHelper;
import com.lorranex.xintui.R;

/**
 * Each of the three inputs has its own dirty bit, so a pass redraws only the views whose input
 * changed.
 */
public class ItemPriceSpaceDetailBindingImpl extends ItemPriceSpaceDetailBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 4 to 7. It is filled in the static block, which runs before any
     * constructor can use it.
     */
    private static final SparseIntArray sViewsWithIds;
    private final TextView labelText;
    private final TextView mealNameText;
    private final RelativeLayout rootLayout;
    /**
     * Bits are 1 for the label, 2 for the image URL, 4 for the detail and 8 for a full rebind. The
     * value is -1 until the constructor calls invalidateAll.
     */
    private long dirtyFlags;

    public ItemPriceSpaceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Eight slots; 1 image, 2 meal name, 3 label and 0 root are tagged, while 4 to 7 are
        // looked up by id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includes, sViewsWithIds));
    }

    private ItemPriceSpaceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 7, 1, 4, 6 and 5 fill editIcon, productImage, priceLayout, retailPriceText and
        // salePriceText in that order. Slot 6 is tv_retail_price and slot 5 is tv_sale_price, so
        // the two price texts line up with their ids.
        super(bindingComponent, view, 0, (ImageView) bindings[7], (ShapeableImageView) bindings[1], (LinearLayout) bindings[4], (TextView) bindings[6], (TextView) bindings[5]);
        this.dirtyFlags = -1;
        this.productImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mealNameText = (TextView) bindings[2];
        this.mealNameText.setTag(null);
        this.labelText = (TextView) bindings[3];
        this.labelText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ll_pirce, 4);
        sViewsWithIds.put(R.id.tv_sale_price, 5);
        sViewsWithIds.put(R.id.tv_retail_price, 6);
        sViewsWithIds.put(R.id.iv_edit, 7);
    }

    @Override
    public void setSolutionDetail(SpaceSolutionDetail spaceSolutionDetail) {
        this.solutionDetail = spaceSolutionDetail;
        synchronized (this) {
            // Detail bit 4; label is bit 1, image URL bit 2, invalidate bit 8.
            this.dirtyFlags |= 4;
        }
        // Each setter uses its own property id: 3 for the detail, 6 for the label and 24 for the
        // image URL.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // The URL is stored raw and only turned absolute during binding.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Bit 8 appears in every mask (9, 10, 12), so it forces all three views to refresh.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change is never a reason to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        String absoluteImageUrl;
        String mealName;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Inputs are copied to locals after the lock is released. A setter running now updates the
        // field and marks a bit again for another pass.
        String label = this.label;
        String imageUrl = this.imageUrl;
        SpaceSolutionDetail spaceSolutionDetail = this.solutionDetail;
        // 9 = label bit 1 | invalidate bit 8.
        long labelFlags = flags & 9;
        // 10 = image bit 2 | invalidate bit 8; e.g. after only setLabel, flags 1 leaves the image
        // alone.
        long imageFlags = flags & 10;
        if (imageFlags != 0) {
            // This runs only when the image bit group is dirty, so an unchanged URL is not
            // normalized again.
            absoluteImageUrl = AppHelper.toAbsoluteUrl(imageUrl);
        } else {
            absoluteImageUrl = null;
        }
        // 12 = detail bit 4 | invalidate bit 8.
        long detailFlags = flags & 12;
        // A null detail clears the meal name instead of skipping it, whenever this bit group is
        // dirty.
        if (detailFlags == 0 || spaceSolutionDetail == null) {
            mealName = null;
        } else {
            // Example: setSolutionDetail alone gives flags 4 and detailFlags 4, so the meal name
            // is read from setMealName. labelFlags and imageFlags are both 0, so the label and the
            // image are not touched.
            mealName = spaceSolutionDetail.setMealName;
        }
        if (imageFlags != 0) {
            // The load receives the absolute URL together with the loading and failure drawables,
            // which are read from resources on each pass.
            android.support.v4.app.it.b.loadImage((ImageView) this.productImage, (Drawable) null, absoluteImageUrl, getDrawableFromResource((ImageView) this.productImage, R.drawable.pic_loading), getDrawableFromResource((ImageView) this.productImage, R.drawable.assets_images_product_list_fail));
        }
        if (detailFlags != 0) {
            android.support.v4.app.bf.b.setText(this.mealNameText, mealName);
        }
        if (labelFlags != 0) {
            android.support.v4.app.bf.b.setText(this.labelText, label);
        }
    }
}
