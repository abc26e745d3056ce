/*
 * Binds an image URL, a text and an enabled flag to a form item's image and text view. Each setter
 * stores its value, sets its own dirty bit (text 0x1, imageUrl 0x2, enabled 0x4) and requests a
 * rebind; invalidateAll sets 0x8. executeBindings then reruns only the adapters whose mask
 * includes a set bit, so changing the text does not reload the image.
 */
package android.support.v4.app.databinding;

import com.lorranex.base.adapter.CommonBindingAdapters;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.xintui.R;

public class FormBindingImpl extends FormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is null because no view here is looked up by ID; all three slots are filled from
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    // views
    private final ConstraintLayout mboundView0;
    private final ShapeableImageView mboundView1;
    private final AppCompatTextView mboundView2;

    public FormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Bit 0x8 is part of every mask in executeBindings, so the first pass loads the image,
        // sets visibility and sets the text.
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
        String text = this.text;
        String imageUrl = this.imageUrl;
        Boolean enabled = this.enabled;
        if ((dirtyFlags & 0xaL) != 0) {
            // Mask 0xa covers an imageUrl change or a full refresh. Both drawable resources are
            // looked up again on every such pass.
            CommonBindingAdapters.loadImage(mboundView1, null, imageUrl, getDrawableFromResource(mboundView1, R.drawable.pic_loading), getDrawableFromResource(mboundView1, R.drawable.assets_images_product_list_fail));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null enabled into false, so an unset flag behaves as false when it
            // reaches setVisibility.
            CommonBindingAdapters.setVisibility(this.mboundView2, ViewDataBinding.safeUnbox(enabled));
        }
        // Example: after setText alone the flags are 0x1. Both 0x1 & 0xa and 0x1 & 0xc are zero,
        // while 0x1 & 0x9 is not, so only the text is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text);
        }
    }

    @Override
    public void setImageUrl(String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Each setter reports its own property id (9, 18 or 27), so listeners can tell which
        // variable changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setEnabled(Boolean Enabled) {
        this.enabled = Enabled;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setText(String Text) {
        this.text = Text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
