/*
 * Connects a product media layout to the typed view references in ProductMediaBaseBinding. That
 * layout holds a list, image pager, video player, web view and sort menu. There are no includes
 * and no observed fields: mapBindings fills 27 slots from VIEW_IDS, and a single dirty bit, 0x1,
 * set by invalidateAll, records whether a pass is pending. executeBindings only clears that bit.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorranex.weight.CustomerStandardGSYVideoPlayer;
import com.lorranex.weight.webview.X5WebView;
import com.lorranex.xintui.R;

public class ProductMediaBinding extends ProductMediaBaseBinding {

@Nullable
private static final ViewDataBinding.IncludedLayouts INCLUDES;
@Nullable
private static final SparseIntArray VIEW_IDS;

static   {
        // There are no nested layouts, so no include table is passed to mapBindings.
        INCLUDES = null;
        // Slot 0 holds the root, and the mapped views take slots 1 to 26.
        VIEW_IDS =  new SparseIntArray();
VIEW_IDS.put(R.id.recycleview, 1);
VIEW_IDS.put(R.id.iv_empty, 2);
VIEW_IDS.put(R.id.iv_add_product_1, 3);
VIEW_IDS.put(R.id.rl_bottom, 4);
VIEW_IDS.put(R.id.rl_bottom_view, 5);
VIEW_IDS.put(R.id.iv_shrink, 6);
VIEW_IDS.put(R.id.iv_home, 7);
VIEW_IDS.put(R.id.iv_add_product, 8);
VIEW_IDS.put(R.id.rl_product_menu, 9);
VIEW_IDS.put(R.id.rg_menu, 10);
VIEW_IDS.put(R.id.rb_compre, 11);
VIEW_IDS.put(R.id.rb_newest, 12);
VIEW_IDS.put(R.id.rb_price, 13);
VIEW_IDS.put(R.id.iv_search, 14);
VIEW_IDS.put(R.id.rl_shrink_up, 15);
VIEW_IDS.put(R.id.iv_shrink_up, 16);
VIEW_IDS.put(R.id.rv_image, 17);
VIEW_IDS.put(R.id.cl_image_viewpager, 18);
VIEW_IDS.put(R.id.viewpager2, 19);
VIEW_IDS.put(R.id.tv_pagesize, 20);
VIEW_IDS.put(R.id.rl_img_bottom, 21);
VIEW_IDS.put(R.id.tv_name, 22);
VIEW_IDS.put(R.id.tv_user, 23);
VIEW_IDS.put(R.id.video_player, 24);
VIEW_IDS.put(R.id.webview, 25);
VIEW_IDS.put(R.id.progressbar, 26);
}
// views
@NonNull
private final ConstraintLayout rootLayout;

    public ProductMediaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 27 covers the root plus the 26 mapped views, and it must grow if a view is
        // added to VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, INCLUDES, VIEW_IDS));
        }
    private ProductMediaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, and the casts pick views by
        // slot; for example, slot 24 is the video player and slot 25 is the web view.
        super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[18]
        , (ImageView) bindings[8]
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (ImageView) bindings[7]
        , (ImageView) bindings[14]
        , (ImageView) bindings[6]
        , (ImageView) bindings[16]
        , (ProgressBar) bindings[26]
        , (RadioButton) bindings[11]
        , (RadioButton) bindings[12]
        , (RadioButton) bindings[13]
        , (RecyclerView) bindings[1]
        , (RadioGroup) bindings[10]
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[21]
        , (RelativeLayout) bindings[9]
        , (RelativeLayout) bindings[15]
        , (RecyclerView) bindings[17]
        , (TextView) bindings[22]
        , (TextView) bindings[20]
        , (TextView) bindings[23]
        , (CustomerStandardGSYVideoPlayer) bindings[24]
        , (ViewPager2) bindings[19]
        , (X5WebView) bindings[25]
        );
        // Clears the root's tag because the tag was only needed while mapBindings matched the
        // layout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root is then tagged with this binding in the next step, so the binding can be found
        // again from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);


        // Sets the pending bit and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets the only bit in use, so the mask is 0x1 after this call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment happens under the same lock that executeBindings uses to read and
                // clear the mask.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true only while the bit set by invalidateAll has not yet been consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is observed, so no change report can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * There are no expressions or includes, so a pass only consumes the pending bit.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask in one locked step, so an invalidation that arrives during the
        // pass schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
