/*
 * Abstract data-binding holder for a title and value row of two TextViews; the constructor takes
 * tvRight first, then tvTitle, the reverse of the field order.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBaseBinding extends ViewDataBinding {

    public final TextView tvTitle;
    public final TextView tvRight;

    protected TextPairBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvRight, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvRight = tvRight;
    }

}
