/*
 * Holds the layout's views as public final fields, together with the view model reference that its
 * subclass binds. It passes the binding component, root and observed-field count straight to
 * ViewDataBinding and leaves setting the view model to the subclass.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChangePasswordBindingBase extends ViewDataBinding {

    public final EditText editText;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlTitle;
    public final TextView tvEmpty;
    public final TextView tvTitle;

    /**
     * Read by the subclass's executeBindings and text watcher. It is null until setChangeViewModel
     * is called, and while it is null the EditText is given null text.
     */
    protected com.lorranex.ui.user.change.SwitchCompanyViewModel viewModel;

    protected ChangePasswordBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , EditText editText
            , ProgressBar progressBar
            , RecyclerView recyclerView
            , RelativeLayout rlTitle
            , TextView tvEmpty
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.rlTitle = rlTitle;
        this.tvEmpty = tvEmpty;
        this.tvTitle = tvTitle;
    }

    public abstract void setChangeViewModel(com.lorranex.ui.user.change.SwitchCompanyViewModel viewModel);

}
