/*
 * Loads one image URL into an image view. setText stores the URL and sets bit 0x1, and
 * invalidateAll sets bit 0x2. When either bit was set, executeBindings clears the flags under the
 * lock and passes the URL to CommonBindingAdapters.loadImage. The call also passes the pic_loading
 * and assets_images_product_list_fail drawables.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProductImageBinding2 extends ImageUrlBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * With no id map, the root and the image view both come from binding tags, in slots 0 and 1.
     */
    private static final SparseIntArray sViewsWithIds = null;
    
    private long mDirtyFlags = -1L;
    
    private final ConstraintLayout root;
    
    private final ImageView imageView;
    
    public ProductImageBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }
    
    private ProductImageBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.root = (ConstraintLayout) bindings [0];
        this.root.setTag(null);
        // The image view is private to this class and is the only view it loads into.
        this.imageView = (ImageView) bindings [1];
        this.imageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    public void setText(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Reports property id 9, the same id ImageInfoBinding and ImageTextBinding2 report from
        // their image URL setters.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int _localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String imageUrl = this.imageUrl;
        // Mask 0x3 joins the setter bit and the invalidate bit. For example, flags of 0x2 after
        // construction give 2, so the first pass loads even a null URL.
        long imageUrlDirty = dirtyFlags & 0x3L;
        if (imageUrlDirty != 0L) {
            ImageView imageView = this.imageView;
            com.lorranex.base.adapter.CommonBindingAdapters.loadImage(imageView, null, imageUrl, getDrawableFromResource(imageView, com.lorranex.xintui.R.drawable.pic_loading), getDrawableFromResource(this.imageView, com.lorranex.xintui.R.drawable.assets_images_product_list_fail));
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
