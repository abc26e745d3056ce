/*
 * Holds an image view handle and a text value for a state icon layout. setText is left to a
 * subclass, and the constructor only stores the image view.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class StateIconBaseBinding extends ViewDataBinding {
    protected String text;
    public final ImageView stateIcon;

    public abstract void setText(String str);

    protected StateIconBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView stateIcon2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateIcon = stateIcon2;
    }
}
