/*
 * Binds an image URL to a shaped image view inside a ConstraintLayout. setImageUrl stores the URL
 * in mUrl, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings
 * hands the URL to ImageBindingAdapter.loadImage together with two drawables read from resources.
 * The frame layout found by id goes to the base class, while the root and image view are kept
 * here.
 */
package android.support.v4.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorranex.xintui.R;

public class ProductImageBindingImpl extends FrameImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only fl_bg is found by id, at slot 2; slots 0 and 1 are the tagged root and image view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_bg, 2);
    }
    // views
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView imageView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1;
    public ProductImageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setImageUrl(@Nullable String value) {
        this.mUrl = value;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so the pass uses one URL even if setImageUrl runs meanwhile.
        String imageUrl = this.mUrl;

        // After construction the mask is 0x2, so loadImage runs with whatever mUrl holds, which is
        // null if setImageUrl was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            // The pic_loading and assets_images_product_list_fail drawables are read from
            // resources on every bind, and the first drawable argument is always null.
            android.support.v4.app.image.ImageBindingAdapter.loadImage(this.imageView, (android.graphics.drawable.Drawable) null, imageUrl, getDrawableFromResource(this.imageView, R.drawable.pic_loading), getDrawableFromResource(this.imageView, R.drawable.assets_images_product_list_fail));
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
