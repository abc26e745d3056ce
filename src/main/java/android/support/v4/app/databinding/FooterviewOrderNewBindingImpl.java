/*
 * Concrete binding for a layout whose root is a CardView, with seventeen id-mapped children and no
 * variables. The public constructor gives a(...) the id map and a size of 18. The private
 * constructor casts the returned slots into the superclass in its parameter order, keeps slot 0 as
 * the root and ends with d(). mDirtyFlags is guarded by the object's lock: d() sets it to 1, e()
 * tests it, and c() zeroes it.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lorranex.xintui.R;

/**
 * Binding for a layout whose root is a CardView. Child views come from fixed slots of the bindings
 * array.
 */
public class FooterviewOrderNewBindingImpl extends fl  {

    /**
     * Null because no layouts are included.
     */
    private static final ViewDataBinding.b includes = null;
    // view ids mapped to their slot in the bindings array
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids start at 1 because slot 0 holds the root. The 17 entries plus the root give the size
        // of 18 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_title, 1);
        sViewsWithIds.put(R.id.ll_phone, 2);
        sViewsWithIds.put(R.id.tv_custom_phone, 3);
        sViewsWithIds.put(R.id.tv_send_time, 4);
        sViewsWithIds.put(R.id.tv_send_time_1, 5);
        sViewsWithIds.put(R.id.tv_addr, 6);
        sViewsWithIds.put(R.id.tv_remark, 7);
        sViewsWithIds.put(R.id.rl_sign, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.iv_sign, 10);
        sViewsWithIds.put(R.id.tv_del_sign, 11);
        sViewsWithIds.put(R.id.line_sign, 12);
        sViewsWithIds.put(R.id.rl_second_sign, 13);
        sViewsWithIds.put(R.id.tv_second_title, 14);
        sViewsWithIds.put(R.id.iv_second_sign, 15);
        sViewsWithIds.put(R.id.tv_second_sign_time, 16);
        sViewsWithIds.put(R.id.tv_del_second_sign, 17);
    }
    private final CardView cardRoot;
    /**
     * Starts at -1 so e() is true before the first c() runs.
     */
    private long mDirtyFlags = -1L;

    public FooterviewOrderNewBindingImpl(androidx.databinding.f df, View root) {
        // 18 has to stay one more than the highest slot, so a new id at slot 18 would need 19.
        this(df, root, a(df, root, 18, includes, sViewsWithIds));
    }
    /**
     * Eleven slots are cast to TextView, and two each to ImageView and RelativeLayout. A swap
     * within one of those groups would not throw; it would only misplace the view.
     */
    private FooterviewOrderNewBindingImpl(androidx.databinding.f df, View root, Object[] bindings) {
        // Casts must follow the slot numbers above. For example, slot 12 is taken as a plain View,
        // not a TextView.
        super(df, root, 0
            , (ImageView) bindings[15]
            , (ImageView) bindings[10]
            , (View) bindings[12]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[17]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            );
        // Slot 0 is the root CardView, and its tag is cleared.
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        a(root);
        // Runs after the root tag is cleared and all fields are set, leaving mDirtyFlags at 1.
        d();
    }

    @Override
    public boolean e() {
        synchronized (this) {
            // Nonzero means a change is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void d() {
        synchronized (this) {
            // e() reads any nonzero value as pending, so 1 and the initial -1 behave alike.
            mDirtyFlags = 0x1L;
        }
        g();
    }

    @Override
    protected boolean a(final int bindingLocal, final Object variable, final int fieldId) {
        return false;
    }


    @Override
    protected void c() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked block, so a concurrent d() stays visible.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
