/*
 * Holds a text view handle and a text value for a text-only layout. setText is left to a subclass,
 * and the constructor only stores the view.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBaseBinding extends ViewDataBinding {
    protected String text;
    public final TextView textView;

    public abstract void setText(String str);

    protected TextOnlyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView2;
    }
}
