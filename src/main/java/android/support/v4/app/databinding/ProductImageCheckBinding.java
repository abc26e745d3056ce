/*
 * Binds a product thumbnail that has a check icon. It holds an image URL and a title and records
 * which of them changed as bits in a bit set, then applies only the changed values when
 * executeBindings runs. Each setter stores its value, sets its bit under the object lock,
 * announces the property and asks for a rebind. executeBindings takes the bits and clears them
 * under the same lock, then reads the stored values. The URL is made absolute before it loads, and
 * the title goes straight to the text view.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.utils.AppHelper;
import com.lorranex.xintui.R;
import com.lorranex.base.adapter.CommonBindingAdapters;

public class ProductImageCheckBinding extends ProductImageBaseBinding {

    /**
     * Maps the checked icon's id to slot 3 of the bindings array, so mapBindings finds that view
     * by id rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pending changes are bit 1 for the image URL, bit 2 for the title and bit 4 for everything.
     * They are read and cleared only while holding the lock on this object.
     */
    private long dirtyBits;
    private final RelativeLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_checked, 3);
    }

    public ProductImageCheckBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 4 covers slots 0 to 3: the root, the two tagged views and the icon found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProductImageCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the checked icon, found by id; slots 1 and 2 are the image and title, found by
        // binding tag.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (ShapeableImageView) bindings[1], (AppCompatTextView) bindings[2]);
        // All bits are set here, and invalidateAll below replaces them with bit 4.
        this.dirtyBits = -1;
        // Clears the tags that mapBindings used to find the image, root and title, so those tags
        // are free again. The root then gets this binding as its tag through setRootTag.
        this.productImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so both values are applied even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full rebind flag; masks 5 and 6 below each include it, so both image
            // and title refresh.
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
            // Bit 1 marks only the image as dirty, so the title is not reset.
            this.dirtyBits |= 1;
        }
        // The change is announced first and the rebind requested after it. The bit set above is
        // what decides what executeBindings redraws.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            // Bit 2 marks only the title as dirty.
            this.dirtyBits |= 2;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String imageUrlJavaLangObjectNull;
        long dirtyFlags;
        String textJavaLangObjectNull = null;
        synchronized (this) {
            // The bits are copied and zeroed in one locked step. A setter that runs during the
            // bind therefore sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyBits;
            this.dirtyBits = 0;
        }
        String imageUrl = this.imageUrl;
        String text = this.text;
        // Mask 5 is bit 1 (image changed) or bit 4 (full rebind); e.g. flags 2 gives 0 and the
        // image load is skipped.
        long dirtyFlags3 = dirtyFlags & 5;
        if (dirtyFlags3 != 0) {
            // The stored URL is turned into an absolute one here, at bind time, not in the setter.
            imageUrlJavaLangObjectNull = AppHelper.toAbsoluteUrl(imageUrl);
        } else {
            imageUrlJavaLangObjectNull = null;
        }
        // Mask 6 is bit 2 (title) or bit 4. For example, after setImageUrl alone the flags are 1,
        // 1 & 6 is 0, and the title is left as it is.
        if ((dirtyFlags & 6) != 0) {
            textJavaLangObjectNull = text;
        }
        if (dirtyFlags3 != 0) {
            // The grey oval drawable is the placeholder while loading; no error drawable is
            // passed.
            CommonBindingAdapters.loadImage(this.productImage, null, imageUrlJavaLangObjectNull, getDrawableFromResource(this.productImage, R.drawable.shape_oval_gray), null);
        }
        if ((dirtyFlags & 6) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, textJavaLangObjectNull);
        }
    }
}
