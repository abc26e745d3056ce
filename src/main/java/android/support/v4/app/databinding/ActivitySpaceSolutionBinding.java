package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of R.layout.activity_space_solution that SpaceSolutionActivity uses: d the loading view, f the solution list, g the empty view, h the title.
 */
public abstract class ActivitySpaceSolutionBinding extends ViewDataBinding {
    public final ProgressBar d;
    public final RecyclerView f;
    public final TextView g;
    public final TextView h;

    protected ActivitySpaceSolutionBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar d, RecyclerView f, TextView g, TextView h) {
        super(_bindingComponent, _root, _localFieldCount);
        this.d = d;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
