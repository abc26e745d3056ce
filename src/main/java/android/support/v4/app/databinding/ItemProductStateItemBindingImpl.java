/*
 * Binds a ProductCommState to a row, reading its common name and thumbnail URL. setProductState
 * stores the object and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings swaps the
 * flags out under the instance lock and, if either bit is set, loads the thumbnail and sets the
 * name together. The state icon and the vector text are only located by id and receive no value.
 */
package android.support.v4.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.common.model.ProductCommState;
import com.lorranex.utils.AppHelper;
import com.lorranex.xintui.R;

/**
 * Shows the thumbnail and common name taken from a ProductCommState.
 */
public class ItemProductStateItemBindingImpl extends ItemProductStateItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps iv_state to slot 3 and tv_vector to slot 4. It is filled in the static block before any
     * constructor runs.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * Bit 1 means a new state and bit 2 a full rebind. The value is -1 until the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags;

    public ItemProductStateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Five slots: 0 root, 1 thumbnail and 2 name are tagged; 3 state icon and 4 vector text
        // are looked up by id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includes, sViewsWithIds));
    }

    private ItemProductStateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slot order 1, 3, 2, 4 follows the parent's parameter order: thumbnail, state icon,
        // name, vector text.
        super(bindingComponent, view, 0, (ShapeableImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
        this.dirtyFlags = -1;
        // Tags are cleared only on the three views that mapBindings found by tag.
        this.thumbnailImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_state, 3);
        sViewsWithIds.put(R.id.tv_vector, 4);
    }

    @Override
    public void setProductState(ProductCommState productCommState) {
        this.productState = productCommState;
        synchronized (this) {
            // Data bit 1; invalidate bit 2; mask 3 covers both.
            this.dirtyFlags |= 1;
        }
        // Listeners hear property id 3 before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with the single invalidate bit, which is enough to rebind
            // everything.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        String productCommonName;
        long flags;
        String thumbnailUrl;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Clearing under the lock means a concurrent setProductState re-marks the binding for
            // the next pass.
            this.dirtyFlags = 0;
        }
        ProductCommState productCommState = this.productState;
        // Example: flags of 1 after setProductState or 2 after invalidateAll both give a nonzero
        // mask. Flags of 0 leave both views as they were.
        long dataFlags = flags & 3;
        if (dataFlags != 0) {
            // A null state clears both the name and the image instead of keeping old values.
            if (productCommState != null) {
                productCommonName = productCommState.getProductCommonName();
                thumbnailUrl = productCommState.getThumbnailImage();
            } else {
                productCommonName = null;
                thumbnailUrl = null;
            }
            // The URL is made absolute even when null; the loader's placeholders then cover it.
            thumbnailUrl = AppHelper.toAbsoluteUrl(thumbnailUrl);
        } else {
            productCommonName = null;
            thumbnailUrl = null;
        }
        // The thumbnail and the name share one bit, so they always refresh together.
        if (dataFlags != 0) {
            // Placeholder drawables are read from resources on every pass that updates the
            // thumbnail.
            android.support.v4.app.it.b.loadImage((ImageView) this.thumbnailImage, (Drawable) null, thumbnailUrl, getDrawableFromResource((ImageView) this.thumbnailImage, R.drawable.pic_loading), getDrawableFromResource((ImageView) this.thumbnailImage, R.drawable.assets_images_product_list_fail));
            android.support.v4.app.bf.b.setText(this.nameText, productCommonName);
        }
    }
}
