/*
 * Base binding type that exposes one TextView label and a protected String value. Subclasses
 * implement setValue() to store that string and arrange its display. The label is fixed at
 * construction, after ViewDataBinding's setup.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextViewBinding extends ViewDataBinding {

    // Init
    //--------------------------------------------------------------------------
    public final TextView label;
    protected AbstractTextViewBinding(Object bindingComponent, View root, int localFieldCount,
                                      TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }

    // Properties
    //--------------------------------------------------------------------------
    protected String value;

    abstract public void setValue(String value);

}
