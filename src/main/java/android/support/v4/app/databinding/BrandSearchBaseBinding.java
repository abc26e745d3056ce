/*
 * Declares the view references and the BrandViewModel variable for a brand search screen. A
 * subclass fills the final view fields from its mapped slots and implements setBrand to store the
 * model and schedule a rebind.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.ui.brand.BrandViewModel;

public abstract class BrandSearchBaseBinding extends ViewDataBinding {
    /**
     * Written by setBrand. BrandSearchBinding reads it in executeBindings and in its text
     * listener. When it is null, no text is bound and typed text is dropped.
     */
    protected BrandViewModel brand;
    public final EditText searchEdit;
    public final ImageView clearIcon;
    public final ProgressBar progressBar;
    public final RelativeLayout titleLayout;
    public final RecyclerView categoryList;
    public final RecyclerView companyList;

    protected BrandSearchBaseBinding(Object bindingComponent, View root, int localFieldCount, EditText searchEdit,
            ImageView clearIcon, ProgressBar progressBar, RelativeLayout titleLayout, RecyclerView categoryList,
            RecyclerView companyList) {
        super(bindingComponent, root, localFieldCount);
        this.searchEdit = searchEdit;
        this.clearIcon = clearIcon;
        this.progressBar = progressBar;
        this.titleLayout = titleLayout;
        this.categoryList = categoryList;
        this.companyList = companyList;
    }

    public abstract void setBrand(BrandViewModel brandViewModel);
}
