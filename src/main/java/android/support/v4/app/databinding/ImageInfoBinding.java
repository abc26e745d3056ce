/*
 * Binds an image URL, an alpha and a name into an image card. Each setter stores its value, sets
 * its own dirty bit (name 0x1, URL 0x2, alpha 0x4) and schedules a rebind, while invalidateAll
 * sets 0x8. executeBindings tests each value against its own bit combined with 0x8. So a single
 * setter refreshes only its own view, and a full invalidate refreshes all three.
 */
package android.support.v4.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class ImageInfoBinding extends ImageInfoBaseBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * There is no id map: all three views come from binding tags, with the container in slot 0,
     * the image in slot 1 and the name in slot 2.
     */
    private static final SparseIntArray sViewsWithIds = null;
    
    private long mDirtyFlags = -1L;
    
    public ImageInfoBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    
    private ImageInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ShapeableImageView) bindings [1], (ConstraintLayout) bindings [0], (AppCompatTextView) bindings [2]);
        this.image.setTag((Object) null);
        this.root.setTag((Object) null);
        this.nameText.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int _localFieldId, Object object, int i) {
        return false;
    }
    
    @Override
    public void setAlpha(Float alpha) {
        this.alpha = alpha;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    
    @Override
    public void setName(String name) {
        this.name = name;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long l;
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String name = this.name;
        String imageUrl = this.imageUrl;
        // The values are read after the flags are cleared, so a setter that runs during this pass
        // sets a fresh bit and gets its own rebind.
        Float alpha = this.alpha;
        // For example, after only setAlpha the flags are 0x4: 0x4 & 0x9 = 0, 0x4 & 0xa = 0 and 0x4
        // & 0xc = 4, so only the alpha is applied.
        long nameDirty = l & 0x9L;
        float alpha2 = 0.0F;
        long imageUrlDirty = l & 0xaL;
        long alphaDirty = l & 0xcL;
        if (alphaDirty != 0L) {
            // safeUnbox turns a null Float into 0, so a missing alpha makes the container fully
            // transparent.
            alpha2 = ViewDataBinding.safeUnbox(alpha);
        }
        if (imageUrlDirty != 0L) {
            ShapeableImageView shapeableImageView = this.image;
            // Loads the URL into the image, passing null plus the pic_loading and assets_menu_fail
            // drawables read from resources.
            android.support.v4.app.adapter.ImageLoader.loadImage(shapeableImageView, (Drawable) null, imageUrl, getDrawableFromResource(shapeableImageView, com.lorranex.xintui.R.drawable.pic_loading), getDrawableFromResource(this.image, com.lorranex.xintui.R.drawable.assets_menu_fail));
        }
        // View.setAlpha exists from API 11, hence the build SDK check.
        if (alphaDirty != 0L && getBuildSdkInt() >= 11) {
            this.root.setAlpha(alpha2);
        }
        if (nameDirty != 0L) {
            android.support.v4.app.adapters.BindingAdapters.setText(this.nameText, name);
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x8L;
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
