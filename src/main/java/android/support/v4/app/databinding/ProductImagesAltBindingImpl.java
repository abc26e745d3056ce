/*
 * Binds the product-images layout by mapping 27 view IDs to fixed slots, passing the cast views
 * from those slots to ProductImagesBinding and keeping the root ConstraintLayout for itself. The
 * binding has no variables and observes nothing, so its dirty-flag cycle tracks a single bit: d()
 * sets it, e() reports it and c() clears it without touching any view. The class body matches
 * ProductImagesBindingImpl line for line.
 */
package android.support.v4.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorranex.xintui.R;

public class ProductImagesAltBindingImpl extends ProductImagesBinding {

    /**
     * No included layouts are declared, so this null goes straight into the a(...) call in the
     * public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.b sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array; slot 0 is kept for the root, so the
     * highest slot, 27, sets the array size of 28 used below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycleview, 1);
        sViewsWithIds.put(R.id.iv_empty, 2);
        sViewsWithIds.put(R.id.iv_add_product_1, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.rl_bottom, 5);
        sViewsWithIds.put(R.id.rl_bottom_view, 6);
        sViewsWithIds.put(R.id.iv_shrink, 7);
        sViewsWithIds.put(R.id.iv_home, 8);
        sViewsWithIds.put(R.id.iv_add_product, 9);
        sViewsWithIds.put(R.id.rl_product_menu, 10);
        sViewsWithIds.put(R.id.rg_menu, 11);
        sViewsWithIds.put(R.id.rb_compre, 12);
        sViewsWithIds.put(R.id.rb_newest, 13);
        sViewsWithIds.put(R.id.rb_price, 14);
        sViewsWithIds.put(R.id.iv_search, 15);
        sViewsWithIds.put(R.id.rl_shrink_up, 16);
        sViewsWithIds.put(R.id.iv_shrink_up, 17);
        sViewsWithIds.put(R.id.rv_image, 18);
        sViewsWithIds.put(R.id.cl_image_viewpager, 19);
        sViewsWithIds.put(R.id.viewpager2, 20);
        sViewsWithIds.put(R.id.tv_pagesize, 21);
        sViewsWithIds.put(R.id.rl_img_bottom, 22);
        sViewsWithIds.put(R.id.tv_name, 23);
        sViewsWithIds.put(R.id.tv_user, 24);
        sViewsWithIds.put(R.id.video_player, 25);
        sViewsWithIds.put(R.id.webview, 26);
        sViewsWithIds.put(R.id.progressbar, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Builds the slot array for root with 28 entries (slots 0 through 27) and hands it to the
     * private constructor, which reads views out of it.
     */
    public ProductImagesAltBindingImpl(@Nullable androidx.databinding.f bindingComponent, @NonNull View root) {
        this(bindingComponent, root, a(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ProductImagesAltBindingImpl(androidx.databinding.f bindingComponent, View root, Object[] bindings) {
        // The casts follow the super constructor's parameter order, not slot order, so each one
        // must keep pointing at the slot its ID maps to; for example the ConstraintLayout comes
        // from slot 19 (cl_image_viewpager) and the first RecyclerView from slot 1 (recycleview).
        // A type that does not match the view at that slot throws ClassCastException here. The
        // leading 0 is the local field count, since nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (com.lorranex.weight.CustomerStandardGSYVideoPlayer) bindings[25]
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            , (com.lorranex.weight.webview.X5WebView) bindings[26]
            );
        // Slot 0 holds the root view, which has no entry in sViewsWithIds; its tag is cleared once
        // it is stored.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        a(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single bit 0x1 before the
        // binding is first used.
        d();
    }

    /**
     * Assigns rather than ORs, so any other pending bits are dropped; the write happens under the
     * instance lock before g() is called.
     */
    @Override
    public void d() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        g();
    }

    /**
     * Returns true while any dirty bit is set, reading under the same lock that d() and c() use to
     * write mDirtyFlags.
     */
    @Override
    public boolean e() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observable fields are registered (local field count 0), so every change notification is
     * declined with false.
     */
    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the dirty bits together under the lock; this layout has no expressions, so
     * the captured value goes unused and a pass only makes e() return false again.
     */
    @Override
    protected void c() {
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
