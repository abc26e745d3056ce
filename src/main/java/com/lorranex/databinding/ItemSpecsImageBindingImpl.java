/*
 * Binds a specification thumbnail and its name from two separate strings. setUrl and setText each
 * set their own bit (0x1 or 0x2), announce property 24 or 12 and request a rebind, and
 * invalidateAll sets 0x4. executeBindings reloads the image only for the URL bit or 0x4, and
 * resets the name only for the text bit or 0x4. The background frame is found by id and only
 * passed to the base class.
 */
package com.lorranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorranex.R;

/**
 * Binding for R.layout.item_specs_image: a specification thumbnail and its name.
 */
public class ItemSpecsImageBindingImpl extends ItemSpecsImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // fl_bg is the only view found by id. The image and name are tagged views in slots 1 and
        // 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_bg, 3);
    }

    public ItemSpecsImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSpecsImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[3]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (android.widget.TextView) bindings[2]);
        this.ivImage.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 comes after the URL bit 0x1 and the text bit 0x2, and it satisfies both
            // masks in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 24 and 12 are the same ids the setters announce. Any other id returns false.
        if (24 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setUrl(java.lang.String url) {
        this.mUrl = url;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setText(java.lang.String text) {
        this.mText = text;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;
        java.lang.String text = mText;
        // Mask 0x5 is the URL bit or the full-rebind bit. For example, setText alone gives flags
        // 0x2, 0x2 & 0x5 is 0, and the image is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {
            // Unlike the order and goods rows, the URL goes to loadImage as stored, without
            // getImageUrl.
            com.lorranex.base.adapter.CommonBindingAdapters.loadImage(this.ivImage, null, url, getDrawableFromResource(this.ivImage, R.drawable.pic_loading), getDrawableFromResource(this.ivImage, R.drawable.assets_images_product_list_fail));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, text);
        }
    }

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
