/*
 * Connects the home-fragment layout's views to HomeFragmentBinding. A static table maps 22 view
 * ids to slots, mapBindings fills a 23-entry array from the inflated root, and the constructor
 * casts each entry to its view type. No variables are bound, so the dirty flag only tracks whether
 * the empty executeBindings pass requested by invalidateAll has run.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorranex.weight.CustomerSlidingTabLayout;
import com.lorranex.weight.HorizontalRecycleView;
import com.lorranex.xintui.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is a position in the bindings array. Slot 0 is left for the root, which has
        // no entry here and is found by its tag.
        sViewsWithIds.put(R.id.tv_empty, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.tablayout, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.cl_home_menu, 5);
        sViewsWithIds.put(R.id.iv_menu_bg, 6);
        sViewsWithIds.put(R.id.view_bg, 7);
        sViewsWithIds.put(R.id.rv_banner_menu, 8);
        sViewsWithIds.put(R.id.progressbar, 9);
        sViewsWithIds.put(R.id.rl_bottom, 10);
        sViewsWithIds.put(R.id.rl_bottom_view, 11);
        sViewsWithIds.put(R.id.iv_shrink, 12);
        sViewsWithIds.put(R.id.iv_home, 13);
        sViewsWithIds.put(R.id.iv_add_product, 14);
        sViewsWithIds.put(R.id.rl_product_menu, 15);
        sViewsWithIds.put(R.id.rg_menu, 16);
        sViewsWithIds.put(R.id.rb_compre, 17);
        sViewsWithIds.put(R.id.rb_newest, 18);
        sViewsWithIds.put(R.id.rb_price, 19);
        sViewsWithIds.put(R.id.iv_search, 20);
        sViewsWithIds.put(R.id.rl_shrink_up, 21);
        sViewsWithIds.put(R.id.iv_shrink_up, 22);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * All bits are set at first so hasPendingBindings() reports pending until executeBindings() first runs.
     */
    private long mDirtyFlags = -1L;

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 23 is root slot 0 plus ids 1 through 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 5 (cl_home_menu)
        // comes first and slot 1 (tv_empty) near the end. A cast to the wrong view type would
        // throw ClassCastException during construction.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[14]
            , (ImageView) bindings[13]
            , (ImageView) bindings[6]
            , (ImageView) bindings[20]
            , (ImageView) bindings[12]
            , (ImageView) bindings[22]
            , (LinearLayout) bindings[2]
            , (ProgressBar) bindings[9]
            , (RadioButton) bindings[17]
            , (RadioButton) bindings[18]
            , (RadioButton) bindings[19]
            , (RadioGroup) bindings[16]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[21]
            , (HorizontalRecycleView) bindings[8]
            , (CustomerSlidingTabLayout) bindings[3]
            , (TextView) bindings[1]
            , (View) bindings[7]
            , (ViewPager) bindings[4]
            );
        // The root is kept privately because the superclass takes no root-layout parameter, and
        // its lookup tag is cleared once it is found.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots were declared (the count passed up is 0), so no field change can
        // trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot is never read; the pass exists only to clear the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
