/*
 * Loads a product image URL into the layout's ShapeableImageView. setImageUrl stores the URL, sets
 * bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings calls
 * CommonBindingAdapters.loadImage with the URL and two drawable resources whenever either bit is
 * set. The fl_bg frame is mapped by ID and passed to the base class but never written.
 */
package android.support.v4.app.databinding;

import com.lorranex.base.adapter.CommonBindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.xintui.R;

public class ProductImageBindingImpl2 extends ProductImageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl_bg, 2);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final ShapeableImageView mboundView1;

    private long mDirtyFlags = -1L;

    public ProductImageBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // The array has 3 slots: the root at 0 and the image at 1 from binding tags, and fl_bg at
        // 2 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProductImageBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass calls loadImage even before any URL is set; the URL is
        // then null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = this.imageUrl;
        // Example: setImageUrl with a new URL sets 0x1, and 0x1 & 0x3 is nonzero, so the image
        // loads again. Both drawables are looked up on every such pass.
        if ((dirtyFlags & 0x3L) != 0) {
            CommonBindingAdapters.loadImage(mboundView1, null, imageUrl, getDrawableFromResource(mboundView1, R.drawable.pic_loading), getDrawableFromResource(mboundView1, R.drawable.assets_images_product_list_fail));
        }
    }

    @Override
    public void setImageUrl(String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 24 is the property id for imageUrl; ThumbnailBindingImpl reports the same id for its
        // URL.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
