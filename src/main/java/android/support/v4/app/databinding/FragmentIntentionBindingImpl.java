/*
 * Concrete binding for a FrameLayout-rooted layout with twenty-four id-mapped children and no
 * variables; the children include an EditText, two RecyclerViews and several containers. The
 * public constructor maps the tree into a 25-slot array with mapBindings. The private constructor
 * casts the slots into the superclass's parameters, keeps slot 0 as the root and calls
 * invalidateAll(). mDirtyFlags is guarded by the object's lock: invalidateAll() sets it to 1,
 * hasPendingBindings() tests it for nonzero, and executeBindings() clears it.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.xintui.R;

/**
 * Binding for a layout whose root is a FrameLayout, with 24 child views in fixed slots.
 */
public class FragmentIntentionBindingImpl extends com.lorranex.databinding.FragmentIntentionBinding  {

    /**
     * Null since the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    // view ids mapped to their slot in the bindings array
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root. 24 ids plus the root give the array size of 25 in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        // Each slot number here is an index cast in the private constructor. For example, rv_user
        // at 5 and rv_goods at 9 are the two RecyclerView casts, so renumbering one side means
        // renumbering the other.
        sViewsWithIds.put(R.id.relativelayout, 1);
        sViewsWithIds.put(R.id.iv_user_list, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.rv_user, 5);
        sViewsWithIds.put(R.id.tv_left_empty, 6);
        sViewsWithIds.put(R.id.tv_del, 7);
        sViewsWithIds.put(R.id.rl_right, 8);
        sViewsWithIds.put(R.id.rv_goods, 9);
        sViewsWithIds.put(R.id.tv_right_empty, 10);
        sViewsWithIds.put(R.id.rl_bottom, 11);
        sViewsWithIds.put(R.id.ll_1, 12);
        sViewsWithIds.put(R.id.et_pref, 13);
        sViewsWithIds.put(R.id.tv_pref_price, 14);
        sViewsWithIds.put(R.id.ll_2, 15);
        sViewsWithIds.put(R.id.tv_count, 16);
        sViewsWithIds.put(R.id.tv_total_price, 17);
        sViewsWithIds.put(R.id.tv_p_price_title, 18);
        sViewsWithIds.put(R.id.tv_p_price, 19);
        sViewsWithIds.put(R.id.tv_deal_price, 20);
        sViewsWithIds.put(R.id.tv_total_discount_price, 21);
        sViewsWithIds.put(R.id.tv_save, 22);
        sViewsWithIds.put(R.id.iv_share, 23);
        sViewsWithIds.put(R.id.tv_order_empty, 24);
    }
    private final FrameLayout frameRoot;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings() returns true until the first executeBindings() runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentIntentionBindingImpl(androidx.databinding.DataBindingComponent df, View root) {
        // 25 must exceed the highest slot by one, so an id added at slot 25 would need 26.
        this(df, root, mapBindings(df, root, 25, includes, sViewsWithIds));
    }
    /**
     * Slot 13 holds et_pref and is cast to TextView, which also accepts an EditText in the layout
     * because EditText extends TextView. A swap among the thirteen TextView-typed slots would not
     * throw, so only the parameter order guards them.
     */
    private FragmentIntentionBindingImpl(androidx.databinding.DataBindingComponent df, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not slot order. For example, slot 4
        // comes first as an EditText. Each cast must match the view at its index.
        super(df, root, 0
            , (EditText) bindings[4]
            , (TextView) bindings[13]
            , (ImageView) bindings[3]
            , (ImageView) bindings[23]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[15]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[8]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[20]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[24]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (TextView) bindings[17]
            );
        // The root is always slot 0, and its tag is cleared.
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and calls requestRebind(), so construction ends with a pending
        // rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means pending changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings() tests only for nonzero, so this 1 and the starting -1 act the
            // same.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int bindingLocal, final Object variable, final int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked block keeps an invalidateAll() from another thread from being
        // dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
