/*
 * Concrete binding for item_menu_single_layout_3 that defers view updates through a bit set in
 * mDirtyFlags. A setter stores its value, sets its bit under the instance lock, notifies observers
 * and asks for a rebind. executeBindings then reads and clears the bits together and applies only
 * the affected updates. Bit 3 is the full-refresh bit and is included in every mask, so the
 * invalidateAll call in the constructor makes the first pass populate the image, opacity and
 * title.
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

public class ItemMenuSingleLayout3BindingImpl extends ItemMenuSingleLayout3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemMenuSingleLayout3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 the root item, 1 the image view, 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMenuSingleLayout3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[2]
            );
        // Removing the tags drops the markers used to locate the views; setRootTag then associates
        // the root view with this binding.
        this.imageview.setTag(null);
        this.item.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The full-refresh bit makes the first pass bind every view even with no setter called.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter racing with this pass sets a
        // new bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String name = mName;
        String imageUrl = mImageUrl;
        Float alpha = mAlpha;
        float androidXdatabindingViewDataBindingSafeUnboxAlpha = 0f;

        // Mask 0xa means imageUrl (bit 1) or full refresh (bit 3); 0xc means alpha (bit 2) or full
        // refresh; the 0x9 test below means name (bit 0) or full refresh.
        long dirtyFlagsAndBr_imageUrlAndBr_alpha = dirtyFlags & 0xaL;
        long dirtyFlagsAndBr_nameAndBr_alpha = dirtyFlags & 0xcL;

        // A null alpha unboxes to 0f here, so an unset alpha leaves the item fully transparent
        // whenever this branch runs.
        if (dirtyFlagsAndBr_nameAndBr_alpha != 0) {
            // read ViewDataBinding.safeUnbox(alpha)
            androidXdatabindingViewDataBindingSafeUnboxAlpha = ViewDataBinding.safeUnbox(alpha);
        }
        if (dirtyFlagsAndBr_imageUrlAndBr_alpha != 0) {
            // The shared adapter receives the URL and two drawables, pic_loading and
            // assets_menu_fail, which are fetched anew each time this branch runs.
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
