/*
 * Supplies the concrete binding for a layout with a list, an image and a progress bar. The public
 * constructor passes the root, the slot count 4 and the id map to a(...) to get the view array,
 * and the private constructor casts slots 1 to 3 into the superclass fields. One dirty-flag long,
 * read and written under the instance lock, ties the methods together: d() sets it to 1 and calls
 * g(), e() reports whether it is nonzero, and c() zeroes it. Nothing is bound, so c() writes to no
 * view.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.xintui.R;

/**
 * Binding for a ConstraintLayout-rooted layout with a list, an image and a progress bar.
 */
public class FragmentProductListBindingImpl extends FragmentProductListBinding  {

    /**
     * Null since nothing is included; it goes unchanged into a(...) alongside the id map.
     */
    private static final ViewDataBinding.b includes = null;
    // view ids mapped to their slot in the bindings array
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. Three ids plus the root give the size of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycleview, 1);
        sViewsWithIds.put(R.id.iv_empty, 2);
        sViewsWithIds.put(R.id.progressbar, 3);
    }
    private final ConstraintLayout rootLayout;
    /**
     * -1 makes e() true until the first c().
     */
    private long mDirtyFlags = -1L;

    public FragmentProductListBindingImpl(androidx.databinding.f df, View root) {
        this(df, root, a(df, root, 4, includes, sViewsWithIds));
    }
    private FragmentProductListBindingImpl(androidx.databinding.f df, View root, Object[] bindings) {
        // Slot 2 is the image, 3 the progress bar and 1 the list, matching the map.
        super(df, root, 0
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[1]
            );
        // The root is taken from slot 0, and its tag is cleared.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        a(root);
        // Called only after the root tag is cleared and all fields are set, so both the flag write
        // and g() act on a finished object.
        d();
    }

    @Override
    public boolean e() {
        synchronized (this) {
            // Nonzero means pending changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void d() {
        synchronized (this) {
            // Assigns rather than OR-ing, which replaces the initial -1 with 1. Either value keeps
            // e() true until c() runs.
            mDirtyFlags = 0x1L;
        }
        // g() runs after the lock is released, so it is never called while this monitor is held.
        g();
    }

    @Override
    protected boolean a(final int bindingLocal, final Object variable, final int fieldId) {
        // Returns false for every field id because no observable data is bound.
        return false;
    }


    @Override
    protected void c() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked block avoids losing a d() made in between.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
