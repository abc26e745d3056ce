/*
 * Abstract binding that exposes one HorizontalRecycleView as a public final field. Subclasses pass
 * that view, together with the binding component, root and local field count, to this constructor.
 */
package android.support.v4.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorranex.weight.HorizontalRecycleView;

public abstract class HorizontalListBinding extends ViewDataBinding {

    public final HorizontalRecycleView horizontalList;

    protected HorizontalListBinding(Object _bindingComponent, View _root, int _localFieldCount, HorizontalRecycleView horizontalList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.horizontalList = horizontalList;
    }

}
