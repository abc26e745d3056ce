/*
 * Binding for a ConstraintLayout-rooted form with six id-mapped inputs (five EditTexts and a
 * CheckBox) plus an included title layout. The constructors map an eight-slot array, pass slots 2
 * to 7 and the include binding from slot 1 to FormBinding2 in its parameter order, then call
 * invalidateAll(). Bit 1 of mDirtyFlags comes from onFieldChange for local field 0, and bit 2
 * comes from invalidateAll(), which also invalidates item. executeBindings() clears the flags and
 * runs item's bindings, and hasPendingBindings() is true if either binding has work pending.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorranex.xintui.R;

/**
 * Binding for a form layout with an included title layout. It has no own expressions, so rebinding
 * only forwards to the include.
 */
public class FormBindingImpl2 extends FormBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total. Slot 1 is the included view_activity_title layout, and the rest
        // are the root and id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The first argument, 0, names the root slot as the parent of the include, which is placed
        // in slot 1 from R.layout.view_activity_title.
        sIncludes.setIncludes(0,
            new String[]{"view_activity_title"},
            new int[]{1},
            new int[]{R.layout.view_activity_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_logistics_name, 2);
        sViewsWithIds.put(R.id.et_logistics_phone, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.et_address_detail, 6);
        sViewsWithIds.put(R.id.radioBtn, 7);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public FormBindingImpl2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 counts the root, the include and the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The five EditTexts share a type, so swapping two of them in the super call would not throw.
     * Only the superclass parameter order decides which slot each field receives.
     */
    private FormBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for observing the included binding.
        super(bindingComponent, root, 1
            , (EditText) bindings[6]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (CheckBox) bindings[7]
            , (TextPairBaseBinding) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // marks the bindings dirty when the included title layout reports a change
    private boolean onChangeItem(TextPairBaseBinding item, int fieldId) {
        // Field id 0 is the whole-object change. Other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                // OR keeps any bit already set: if bit 2 from invalidateAll() is still pending, 2
                // | 1 gives 3.
                mDirtyFlags |= 1L;
            }
            // true tells the caller that this binding is now dirty.
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include needs the same lifecycle owner, or its LiveData bindings would not update.
        this.item.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItem((TextPairBaseBinding) object, fieldId);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are cleared but unused. Any change only reaches the included binding.
        executeBindingsOn(item);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 keeps this bit apart from the 1 set by onChangeItem. hasPendingBindings() only
            // tests for nonzero, so either value counts.
            mDirtyFlags = 2L;
        }
        // The include is invalidated too, so a full rebind refreshes its views as well.
        item.invalidateAll();
        // A rebind of this binding also reaches item, because executeBindings() ends with
        // executeBindingsOn(item).
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the include counts as pending here, even when this binding's own
        // flags are clear.
        if (item.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
