/*
 * Abstract data-binding base for a layout with no exposed child views; it only forwards
 * construction to ViewDataBinding.
 */
package android.support.v4.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding extends ViewDataBinding {

    protected EmptyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
