/*
 * Base binding type that adds no views or variables of its own. The constructor just forwards the
 * binding component, root and observed-field count to ViewDataBinding.
 */
package android.support.v4.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractLinearBaseBinding extends ViewDataBinding {

    // Init
    //--------------------------------------------------------------------------
    protected AbstractLinearBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
