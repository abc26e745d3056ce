/*
 * Gives the concrete binding for a FrameLayout-rooted layout with 34 named views and no variables.
 * mapBindings walks the inflated root with the id map and returns a 35-slot array. The private
 * constructor casts 34 of those slots into the superclass constructor's arguments, keeps slot 0 as
 * mRoot, clears its tag, registers the binding on the root and schedules a first pass. The
 * instance lock guards one dirty-flag long, which invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears. The binding cycle therefore runs but never writes to a view.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lorranex.xintui.R;

/**
 * Binding for a layout with no variables. It only resolves views by id into the fields of fz; it
 * never writes values to them.
 */
public class FragmentPurchasedNewBindingImpl extends fz {

    /**
     * No included layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled once in the static block with 34 entries, then shared read-only by every instance
     * through mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slot 0 is
        // the root, so ids start at 1. Every slot from 1 to 34 must be used exactly once.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.fl_msg, 15);
        sViewsWithIds.put(R.id.tv_msg, 16);
        sViewsWithIds.put(R.id.rv_goods, 17);
        sViewsWithIds.put(R.id.tv_right_empty, 18);
        sViewsWithIds.put(R.id.rl_bottom, 19);
        sViewsWithIds.put(R.id.rl_left_price, 20);
        sViewsWithIds.put(R.id.ll_1, 21);
        sViewsWithIds.put(R.id.et_pref, 22);
        sViewsWithIds.put(R.id.tv_pref_price, 23);
        sViewsWithIds.put(R.id.ll_2, 24);
        sViewsWithIds.put(R.id.tv_count, 25);
        sViewsWithIds.put(R.id.tv_total_price, 26);
        sViewsWithIds.put(R.id.tv_p_price_title, 27);
        sViewsWithIds.put(R.id.tv_p_price, 28);
        sViewsWithIds.put(R.id.tv_deal_price, 29);
        sViewsWithIds.put(R.id.tv_total_discount_price, 30);
        // SparseIntArray.put overwrites an existing key, so reusing an id here would leave an
        // earlier slot with no view mapped to it.
        sViewsWithIds.put(R.id.btn_cancel, 31);

        // Slots 32 to 34 follow on from 31. The count passed to mapBindings must stay one more
        // than the highest slot, here 35.
        sViewsWithIds.put(R.id.tv_logistics, 32);
        sViewsWithIds.put(R.id.tv_look, 33);
        sViewsWithIds.put(R.id.iv_share, 34);
    }

    /**
     * Starts with all bits set, so hasPendingBindings reports true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * The FrameLayout taken from slot 0; the constructor only clears its tag.
     */
    @NonNull
    private final FrameLayout mRoot;

    public FragmentPurchasedNewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the number of slots: the root at 0 plus the 34 mapped views. Adding a view id
        // means raising this count and adding a cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the array already filled, so every index here must agree with the static map. For
     * example, tv_look was put at 33, so bindings[33] is the view with that id.
     */
    private FragmentPurchasedNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the fz constructor's parameter order. Each cast must match
        // the view type declared in the layout, or the constructor throws ClassCastException.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[31]
                , (CardView) bindings[8]
                , (EditText) bindings[4]
                , (TextView) bindings[22]
                , (FrameLayout) bindings[15]
                , (ImageView) bindings[3]
                , (ImageView)bindings[34]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[9]
                , (RelativeLayout) bindings[1], (CardView) bindings[19]
                , (RelativeLayout) bindings[20], (RelativeLayout) bindings[7]
                , (RecyclerView) bindings[17], (RecyclerView) bindings[5]
                , (TextView)bindings[12]
                , (TextView) bindings[25]
                , (TextView) bindings[13]
                , (TextView) bindings[29]
                , (TextView) bindings[6]
                , (TextView)bindings[32]
                , (TextView)bindings[33]
                , (TextView) bindings[16], (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[28], (TextView) bindings[27]
                , (TextView) bindings[23], (TextView) bindings[18]
                , (TextView) bindings[14]
                , (TextView) bindings[30]
                , (TextView) bindings[26]
        );
        // Slot 0 is not in the id map because it is reserved for the root, and this cast requires
        // that root to be a FrameLayout.
        mRoot = (FrameLayout) bindings[0];
        // Clears the root's layout tag so it can't be mistaken for a binding tag. The binding is
        // then attached to the root through setRootTag.
        mRoot.setTag(null);
        setRootTag(root);
        // Schedules a first pass through executeBindings.
        invalidateAll();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset together under the lock, so a concurrent invalidate is not
        // lost. There is nothing to bind, so they are only cleared.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Assigning 0x1 rather than OR-ing is enough, because 0x1 is the only bit. The initial -1
     * simply becomes 1.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag here and marks a full rebind.
            mDirtyFlags = 0x1L;
        }
        // requestRebind runs after the lock is released, so the flag is already set when the
        // rebind is requested.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as executeBindings, so the read never lands between its copy and its
        // reset of the 64-bit flag.
        synchronized (this) {
            // Any set bit means a rebind is still pending. This includes the initial -1.
            if (mDirtyFlags != 0) {
                // For example, construction leaves the flag at 1, so this returns true. After
                // executeBindings it is 0, and the method returns false until the next
                // invalidateAll.
                return true;
            }
        }
        return false;
    }
}
