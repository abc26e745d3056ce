/*
 * Holds the views of a list screen (a progress bar, a RecyclerView and an empty-state text)
 * together with the binding of an included title layout.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerActivityBaseBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public final TextPairBaseBinding titleBinding;

    public final TextView emptyText;

    protected RecyclerActivityBaseBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar,
            RecyclerView recyclerView, TextPairBaseBinding titleBinding, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleBinding = titleBinding;
        // Must come after the assignment above, because it is passed the field. It links the title
        // binding to this one, so the subclass can run the title's bindings inside its own pass.
        setContainedBinding(this.titleBinding);
        this.emptyText = emptyText;
    }
}
