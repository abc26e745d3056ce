/*
 * Holds one RecyclerView for a layout binding, set once by a subclass constructor; localFieldCount
 * is passed straight to ViewDataBinding.
 */
package android.support.v4.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {

    public final RecyclerView rvRecycleview;

    protected RecyclerBindingBase(Object bindingComponent, View root, int localFieldCount,
                                  RecyclerView rvRecycleview
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rvRecycleview = rvRecycleview;
    }

}
