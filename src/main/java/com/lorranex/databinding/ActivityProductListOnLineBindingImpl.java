/*
 * Concrete binding for the activity_product_list_on_line layout. The public constructor has
 * mapBindings walk the inflated tree into a 27-slot array, using the static table that maps view
 * ids to slots. The private constructor then casts each slot to its view type and passes them to
 * the abstract parent in field order. The layout has no variables or observed fields, so the
 * dirty-flag methods only track whether a rebind is pending: invalidateAll sets a flag and
 * schedules a rebind, and executeBindings clears it without writing to any view.
 */
package com.lorranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorranex.R;

public class ActivityProductListOnLineBindingImpl extends ActivityProductListOnLineBinding  {

    /**
     * No included layouts are mapped, so sIncludes stays null and mapBindings handles plain views
     * only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 reserved for the root
        // container, so slots run from 1 to 26. For example, R.id.webview maps to 25, and
        // bindings[25] becomes the webview field. The array size passed to mapBindings must stay
        // above the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycleview, 1);
        sViewsWithIds.put(R.id.iv_empty, 2);
        sViewsWithIds.put(R.id.iv_add_product_1, 3);
        sViewsWithIds.put(R.id.rl_bottom, 4);
        sViewsWithIds.put(R.id.rl_bottom_view, 5);
        sViewsWithIds.put(R.id.iv_shrink, 6);
        sViewsWithIds.put(R.id.iv_home, 7);
        sViewsWithIds.put(R.id.iv_add_product, 8);
        sViewsWithIds.put(R.id.rl_product_menu, 9);
        sViewsWithIds.put(R.id.rg_menu, 10);
        sViewsWithIds.put(R.id.rb_compre, 11);
        sViewsWithIds.put(R.id.rb_newest, 12);
        sViewsWithIds.put(R.id.rb_price, 13);
        sViewsWithIds.put(R.id.iv_search, 14);
        sViewsWithIds.put(R.id.rl_shrink_up, 15);
        sViewsWithIds.put(R.id.iv_shrink_up, 16);
        sViewsWithIds.put(R.id.rv_image, 17);
        sViewsWithIds.put(R.id.cl_image_viewpager, 18);
        sViewsWithIds.put(R.id.viewpager2, 19);
        sViewsWithIds.put(R.id.tv_pagesize, 20);
        sViewsWithIds.put(R.id.rl_img_bottom, 21);
        sViewsWithIds.put(R.id.tv_name, 22);
        sViewsWithIds.put(R.id.tv_user, 23);
        sViewsWithIds.put(R.id.video_player, 24);
        sViewsWithIds.put(R.id.webview, 25);
        sViewsWithIds.put(R.id.progressbar, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills an Object[27]: index 0 holds the root ConstraintLayout and indexes 1 to 26
     * hold the views listed in sViewsWithIds, so 27 is one more than the highest slot.
     */
    public ActivityProductListOnLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings index matches the slot of the id its field is named after; for example,
     * bindings[18] is cl_image_viewpager for clImageViewpager. A view of a different class under
     * one of these ids makes the cast throw ClassCastException during construction.
     */
    private ActivityProductListOnLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, meaning no observable fields are registered, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (com.lorranex.weight.CustomerStandardGSYVideoPlayer) bindings[24]
            , (androidx.viewpager2.widget.ViewPager2) bindings[19]
            , (com.lorranex.weight.webview.X5WebView) bindings[25]
            );
        // The root is kept here because the parent class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root that the binding library reads while mapping views, so getTag
        // on the root no longer returns it.
        this.mboundView0.setTag(null);
        // Stores this binding as a tag on the root, so DataBindingUtil.getBinding(root) can return
        // it later.
        setRootTag(root);
        // Marks the first bind as pending; because there are no expressions, the first
        // executeBindings only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
