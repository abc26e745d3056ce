/*
 * Abstract binding that exposes a ProgressBar, a RecyclerView and two TextViews of one layout as
 * public final fields, assigned once by the protected constructor.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of R.layout.activity_space_solution that SpaceSolutionActivity uses: the loading view, the solution list, the empty view and the title.
 */
public abstract class ActivitySpaceSolutionBinding extends ViewDataBinding {
    public final ProgressBar progressbar;
    public final RecyclerView rvSolution;
    public final TextView tvEmpty;
    public final TextView tvTitle;

    /**
     * tvEmpty and tvTitle are both TextViews, so a subclass that swaps them still compiles but
     * fills the wrong fields.
     */
    protected ActivitySpaceSolutionBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressbar, RecyclerView rvSolution, TextView tvEmpty, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressbar = progressbar;
        this.rvSolution = rvSolution;
        this.tvEmpty = tvEmpty;
        this.tvTitle = tvTitle;
    }
}
