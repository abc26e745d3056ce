/*
 * Concrete binding for item_menu_single_layout that applies the name, image URL and alpha lazily
 * through bits in mDirtyFlags. Each setter stores its value, sets its bit under the instance lock,
 * notifies observers and requests a rebind. executeBindings later takes and clears all bits and
 * updates only the views those bits select. Bit 3 is the full-refresh bit present in every mask,
 * so the constructor's invalidateAll call fills every bound view on the first pass. The
 * relativelayout view is only located and exposed; no update touches it.
 */
package com.lorranex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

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

public class ItemMenuSingleLayoutBindingImpl extends ItemMenuSingleLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only relativelayout needs an id-to-slot entry; it is put in slot 3, after the three
        // views found by binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativelayout, 3);
    }

    public ItemMenuSingleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root item, 1 the image view, 2 the title, 3 the relativelayout found
        // by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMenuSingleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (RelativeLayout) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Only the three tagged views have their markers cleared; relativelayout was found by id,
        // so it has no binding tag to remove.
        this.imageview.setTag(null);
        this.item.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starting with the full-refresh bit makes the first pass bind the image, opacity and
        // title.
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
        // Snapshot then reset under the lock, so a setter that runs mid-pass sets a new bit and a
        // later pass picks it up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String name = mName;
        String imageUrl = mImageUrl;
        Float alpha = mAlpha;
        float androidXdatabindingViewDataBindingSafeUnboxAlpha = 0f;

        // Mask 0xa selects imageUrl (bit 1) or full refresh (bit 3); 0xc selects alpha (bit 2) or
        // full refresh; the 0x9 test below selects name (bit 0) or full refresh.
        long dirtyFlagsAndBr_imageUrlAndBr_alpha = dirtyFlags & 0xaL;
        long dirtyFlagsAndBr_nameAndBr_alpha = dirtyFlags & 0xcL;

        // safeUnbox yields 0f for a null alpha, so leaving alpha unset makes the item fully
        // transparent once this branch runs.
        if (dirtyFlagsAndBr_nameAndBr_alpha != 0) {
            // read ViewDataBinding.safeUnbox(alpha)
            androidXdatabindingViewDataBindingSafeUnboxAlpha = ViewDataBinding.safeUnbox(alpha);
        }
        if (dirtyFlagsAndBr_imageUrlAndBr_alpha != 0) {
            // The URL reaches the shared adapter along with the pic_loading and assets_menu_fail
            // drawables, both resolved again on each pass through this branch.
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
