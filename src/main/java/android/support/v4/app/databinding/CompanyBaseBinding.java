/*
 * Holds the views of a company layout (a frame, a check icon, a logo image and a name text) and
 * the company value they show. The subclass supplies setCompanyInfo and the binding logic.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.common.model.CompanyInfo;

public abstract class CompanyBaseBinding extends ViewDataBinding {
    public final AppCompatImageView checkedIcon;
    public final FrameLayout frameLayout;
    public final ShapeableImageView logoImage;
    protected CompanyInfo mCompanyInfo;
    public final TextView nameText;

    public abstract void setCompanyInfo(CompanyInfo companyInfo);

    /**
     * The subclass locates and casts the views before passing them in. The parameters come in the
     * order frame, check icon, logo, name, which is not the order the fields are declared in.
     */
    protected CompanyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout2, AppCompatImageView checkedIcon2, ShapeableImageView logoImage2, TextView nameText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout2;
        this.checkedIcon = checkedIcon2;
        this.logoImage = logoImage2;
        this.nameText = nameText2;
    }
}
