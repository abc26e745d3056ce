/*
 * Declares the abstract binding that exposes an image, a progress bar and a RecyclerView as public
 * final fields. A concrete subclass resolves the views and passes them in once through the
 * constructor.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for an image, a progress bar and a list. The fields are final and set only in
 * the constructor.
 */
public abstract class FragmentProductListBinding extends ViewDataBinding  {

    public final ImageView icon;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    /**
     * Subclasses must pass the views in this order.
     */
    protected FragmentProductListBinding(Object component, View root, int idx
        , ImageView icon
        , ProgressBar progressBar
        , RecyclerView recyclerView
        ) {
        // The super call must come first, so the three fields are assigned only after
        // ViewDataBinding has received component, root and idx.
        super(component, root, idx);
        this.icon = icon;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
