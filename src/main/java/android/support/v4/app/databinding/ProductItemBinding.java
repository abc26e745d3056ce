/*
 * Binds a product list item and, among these bindings, is the only one whose executeBindings()
 * touches a view: it loads the product image. setImageUrl() stores the URL, sets dirty bit 0x2 and
 * requests a rebind, and invalidateAll() sets bit 0x4. executeBindings() takes and zeroes the
 * flags under the lock and, if either bit was set, resolves the URL and passes it to
 * CommonBindingAdapters.loadImage.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.utils.AppHelper;
import com.lorranex.xintui.R;

public class ProductItemBinding extends ProductItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 7 are filled by id; slot 1, cast to ShapeableImageView below, has no entry in
        // this table.
        sViewsWithIds.put(R.id.cl_content, 2);
        sViewsWithIds.put(R.id.rl_content, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_cost_price, 5);
        sViewsWithIds.put(R.id.tv_sale_price, 6);
        sViewsWithIds.put(R.id.iv_checked, 7);
    }

    private final RelativeLayout mRoot;

    /**
     * Starts at -1 so every bit is set and hasPendingBindings() reports pending work until the first executeBindings() pass
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ProductItemBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root at 0, the product image at 1 and the six mapped views at 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]
                , (AppCompatImageView) bindings[7]
                , (ShapeableImageView) bindings[1]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
        );
        // productImage is set by the super call just above, so its tag can only be cleared after
        // that call returns.
        this.productImage.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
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
            // Bit 0x4 marks a full invalidation; executeBindings() treats it like a URL change and loads the
            // image.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setImageUrl(String imageUrl) {
        // The field is written before the flag is set, so an executeBindings() pass that sees bit 0x2 also sees
        // the new URL.
        this.mImageUrl = imageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this property are notified before the rebind is scheduled; both happen
        // outside the lock.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        java.lang.String imageUrlJavaLangString = null;
        // 0x2: image url changed, 0x4: everything invalidated
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: flags of 0x2 from setImageUrl, 0x4 from invalidateAll, or the initial -1
            // all give a nonzero result with 0x6, so the URL is resolved; only flags of 0 skip
            // both steps.
            imageUrlJavaLangString = AppHelper.toAbsoluteUrl(imageUrl);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Called with whatever toAbsoluteUrl returned; pic_loading and the product list fail
            // drawable, resolved through productImage, are passed as the two placeholders.
            com.lorranex.base.adapter.CommonBindingAdapters.loadImage(productImage, null, imageUrlJavaLangString,
                    getDrawableFromResource(productImage, R.drawable.pic_loading),
                    getDrawableFromResource(productImage, R.drawable.assets_images_product_list_fail));
        }
    }
}
