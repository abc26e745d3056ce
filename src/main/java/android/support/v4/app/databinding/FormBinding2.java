/*
 * Abstract holder for a form layout with five edit texts, a check box and a nested
 * TextPairBaseBinding. It declares no variables, so input is read straight from the public views.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class FormBinding2 extends ViewDataBinding {

    public final EditText first;
    public final EditText second;
    public final EditText third;

    public final EditText fourth;
    public final EditText fifth;

    public final CheckBox cb;

    public final TextPairBaseBinding item;

    protected FormBinding2(Object bindingComponent, View root, int localFieldCount, EditText first, EditText second, EditText third,EditText fourth,EditText fifth, CheckBox cb, TextPairBaseBinding item) {
        super(bindingComponent, root, localFieldCount);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.cb = cb;
        this.item = item;
        // Registers the nested binding as contained in this one, so the data binding runtime
        // treats it as a child of this layout's binding.
        setContainedBinding(this.item);
    }
}
