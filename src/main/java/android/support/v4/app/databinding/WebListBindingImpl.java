/*
 * Binds the web-list layout, whose title bar comes from an included layout with its own
 * TextPairBaseBinding. mapBindings fills eight slots and creates the included binding in slot 2,
 * which the constructor passes up with the views. invalidateAll, setLifecycleOwner,
 * hasPendingBindings and executeBindings all forward to the nested binding. This layout binds no
 * data of its own, so executeBindings only runs the nested pass.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.weight.webview.X5WebView;
import com.lorranex.xintui.R;

public class WebListBindingImpl extends WebListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 equals the slot count passed to mapBindings(...) below.
        sIncludes = new ViewDataBinding.IncludedLayouts(
            8);
        // Index 1 is the view that holds the include, slot 2 receives its binding, and the name
        // and layout id identify the included file.
        sIncludes.setIncludes(
            1
            , new String[] {"view_activity_title"}
            , new int[] {2}
            , new int[] {R.layout.view_activity_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycleview, 3);
        sViewsWithIds.put(R.id.ll_right, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.webview, 6);
        sViewsWithIds.put(R.id.progressbar, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public WebListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WebListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the nested title binding, which reports changes through
        // onFieldChange as local field 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (ProgressBar) bindings[7]
            , (RecyclerView) bindings[3]
            , (TextPairBaseBinding) bindings[2]
            , (TextView) bindings[5]
            , (X5WebView) bindings[6]
            );
        // Slot 1, the include's parent, was found by its tag like the root, so both tags are
        // cleared.
        this.headerLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are 0.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the nested binding as well refreshes its views on the same full pass.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TextPairBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TextPairBaseBinding TitleBar, int fieldId) {
        // Bit 0x1 records a change reported by the nested binding. executeBindings never tests
        // this bit and always runs the nested pass.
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work inside this pass, so callers only need to execute
        // the outer binding.
        executeBindingsOn(titleBinding);
    }
}
