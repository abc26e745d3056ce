/*
 * Builds the concrete binding for a layout with a pager, an image and a progress bar. The public
 * constructor has mapBindings walk the inflated root into a four-slot array, and the private
 * constructor casts slots 1 to 3 into the superclass fields. A single dirty-flag long, guarded by
 * the instance lock, links the other methods: invalidateAll sets it, executeBindings clears it,
 * and hasPendingBindings reads it. There are no variables, so a binding pass never writes to any
 * view.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorranex.xintui.R;

/**
 * Binding for a ConstraintLayout-rooted layout with three child views in fixed slots.
 */
public class FragmentProductDetailOnLineBindingImpl extends FragmentProductDetailOnLineBinding  {

    /**
     * Null because the layout includes no other layouts; it is passed unchanged to mapBindings
     * together with the id map.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    // view ids mapped to their slot in the bindings array
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. Three ids plus the root make the array size of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.iv_empty, 2);
        sViewsWithIds.put(R.id.progress, 3);
    }
    private final ConstraintLayout rootLayout;
    /**
     * -1 keeps hasPendingBindings() true until the first executeBindings().
     */
    private long mDirtyFlags = -1L;

    public FragmentProductDetailOnLineBindingImpl(androidx.databinding.DataBindingComponent df, View root) {
        this(df, root, mapBindings(df, root, 4, includes, sViewsWithIds));
    }
    private FragmentProductDetailOnLineBindingImpl(androidx.databinding.DataBindingComponent df, View root, Object[] bindings) {
        // Indices match the map: 2 is the image, 3 the progress bar, 1 the pager.
        super(df, root, 0
            , (AppCompatImageView) bindings[2]
            , (ProgressBar) bindings[3]
            , (ViewPager2) bindings[1]
            );
        // The root is always slot 0, and its tag is cleared.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view only after every field is assigned and the
        // root's own tag is cleared.
        setRootTag(root);
        // Called last so that the rebind it requests acts on a fully built object.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a change is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, since 0x1 is the only bit. The initial -1 becomes 1, and
            // hasPendingBindings stays true either way.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the flag is already set and the monitor is not
        // held during the request.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int bindingLocal, final Object variable, final int fieldId) {
        // Every field id is ignored because no observable value is bound, so no rebind ever starts
        // from here.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen under one lock so a concurrent invalidateAll() survives.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
