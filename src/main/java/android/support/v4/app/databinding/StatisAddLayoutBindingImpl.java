/*
 * Uses the same ten view IDs and slot numbers as StatisAddBindingImpl but hands the views to
 * ProductFilterBaseBinding instead. Its super call passes the add pane before the statistics pane:
 * slot 8 before slot 6 for the LinearLayouts, and slot 9 before slot 7 for the RecyclerViews.
 * Dirty tracking is the one-bit cycle of d(), e() and c(), with nothing observed and no view
 * written during c().
 */
package android.support.v4.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorranex.xintui.R;

public class StatisAddLayoutBindingImpl extends ProductFilterBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.b sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten IDs fill slots 1 to 10, and slot 0 is the root, which gives the size 11 requested
        // below.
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

    public StatisAddLayoutBindingImpl(@Nullable androidx.databinding.f bindingComponent, @NonNull View root) {
        // Asks for an 11-slot array built from root and the ID table, then reads it in the private
        // constructor.
        this(bindingComponent, root, a(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StatisAddLayoutBindingImpl(androidx.databinding.f bindingComponent, View root, Object[] bindings) {
        // Unlike StatisAddBindingImpl, slot 8 (ll_add) is the first LinearLayout and slot 9
        // (rv_add) the first RecyclerView, so the parameter order of ProductFilterBaseBinding
        // decides which pane each field receives.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.RadioGroup) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // The root sits in slot 0 with no ID mapping and has its tag cleared after being stored.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        a(root);
        d();
    }

    @Override
    public void d() {
        // Assignment under the lock leaves exactly 0x1 set, whatever was pending, before g() is
        // called.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        g();
    }

    @Override
    public boolean e() {
        // True until c() next clears the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is no field to react to, so this returns false.
        return false;
    }

    @Override
    protected void c() {
        // Snapshot and reset happen in one locked block so no bit set in between is lost; the
        // snapshot itself drives no view updates here.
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
