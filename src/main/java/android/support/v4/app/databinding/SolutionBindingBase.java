/*
 * Holds the six views of a screen with a back button, title bar, list, empty-state text and
 * progress bar as public final fields, each set once in the constructor. It binds no variables, so
 * it declares no setter and simply passes the component, root and observed-field count on to
 * ViewDataBinding.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SolutionBindingBase extends ViewDataBinding {

    public final ImageView ivBack;
    public final ProgressBar progressBar;
    public final RelativeLayout rlTitle;
    public final RecyclerView rvSolution;
    public final TextView tvEmpty;
    public final TextView tvTitle;

    protected SolutionBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivBack
            , ProgressBar progressBar
            , RelativeLayout rlTitle
            , RecyclerView rvSolution
            , TextView tvEmpty
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.progressBar = progressBar;
        this.rlTitle = rlTitle;
        this.rvSolution = rvSolution;
        this.tvEmpty = tvEmpty;
        this.tvTitle = tvTitle;
    }
}
