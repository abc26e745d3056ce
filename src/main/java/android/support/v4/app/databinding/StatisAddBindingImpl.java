/*
 * Finds the ten ID-mapped views of the statistics-and-add layout, passes them to StatisAddBinding
 * and keeps the root ConstraintLayout from slot 0. With no variables and no observed fields, the
 * refresh cycle is one bit: d() sets 0x1, e() reports it, and c() clears it without updating any
 * view.
 */
package android.support.v4.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorranex.xintui.R;

public class StatisAddBindingImpl extends StatisAddBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.b sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 come from these IDs; with the root in slot 0, the array requested in the
        // public constructor is 11 long.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.radio_group, 2);
        sViewsWithIds.put(R.id.rb_left, 3);
        sViewsWithIds.put(R.id.rb_right, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.ll_statis, 6);
        sViewsWithIds.put(R.id.rv_statis, 7);
        sViewsWithIds.put(R.id.ll_add, 8);
        sViewsWithIds.put(R.id.rv_add, 9);
        sViewsWithIds.put(R.id.progressbar, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StatisAddBindingImpl(@Nullable androidx.databinding.f bindingComponent, @NonNull View root) {
        this(bindingComponent, root, a(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StatisAddBindingImpl(androidx.databinding.f bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, and the casts line up with StatisAddBinding's parameters;
        // for example et_search in slot 5 becomes searchEdit and progressbar in slot 10 becomes
        // progressBar.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.RadioGroup) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // The root in slot 0 has no ID entry; it is stored and its tag is cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        a(root);
        d();
    }

    @Override
    public void d() {
        // Overwrites the all-ones starting value, or any pending bits, with the single bit 0x1
        // before calling g().
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        g();
    }

    /**
     * Reports pending work while any bit is set; after construction that holds until c() runs.
     */
    @Override
    public boolean e() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is observed, so each notification is refused.
     */
    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void c() {
        // Copies and zeroes the bits under the lock; no view depends on them, so the pass only
        // resets e() to false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
