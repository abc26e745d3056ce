/*
 * Binds the statistics screen's views. A 13-slot array, with slot 0 for the root and slots 1 to 12
 * from the IDs in the static block, is cast into the parent's fields, while the root is kept here.
 * mDirtyFlags, guarded by synchronized(this), is the only state: d() sets it to 0x1 and then calls
 * g(), e() returns true while it is non-zero, and c() reads and clears it. The three-argument
 * a(...) always returns false because no fields are observed.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorranex.xintui.R;

public class StatisticsActivityBindingImpl extends StatisticsActivityBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.b sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Twelve IDs at slots 1 to 12, plus the root at slot 0, give the 13 passed in the public
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_right, 4);
        sViewsWithIds.put(R.id.tv_days, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.rl_app_manager, 7);
        sViewsWithIds.put(R.id.ll_role, 8);
        sViewsWithIds.put(R.id.ll_statis, 9);
        sViewsWithIds.put(R.id.tv_empty, 10);
        sViewsWithIds.put(R.id.progressbar, 11);
        sViewsWithIds.put(R.id.rl_about, 12);
    }

    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public StatisticsActivityBindingImpl(@androidx.annotation.NonNull androidx.databinding.f bindingComponent,
                                         @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, a(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private StatisticsActivityBindingImpl(androidx.databinding.f bindingComponent,
                                          View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order. For example, slot
        // 2, the iv_back view, comes first, and slot 1, rl_title, comes ninth.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.ProgressBar) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        a(root);
        // Runs after the root has been set up and replaces the all-ones initial flags with 0x1.
        d();
    }

    @Override
    public void d() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        g();
    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean a(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void c() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared inside the lock, so e() returns false after this runs until
            // d() is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
