/*
 * Base binding type for a layout that exposes one AppCompatTextView, label. The constructor passes
 * the binding component, root view and observed-field count to ViewDataBinding, then stores label.
 */
package android.support.v4.app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractAppTextBinding extends ViewDataBinding {

    // Init
    //--------------------------------------------------------------------------
    public final AppCompatTextView label;
    protected AbstractAppTextBinding(Object bindingComponent, View root, int localFieldCount,
                                     AppCompatTextView label) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }

}
