/*
 * Abstract data-binding holder that exposes a single HorizontalRecycleView, set once by the
 * subclass constructor as the public final field rvHorizontal.
 */
package android.support.v4.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorranex.weight.HorizontalRecycleView;

public abstract class HorizontalBaseBinding extends ViewDataBinding {

    public final HorizontalRecycleView rvHorizontal;

    protected HorizontalBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, HorizontalRecycleView rvHorizontal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHorizontal = rvHorizontal;
    }

}
