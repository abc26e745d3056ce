/*
 * Abstract binding for a menu section. It has a title text view, a RecyclerView for child entries
 * and a String name variable. MenuBindingImpl writes the name into tvTitle and leaves the
 * RecyclerView untouched.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MenuBinding extends ViewDataBinding {

    protected String name;
    public final RecyclerView rvChildMenu;
    public final TextView tvTitle;

    protected MenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvChildMenu, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvChildMenu = rvChildMenu;
        this.tvTitle = tvTitle;
    }

    public abstract void setName(String name);

}
