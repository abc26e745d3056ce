/*
 * Binds an image URL and an alpha into a card whose views and value fields come from its
 * superclass. setImageUrl sets bit 0x1, setAlpha sets bit 0x2, and invalidateAll sets bit 0x4.
 * executeBindings clears the flags under the lock and applies each value whose own bit or the 0x4
 * bit is set. The image is loaded through CommonBindingAdapters.loadImage, and the alpha goes on
 * the container.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class ImageTextBinding2 extends com.lorranex.databinding.ItemMenuCardNoTitleLayoutBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // relativelayout fills slot 2, passed as the third view to the superclass; slots 0 and 1
        // are the tagged container and image.
        sViewsWithIds.put(com.lorranex.xintui.R.id.relativelayout, 2);
    }
    
    private long mDirtyFlags = -1L;
    
    public ImageTextBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    
    private ImageTextBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ShapeableImageView) bindings [1], (ConstraintLayout) bindings [0], (RelativeLayout) bindings [2]);
        this.imageview.setTag(null);
        // Clears the tags on the image and the container once mapBindings has used them.
        this.item.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    public void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int _localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void setAlpha(Float alpha) {
        this.mAlpha = alpha;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Property id 10 is reported before the rebind is requested, in the same order setImageUrl
        // uses with id 9.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String imageUrl = this.mImageUrl;
        Float alpha = this.mAlpha;
        // Each mask pairs a setter bit with 0x4. Right after construction the flags are 0x4, so
        // both masks are nonzero and both values apply, with a null alpha unboxed to 0.
        long imageUrlDirty = dirtyFlags & 0x5L;
        float alpha2 = 0.0F;
        long alphaDirty = dirtyFlags & 0x6L;
        if (alphaDirty != 0L) {
            alpha2 = ViewDataBinding.safeUnbox(alpha);
        }
        if (imageUrlDirty != 0L) {
            ShapeableImageView shapeableImageView = this.imageview;
            // Passes the URL, a null drawable and two drawables read from the pic_loading and
            // assets_menu_fail resources.
            com.lorranex.base.adapter.CommonBindingAdapters.loadImage(shapeableImageView, null, imageUrl, getDrawableFromResource(shapeableImageView, com.lorranex.xintui.R.drawable.pic_loading), getDrawableFromResource(this.imageview, com.lorranex.xintui.R.drawable.assets_menu_fail));
        }
        if (alphaDirty != 0L && getBuildSdkInt() >= 11) {
            // The build SDK guard is needed because View.setAlpha requires API level 11.
            this.item.setAlpha(alpha2);
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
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
