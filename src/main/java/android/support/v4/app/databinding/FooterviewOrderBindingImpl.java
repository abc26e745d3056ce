/*
 * Concrete binding for a RelativeLayout-rooted layout with fourteen id-mapped child views and no
 * variables. The public constructor passes the id map and a size of 15 to a(...). The private
 * constructor spreads the returned array into the superclass by fixed slot, keeps slot 0 as the
 * root, and calls d() last. mDirtyFlags is the only state and is guarded by the object's lock: d()
 * sets it to 1, e() reports true while it is nonzero, and c() zeroes it.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorranex.xintui.R;

/**
 * Binding for a layout whose root is a RelativeLayout. Every child reference is taken from a fixed
 * slot of the bindings array.
 */
public class FooterviewOrderBindingImpl extends fj  {

    /**
     * Null as the layout has no included layouts.
     */
    private static final ViewDataBinding.b includes = null;
    // view ids mapped to their slot in the bindings array
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so ids start at 1. The 14 entries plus the root give the
        // array size of 15 used in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_phone, 1);
        sViewsWithIds.put(R.id.tv_custom_phone, 2);
        sViewsWithIds.put(R.id.tv_send_time, 3);
        sViewsWithIds.put(R.id.tv_send_time_1, 4);
        sViewsWithIds.put(R.id.tv_addr, 5);
        sViewsWithIds.put(R.id.tv_remark, 6);
        sViewsWithIds.put(R.id.rl_sign, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.iv_sign, 9);
        sViewsWithIds.put(R.id.tv_del_sign, 10);
        sViewsWithIds.put(R.id.rl_second_sign, 11);
        sViewsWithIds.put(R.id.tv_second_title, 12);
        sViewsWithIds.put(R.id.iv_second_sign, 13);
        sViewsWithIds.put(R.id.tv_del_second_sign, 14);
    }
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1 so all bits are set, which makes e() report true until c() first clears it.
     */
    private long mDirtyFlags = -1L;

    public FooterviewOrderBindingImpl(androidx.databinding.f df, View root) {
        // The size has to cover the largest slot number, so adding an id at slot 15 would need 16
        // here.
        this(df, root, a(df, root, 15, includes, sViewsWithIds));
    }
    /**
     * Within each group, the two ImageViews, the two RelativeLayouts and the nine TextViews share
     * a type. Two same-typed slots passed in swapped order would not throw, so only the superclass
     * parameter order shows which slot belongs where.
     */
    private FooterviewOrderBindingImpl(androidx.databinding.f df, View root, Object[] bindings) {
        // Each cast must match the view stored at that slot. Renumbering the map without changing
        // these indices passes the wrong view or throws ClassCastException.
        super(df, root, 0
            , (ImageView) bindings[13]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            );
        // The root always sits at slot 0, and its tag is cleared after lookup.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        a(root);
        d();
    }

    @Override
    public boolean e() {
        synchronized (this) {
            // Any nonzero value means some change is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void d() {
        synchronized (this) {
            // e() only tests for nonzero, so 1 here and the starting -1 count the same.
            mDirtyFlags = 0x1L;
        }
        g();
    }

    @Override
    protected boolean a(final int bindingLocal, final Object variable, final int fieldId) {
        // Always false, so no field change marks this binding dirty.
        return false;
    }


    @Override
    protected void c() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a d() call made in between is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
