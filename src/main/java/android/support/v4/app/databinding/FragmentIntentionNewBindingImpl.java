/*
 * Concrete binding for a FrameLayout-rooted layout with twenty-five id-mapped children and no
 * variables; the children include two CardViews, an EditText and two RecyclerViews. The public
 * constructor maps the tree into a 26-slot array with mapBindings. The private constructor casts
 * the slots into the superclass, keeps slot 0 as the root and ends with invalidateAll().
 * mDirtyFlags is guarded by the object's lock: invalidateAll() sets it to 1, hasPendingBindings()
 * reports it when nonzero, and executeBindings() clears it.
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

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.xintui.R;

/**
 * Binding for a FrameLayout-rooted layout with 25 child views, including CardViews at slots 7 and
 * 12.
 */
public class FragmentIntentionNewBindingImpl extends com.lorranex.databinding.FragmentIntentionNewBinding  {

    /**
     * Null because no layouts are included.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    // view ids mapped to their slot in the bindings array
    private static final SparseIntArray sViewsWithIds;
    static {
        // Numbering starts at 1 because slot 0 is the root. 25 ids plus the root give the size of
        // 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativelayout, 1);
        sViewsWithIds.put(R.id.iv_user_list, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.rv_user, 5);
        sViewsWithIds.put(R.id.tv_left_empty, 6);
        // cd_del at 7 and rl_bottom at 12 are the slots cast to CardView. If either number
        // changes, the matching cast in the private constructor has to change with it.
        sViewsWithIds.put(R.id.cd_del, 7);
        sViewsWithIds.put(R.id.tv_del, 8);
        sViewsWithIds.put(R.id.rl_right, 9);
        sViewsWithIds.put(R.id.rv_goods, 10);
        sViewsWithIds.put(R.id.tv_right_empty, 11);
        sViewsWithIds.put(R.id.rl_bottom, 12);
        sViewsWithIds.put(R.id.ll_1, 13);
        sViewsWithIds.put(R.id.et_pref, 14);
        sViewsWithIds.put(R.id.tv_pref_price, 15);
        sViewsWithIds.put(R.id.ll_2, 16);
        sViewsWithIds.put(R.id.tv_count, 17);
        sViewsWithIds.put(R.id.tv_total_price, 18);
        sViewsWithIds.put(R.id.tv_p_price_title, 19);
        sViewsWithIds.put(R.id.tv_p_price, 20);
        sViewsWithIds.put(R.id.tv_deal_price, 21);
        sViewsWithIds.put(R.id.tv_total_discount_price, 22);
        sViewsWithIds.put(R.id.tv_save, 23);
        sViewsWithIds.put(R.id.iv_share, 24);
        sViewsWithIds.put(R.id.tv_order_empty, 25);
    }
    private final FrameLayout frameRoot;
    /**
     * -1 sets every bit, so hasPendingBindings() is true until executeBindings() first runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentIntentionNewBindingImpl(androidx.databinding.DataBindingComponent df, View root) {
        // 26 is one more than the highest slot, 25, so an id added at 26 would need 27.
        this(df, root, mapBindings(df, root, 26, includes, sViewsWithIds));
    }
    /**
     * Slot 14, et_pref, is cast to TextView, which also fits an EditText. Thirteen slots are
     * TextView-typed, so swapping two of them would not throw; only the superclass parameter order
     * keeps each view in its field.
     */
    private FragmentIntentionNewBindingImpl(androidx.databinding.DataBindingComponent df, View root, Object[] bindings) {
        // Casts follow the slot types. Slot 12 (rl_bottom) is read as a CardView, so changing that
        // view's type in the layout breaks this cast.
        super(df, root, 0
            , (CardView) bindings[7]
            , (EditText) bindings[4]
            , (TextView) bindings[14]
            , (ImageView) bindings[3]
            , (ImageView) bindings[24]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[16]
            , (RelativeLayout) bindings[1]
            , (CardView) bindings[12]
            , (RelativeLayout) bindings[9]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[17]
            , (TextView) bindings[21]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[25]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (TextView) bindings[18]
            );
        // Slot 0 holds the root FrameLayout, and its tag is cleared.
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and asks for a rebind once every field and the root tag are set.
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
            // Any nonzero value is read as pending, so 1 and the starting -1 are treated alike.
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
        // The read and reset share one lock so no concurrent invalidateAll() is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
