/*
 * Shows an OrderCategory's name and icon in the item_order_product_new layout. setCategory stores
 * the value, sets dirty bit 0x1, reports property 28 and requests a rebind. executeBindings
 * snapshots and clears the bits under the lock. If the category changed or a full refresh (0x2) is
 * pending, it converts categoryDefaultImage through YunJiaJuUtils.getImageUrl and writes both
 * views. The list and the total views are only located by id and get no values here.
 */
package com.lorranex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.R;
import com.lorranex.base.adapter.CommonBindingAdapters;
import com.lorranex.common.model.OrderCategory;
import com.lorranex.utils.YunJiaJuUtils;

public class ItemOrderProductNewBindingImpl extends ItemOrderProductNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are found through these ids. Slots 0 to 2 are the views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.rv_order, 3);
        sViewsWithIds.put(R.id.tv_cost_total, 4);
        sViewsWithIds.put(R.id.tv_total_title, 5);
        sViewsWithIds.put(R.id.tv_total, 6);
    }
    /**
     * The CardView at slot 0, kept so that its tag can be cleared.
     */
    @NonNull
    private final CardView mboundView0;

    public ItemOrderProductNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size, covering slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemOrderProductNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and schedules a pass, so the icon and name are written even if
        // no category is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which the 0x3 mask in executeBindings covers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 matches the id setCategory passes to notifyPropertyChanged. Any other id changes
        // nothing and returns false.
        if (28 == variableId) {
            setCategory((OrderCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable OrderCategory Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderCategory category = mCategory;
        java.lang.String categoryImageUrl = null;
        java.lang.String categoryCategoryDefaultImage = null;
        java.lang.String categoryCategoryName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null category, both name and image source stay null. getImageUrl is still
            // called, with null.
            if (category != null) {
                categoryCategoryDefaultImage = category.categoryDefaultImage;
                categoryCategoryName = category.categoryName;
            }
            categoryImageUrl = YunJiaJuUtils.getImageUrl(categoryCategoryDefaultImage);
        }
        // This test has the same mask as the one above, so both blocks run together. loadImage
        // gets no placeholder or error drawable here.
        if ((dirtyFlags & 0x3L) != 0) {
            CommonBindingAdapters.loadImage(this.ivIcon, null, categoryImageUrl, null, null);
            TextViewBindingAdapter.setText(this.tvName, categoryCategoryName);
        }
    }
    /**
     * All bits are set at construction, so a pending binding is reported until the first pass
     * clears them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
