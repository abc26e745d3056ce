/*
 * Abstract binding for a label layout that exposes only its tv_label text view and declares no
 * variables.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {

    public final TextView tvLabel;

    protected LabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabel = tvLabel;
    }


}
