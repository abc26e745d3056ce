/*
 * Generated binding that writes the single name variable into the text view at bindings index 1.
 * Pending work is tracked in a dirty-flag bitmask: setName or invalidateAll sets a bit and
 * requests a rebind. executeBindings then takes and clears the bits under the object's lock before
 * it touches the view.
 */
package com.lorranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorranex.R;

/**
 * Binding for R.layout.item_permiss: the permission or role name and its check icon.
 */
public class ItemPermissBindingImpl extends ItemPermissBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the state icon has an id, and index 2 is where the constructor expects it in
        // bindings.
        sViewsWithIds.put(R.id.iv_state, 2);
    }

    private final android.widget.TextView mboundView1;

    public ItemPermissBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has three slots; indexes 1 and 2 hold the text view and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemPermissBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // 27 is the same id that setName reports through notifyPropertyChanged, and any other id
        // is refused with false.
        if (27 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setName(java.lang.String name) {
        this.mName = name;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a setName made during binding leaves a fresh
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        // 0x3 covers the name bit (0x1) and the invalidateAll bit (0x2). After construction the
        // flags are 0x2 and after setName they are 0x1; either way the text is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
    }

    // one bit per variable, then one for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
