/*
 * Base binding type with no views and no variables. Its constructor only passes the binding
 * component, root view and observed-field count on to ViewDataBinding.
 */
package android.support.v4.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractLinearAltBinding extends ViewDataBinding {

    // Init
    //--------------------------------------------------------------------------
    protected AbstractLinearAltBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
