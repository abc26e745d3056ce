/*
 * Holds a single text view handle for a layout with no bindable values. The constructor stores the
 * view it is given.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBaseBinding extends ViewDataBinding {
    public final TextView textView;

    protected SingleTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView2;
    }
}
