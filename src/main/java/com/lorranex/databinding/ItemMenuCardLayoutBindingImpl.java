/*
 * Pushes three values into the card's views: name into tvTitle, imageUrl into imageview through an
 * image-loading adapter, and alpha into the root item's opacity. Each setter stores its value,
 * sets its own dirty bit under the lock, reports the change and requests a rebind, while
 * invalidateAll sets the 0x8 bit that stands for every value. executeBindings takes and clears the
 * mask in one locked step and then updates only the views whose own bit, or 0x8, is set.
 */
package com.lorranex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorranex.R;

public class ItemMenuCardLayoutBindingImpl extends ItemMenuCardLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map: all three views carry binding expressions and are found by their tags, which is
     * why the array has three slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemMenuCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMenuCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, which is also item.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.imageview.setTag(null);
        this.item.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs after setRootTag so the first rebind writes all three views, with null values at
        // this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone makes every mask test in executeBindings pass.
                mDirtyFlags = 0x8L;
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
        // Ids 27, 9 and 10 match the ones each setter sends to notifyPropertyChanged; an unknown
        // id returns false, and a value of the wrong type throws ClassCastException.
        if (27 == variableId) {
            setName((String) variable);
        }
        else if (9 == variableId) {
            setImageUrl((String) variable);
        }
        else if (10 == variableId) {
            setAlpha((Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // Setters differ only in their bit: 0x1 name, 0x2 imageUrl, 0x4 alpha.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setAlpha(@Nullable Float Alpha) {
        this.mAlpha = Alpha;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setter called during this pass set a fresh
        // bit and trigger another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.String imageUrl = mImageUrl;
        float AlphaViewAlpha = 0.0f;
        java.lang.Float alpha = mAlpha;

        if ((dirtyFlags & 0xcL) != 0) {
                // safeUnbox turns a null alpha into 0f, making item fully transparent; for
                // setAlpha(0.5f) the mask is 0x4, 0x4 & 0xc is non-zero, and item gets 0.5.
                AlphaViewAlpha = androidx.databinding.ViewDataBinding.safeUnbox(alpha);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs on an imageUrl change or a full rebind (0x2 | 0x8 = 0xa); both drawables are
            // resolved on every call and passed with the URL, and the second argument is always
            // null.
            com.lorranex.base.adapter.CommonBindingAdapters.loadImage(this.imageview, null, imageUrl, getDrawableFromResource(imageview, R.drawable.pic_loading), getDrawableFromResource(imageview, R.drawable.assets_menu_fail));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // View.setAlpha exists only from API 11, so on older builds the alpha is not applied.
            if(getBuildSdkInt() >= 11) {

                this.item.setAlpha(AlphaViewAlpha);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // 0x9 is the name bit 0x1 plus the full-rebind bit 0x8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): alpha
        flag 3 (0x8L): null
    flag mapping end*/
}
