/*
 * Builds the concrete binding for a FrameLayout-rooted layout of 28 named views. The public
 * constructor hands the root, the slot count 29 and the id map to a(...). The private constructor
 * casts 28 entries of the returned array into the superclass constructor's arguments and keeps
 * slot 0 as the root. After construction the object only tracks one dirty-flag long under the
 * instance lock: d() sets it and calls g(), e() checks it, and c() clears it. No value is ever
 * written into the views, so each change touches only the flag.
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
 * Binding for a FrameLayout-rooted layout with 28 child views in fixed slots.
 */
public class FragmentPurchasedBindingImpl extends fx  {

    /**
     * Null because the layout includes nothing; it is passed to a(...) as is.
     */
    private static final ViewDataBinding.b includes = null;
    // view ids mapped to their slot in the bindings array
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids start at 1 because slot 0 is the root. 28 ids plus the root give the size of 29.
        sViewsWithIds = new SparseIntArray();
        // SparseIntArray.put replaces an existing key, so a duplicated id would keep only its
        // later slot, and the earlier slot would have no id mapped to it.
        sViewsWithIds.put(R.id.relativelayout, 1);
        sViewsWithIds.put(R.id.iv_user_list, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.rv_user, 5);
        sViewsWithIds.put(R.id.tv_left_empty, 6);
        sViewsWithIds.put(R.id.rl_right, 7);
        sViewsWithIds.put(R.id.cardView, 8);
        sViewsWithIds.put(R.id.ll_top, 9);
        sViewsWithIds.put(R.id.tv_order, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.tv_account, 12);
        sViewsWithIds.put(R.id.tv_create_time, 13);
        sViewsWithIds.put(R.id.tv_submit_time, 14);
        sViewsWithIds.put(R.id.tv_share, 15);
        sViewsWithIds.put(R.id.rv_goods, 16);
        sViewsWithIds.put(R.id.tv_right_empty, 17);
        sViewsWithIds.put(R.id.rl_bottom, 18);
        sViewsWithIds.put(R.id.ll_1, 19);
        sViewsWithIds.put(R.id.et_pref, 20);
        sViewsWithIds.put(R.id.tv_pref_price, 21);
        sViewsWithIds.put(R.id.ll_2, 22);
        sViewsWithIds.put(R.id.tv_count, 23);
        sViewsWithIds.put(R.id.tv_total_price, 24);
        sViewsWithIds.put(R.id.tv_p_price_title, 25);
        sViewsWithIds.put(R.id.tv_p_price, 26);
        sViewsWithIds.put(R.id.tv_deal_price, 27);
        // Slot 28 is the highest, so the count passed at construction must stay one above it, at
        // 29.
        sViewsWithIds.put(R.id.tv_total_discount_price, 28);
    }
    private final FrameLayout frameRoot;
    /**
     * -1 sets every bit, so e() is true until c() first runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentPurchasedBindingImpl(androidx.databinding.f df, View root) {
        // 29 is the array length: slot 0 for the root plus slots 1 to 28 from the map above.
        this(df, root, a(df, root, 29, includes, sViewsWithIds));
    }
    private FragmentPurchasedBindingImpl(androidx.databinding.f df, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 8 is read as a
        // CardView and slot 4 as an EditText, so each cast must match the view type at that index.
        super(df, root, 0
            , (CardView) bindings[8]
            , (EditText) bindings[4]
            , (TextView) bindings[20]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[7]
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[23]
            , (TextView) bindings[13]
            , (TextView) bindings[27]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[26]
            , (TextView) bindings[25]
            , (TextView) bindings[21]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[28]
            , (TextView) bindings[24]
            );
        // Slot 0 holds the root FrameLayout, and its tag is cleared.
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        // Receives the root only after every field is cast and the root tag is cleared.
        a(root);
        // Calls d() last, which sets the flag to 1 and calls g(), so the first rebind is requested
        // for a completed object.
        d();
    }

    @Override
    public boolean e() {
        synchronized (this) {
            // Nonzero means a change is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void d() {
        synchronized (this) {
            // Replaces the whole flag with 1 instead of OR-ing. No other bit exists, so nothing is
            // lost.
            mDirtyFlags = 0x1L;
        }
        // g() is called after the lock is released, so it never runs while this monitor is held.
        g();
    }

    @Override
    protected boolean a(final int bindingLocal, final Object variable, final int fieldId) {
        // Always false, whatever the field id, because no observable values are registered.
        return false;
    }


    @Override
    protected void c() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under one lock so a concurrent d() is kept.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // For example, construction leaves the flag at 1 and e() returns true. After c() sets
            // it to 0, e() returns false until the next d().
            mDirtyFlags = 0;
        }
    }
}
