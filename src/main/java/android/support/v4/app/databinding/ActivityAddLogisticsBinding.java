/*
 * Binds the add-logistics layout: it maps the inflated views into a 14-slot array, passes them to
 * ActivityAddLogisticsBindingBase in constructor order, and clears the tags on the container and
 * root. An included title layout sits inside the container view and is handled as a child binding,
 * refreshed together with this one. The dirty bits follow a simple scheme: 0x2 for a full refresh
 * and 0x1 for a title change. Executing bindings only runs the title binding.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.xintui.R;

public class ActivityAddLogisticsBinding extends ActivityAddLogisticsBindingBase {


    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Fourteen slots: 0 is the root, 1 is the container holding the include, 2 is the included
        // title's binding, and 3 to 13 are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[]{"view_activity_title"}, new int[]{2}, new int[]{R.layout.view_activity_title});
    }

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Unlike the other ids, this one is read from a library's R class; bindings[3] is filled
        // with whichever view carries that id.
        sViewsWithIds.put(com.lzf.easyfloat.R.id.tv_add, 3);
        sViewsWithIds.put(R.id.rv_name, 4);
        sViewsWithIds.put(R.id.cl_detail, 5);
        sViewsWithIds.put(R.id.et_logistics_name, 6);
        sViewsWithIds.put(R.id.et_logistics_phone, 7);
        sViewsWithIds.put(R.id.et_name, 8);
        sViewsWithIds.put(R.id.et_phone, 9);
        sViewsWithIds.put(R.id.et_address_detail, 10);
        sViewsWithIds.put(R.id.radioBtn, 11);
        sViewsWithIds.put(R.id.ll_empty, 12);
        sViewsWithIds.put(R.id.tv_create, 13);
    }


    private long mDirtyFlags = -1L;

    public ActivityAddLogisticsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityAddLogisticsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ. For example, bindings[5] (cl_detail) becomes
        // clRoot, bindings[10] the address field, and bindings[11], the check box, is passed just
        // before the title binding from slot 2.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[5], (EditText) bindings[10],
                (EditText) bindings[6], (EditText) bindings[7], (EditText) bindings[8], (EditText) bindings[9],
                (FrameLayout) bindings[1], (LinearLayout) bindings[12], (CheckBox) bindings[11], (TextPairBaseBinding) bindings[2],
                (RecyclerView) bindings[4], (TextView) bindings[3], (TextView) bindings[13]);
        // Clears the tag this view was matched by, now that it sits in its slot.
        this.flContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, including the title, so the first pass after construction is a
        // full bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A title with work left makes the whole screen report pending bindings.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; assigning it outright replaces the title bit 0x1, since
            // the whole tree is redone anyway.
            mDirtyFlags = 0x2L;
        }
        includedTitle.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    private final ConstraintLayout rootLayout;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((TextPairBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(TextPairBaseBinding Title, int fieldId) {
        // Only field id 0 marks the title dirty; any other id is ignored and reported as no
        // change, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Runs the included title's pending bindings in step with this one.
        executeBindingsOn(this.includedTitle);
    }

}
