/*
 * Concrete binding for item_menu_single_layout_2 that turns the name, image URL and alpha values
 * into view updates lazily. Each setter stores its value, sets one bit in mDirtyFlags under the
 * instance lock and requests a rebind. executeBindings later takes and clears every bit at once
 * and touches only the views whose bits are set. Bit 3 means a full refresh and is part of every
 * mask, so the invalidateAll call in the constructor makes the first pass fill all three views.
 */
package com.lorranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.R;
import com.lorranex.base.adapter.CommonBindingAdapters;

public class ItemMenuSingleLayout2BindingImpl extends ItemMenuSingleLayout2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemMenuSingleLayout2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled: index 0 is the root item, 1 the image view and 2 the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMenuSingleLayout2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, and
        // setRootTag links the root back to this binding.
        this.imageview.setTag(null);
        this.item.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass binds every view even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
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
        // The super call passed 0 local fields, so there is no observed field whose change could
        // need handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this pass sets a fresh bit
        // and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String name = mName;
        String imageUrl = mImageUrl;
        Float alpha = mAlpha;
        float androidXdatabindingViewDataBindingSafeUnboxAlpha = 0f;

        // Mask 0xa tests bit 1 (imageUrl) or bit 3 (full refresh); 0xc tests bit 2 (alpha) or bit
        // 3; the 0x9 test below checks bit 0 (name) or bit 3.
        long dirtyFlagsAndBr_imageUrlAndBr_alpha = dirtyFlags & 0xaL;
        long dirtyFlagsAndBr_nameAndBr_alpha = dirtyFlags & 0xcL;

        // safeUnbox turns a null alpha into 0f, so an unset alpha makes the whole item fully
        // transparent whenever this branch runs.
        if (dirtyFlagsAndBr_nameAndBr_alpha != 0) {
            // read ViewDataBinding.safeUnbox(alpha)
            androidXdatabindingViewDataBindingSafeUnboxAlpha = ViewDataBinding.safeUnbox(alpha);
        }
        if (dirtyFlagsAndBr_imageUrlAndBr_alpha != 0) {
            // The URL goes to the shared image adapter with the pic_loading and assets_menu_fail
            // drawables, which are looked up again on each pass that reaches this line.
            CommonBindingAdapters.loadImage(this.imageview, null, imageUrl, getDrawableFromResource(this.imageview, R.drawable.pic_loading), getDrawableFromResource(this.imageview, R.drawable.assets_menu_fail));
        }
        if (dirtyFlagsAndBr_nameAndBr_alpha != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {
                this.item.setAlpha(androidXdatabindingViewDataBindingSafeUnboxAlpha);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, name);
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
