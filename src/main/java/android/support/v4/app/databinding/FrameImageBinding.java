/*
 * Binds an image URL to a rounded image and a text string to a label. Each setter sets its own
 * dirty bit, 1 for the URL and 2 for the text, and requests a rebind; invalidateAll sets bit 4.
 * executeBindings takes the bits under the lock and updates only the views whose inputs changed,
 * so changing the text alone never reloads the image.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.xintui.R;
import com.lorranex.base.adapter.CommonBindingAdapters;

public class FrameImageBinding extends FrameImageBaseBinding {

    private static final SparseIntArray sViewsWithIds;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private long dirtyBits;
    private final ShapeableImageView image;
    private final AppCompatTextView label;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 3 of the mapped array is the fl_bg view, found by id and handed to the base class
        // as frameLayout. Slots 0 to 2 are the root, the image and the label, found through
        // binding tags.
        sViewsWithIds.put(R.id.fl_bg, 3);
    }

    public FrameImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FrameImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[3]);
        this.dirtyBits = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.image = (ShapeableImageView) bindings[1];
        this.image.setTag(null);
        this.label = (AppCompatTextView) bindings[2];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full refresh bit. It is part of both masks, 5 and 6, so every view is
            // rebound.
            this.dirtyBits = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.dirtyBits |= 1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyBits |= 2;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String imageUrl;
        long dirtyFlags2;
        String textJavaLangObjectNull = null;
        synchronized (this) {
            dirtyFlags2 = this.dirtyBits;
            this.dirtyBits = 0;
        }
        String imageUrlJavaLangObjectNull = this.imageUrl;
        String text = this.text;
        if ((dirtyFlags2 & 6) != 0) {
            textJavaLangObjectNull = text;
        }
        // Mask 5 is bit 1 (URL) or bit 4 (all). For example, after only setText the flags are 2: 2
        // & 5 = 0, so loadImage is skipped, while 2 & 6 = 2, so the label is updated.
        if ((dirtyFlags2 & 5) != 0) {
            ShapeableImageView shapeableImageView = this.image;
            imageUrl = imageUrlJavaLangObjectNull;
            // Both drawables are looked up from resources on every pass that enters this branch.
            CommonBindingAdapters.loadImage(shapeableImageView, null, imageUrl, getDrawableFromResource(shapeableImageView, R.drawable.pic_loading), getDrawableFromResource(this.image, R.drawable.assets_images_product_list_fail));
        }
        if ((dirtyFlags2 & 6) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, textJavaLangObjectNull);
        }
    }
}
