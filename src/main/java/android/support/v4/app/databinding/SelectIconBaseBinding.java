/*
 * Holds handles to the ivSelect and ivUnSelect image views and a text view. It has no bindable
 * values, and the constructor just stores the three views in the order given.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SelectIconBaseBinding extends ViewDataBinding {
    public final ImageView ivSelect;
    public final ImageView ivUnSelect;
    public final TextView tvText;

    protected SelectIconBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSelect2, ImageView ivUnSelect2, TextView tvText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelect = ivSelect2;
        this.ivUnSelect = ivUnSelect2;
        this.tvText = tvText2;
    }
}
