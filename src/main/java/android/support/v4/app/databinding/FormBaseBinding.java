/*
 * Abstract data-binding holder for a form layout: a button, a YcCardView, two EditTexts, layout
 * containers, two TextViews and an included TextPairBaseBinding for a nested row. The constructor
 * stores each view and registers the nested binding with this parent.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zyp.cardview.YcCardView;

public abstract class FormBaseBinding extends ViewDataBinding {

    public final Button button;
    public final YcCardView card;
    public final RelativeLayout contentLayout;
    public final EditText editName;
    public final EditText editValue;
    public final TextPairBaseBinding item;
    public final LinearLayout listLayout;
    public final TextView tvLeft;
    public final TextView tvRight;

    /**
     * Parameter order differs from field declaration order, so subclasses must match this
     * signature; item is a child binding that setContainedBinding links to this one so its pending
     * bindings run with the parent's.
     */
    protected FormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, YcCardView card, EditText editName, EditText editValue, RelativeLayout contentLayout, LinearLayout listLayout, TextPairBaseBinding item, TextView tvLeft, TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.card = card;
        this.editName = editName;
        this.editValue = editValue;
        this.contentLayout = contentLayout;
        this.listLayout = listLayout;
        this.item = item;
        // The included binding is passed to setContainedBinding(...) right after it is stored, before the remaining
        // text views are set.
        setContainedBinding(this.item);
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

}
