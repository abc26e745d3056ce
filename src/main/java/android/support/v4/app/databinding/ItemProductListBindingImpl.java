/*
 * Binds an image URL and a tag text to a row that holds a tag image and a tag text view.
 * setImageUrl and setTagText each set their own dirty bit, and invalidateAll sets a bit shared by
 * both masks. executeBindings swaps the flags out under the lock and updates only the view whose
 * group is dirty. Four more views are located by id and passed to the parent with no bound value.
 */
package android.support.v4.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorranex.xintui.R;

/**
 * Binds a tag image from a URL and a tag text; the icons and right text are only looked up by id.
 */
public class ItemProductListBindingImpl extends ItemProductListBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Filled once in the static block, with slots 3 to 6 for the views that have ids but no
     * binding.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final AppCompatImageView tagImage;
    private final TextView tagTextView;
    /**
     * Bits are 1 for the tag text, 2 for the image URL and 4 for a full rebind. The value starts
     * at -1.
     */
    private long dirtyFlags;

    public ItemProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Seven slots; 1 tag image and 2 tag text are tagged, while 3 to 6 come from
        // sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includes, sViewsWithIds));
    }

    private ItemProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 6 and 3 go to tagIcon and typeIcon, matching iv_tag and iv_type below.
        super(bindingComponent, view, 0, (ImageView) bindings[6], (ImageView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[5]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagImage = (AppCompatImageView) bindings[1];
        this.tagImage.setTag(null);
        this.tagTextView = (TextView) bindings[2];
        this.tagTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_type, 3);
        sViewsWithIds.put(R.id.tv_right, 4);
        sViewsWithIds.put(R.id.tv_tag, 5);
        sViewsWithIds.put(R.id.iv_tag, 6);
    }

    @Override
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            // Image bit 2; tag text bit 1; invalidate bit 4.
            this.dirtyFlags |= 2;
        }
        // Property id 9 for the image URL and 27 for the tag text tell listeners which input
        // changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setTagText(String tagText) {
        this.tagText = tagText;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 counts as pending until the first pass.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in both masks 5 and 6, so it refreshes both views.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        String boundImageUrl;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Copied after the lock is released, so a setter racing with this pass updates the field
        // and sets a new bit for the next pass.
        String tagText = this.tagText;
        String imageUrl = this.imageUrl;
        // 5 = tag text bit 1 | invalidate bit 4.
        long tagTextFlags = flags & 5;
        // 6 = image bit 2 | invalidate bit 4.
        long imageFlags = flags & 6;
        if (imageFlags != 0) {
            // Unlike the other bindings, the URL is passed on as given, with no toAbsoluteUrl
            // step.
            boundImageUrl = imageUrl;
        } else {
            boundImageUrl = null;
        }
        if (imageFlags != 0) {
            // Placeholders still cover a null or failed URL.
            android.support.v4.app.it.b.loadImage((AppCompatImageView)this.tagImage, (Drawable) null, boundImageUrl, getDrawableFromResource((AppCompatImageView)this.tagImage, R.drawable.pic_loading), getDrawableFromResource((AppCompatImageView)this.tagImage, R.drawable.assets_images_product_list_fail));
        }
        // Example: setTagText alone leaves flags 1, which gives tagTextFlags 1 and imageFlags 0.
        // Only the text changes, and the image keeps its last load.
        if (tagTextFlags != 0) {
            android.support.v4.app.bf.b.setText(this.tagTextView, tagText);
        }
    }
}
