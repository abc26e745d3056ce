/*
 * Holds a titled text view, with a background RelativeLayout and a TextView, and a String variable
 * that a subclass stores and applies through the abstract setText.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBaseBinding extends ViewDataBinding {
    public final RelativeLayout bgLayout;
    /**
     * Holds the last value given to setText; it is null until a subclass assigns it.
     */
    protected String text;
    public final TextView textView;

    /**
     * The base class only declares this method, so the text reaches the TextView only through a
     * concrete subclass.
     */
    public abstract void setText(String str);

    protected TitleTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout bgLayout2, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgLayout = bgLayout2;
        this.textView = textView2;
    }
}
