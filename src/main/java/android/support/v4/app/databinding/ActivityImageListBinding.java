/*
 * Abstract data binding that exposes a single RecyclerView as a public final field. A subclass
 * hands the view to the protected constructor, which passes the remaining arguments on to
 * ViewDataBinding.
 */
package android.support.v4.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a single RecyclerView, which ActivityImageListBindingImpl passes from slot 1.
 */
public abstract class ActivityImageListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected ActivityImageListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView2;
    }
}
