/*
 * Shows one CompanyInfo value as a logo image and a name text. setCompanyInfo and invalidateAll
 * each set a bit in dirtyBits and request a rebind. executeBindings takes and clears those bits
 * under the lock. When bit 1 or 2 is set, it reads brandName and logo, turns the logo into an
 * absolute URL and pushes both into the views.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.common.model.CompanyInfo;
import com.lorranex.utils.AppHelper;
import com.lorranex.xintui.R;

public class CompanyBinding extends CompanyBaseBinding {

    /**
     * Maps the iv_checked id to slot 3 of the array that mapBindings fills, so the check icon is
     * found by its id rather than through a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private long dirtyBits;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_checked, 3);
    }

    public CompanyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CompanyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (AppCompatImageView) bindings[3], (ShapeableImageView) bindings[1], (TextView) bindings[2]);
        // The value -1 marks every bit dirty, but invalidateAll below replaces it with 2. The
        // first pass therefore binds whatever mCompanyInfo holds, which is still null at that
        // point.
        this.dirtyBits = -1;
        this.frameLayout.setTag(null);
        this.logoImage.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyBits = 2;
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
    public void setCompanyInfo(CompanyInfo CompanyInfo) {
        this.mCompanyInfo = CompanyInfo;
        synchronized (this) {
            // Bits build up with |=, so several calls made before the next pass are all handled by
            // one executeBindings.
            this.dirtyBits |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String brandName;
        String absoluteUrl;
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step keeps a bit set by a setter during
            // this pass for the next pass, instead of wiping it.
            dirtyFlags = this.dirtyBits;
            this.dirtyBits = 0;
        }
        CompanyInfo CompanyInfo = this.mCompanyInfo;
        String brandName2 = null;
        // Mask 3 is bit 1 (value set) or bit 2 (full refresh). For example, after only
        // setCompanyInfo the flags are 1, and 1 & 3 = 1, so the views update. A null CompanyInfo
        // sends a null logo to toAbsoluteUrl and null text to nameText.
        if ((dirtyFlags & 3) != 0) {
            String logo = null;
            if (CompanyInfo != null) {
                brandName2 = CompanyInfo.brandName;
                logo = CompanyInfo.logo;
            }
            absoluteUrl = AppHelper.toAbsoluteUrl(logo);
            brandName = brandName2;
        } else {
            brandName = null;
            absoluteUrl = null;
        }
        if ((dirtyFlags & 3) != 0) {
            ShapeableImageView shapeableImageView = this.logoImage;
            com.lorranex.base.adapter.CommonBindingAdapters.loadImage(shapeableImageView, null, absoluteUrl, getDrawableFromResource(this.logoImage, R.drawable.shape_oval_gray), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, brandName);
        }
    }
}
