/*
 * Exposes the views of a list dialog with a text input as public final fields that are set once at
 * construction. These are a search container, an input box, a list, two text views, a confirm
 * button and a close icon. A subclass locates each view in the inflated layout and passes it to
 * the protected constructor, which hands the root view and observed-field count to
 * ViewDataBinding.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractSearchDialogBinding extends ViewDataBinding {
    public final Button btnSure;

    public final EditText etSearch;

    public final ImageView ivClose;

    public final RelativeLayout rlSearch;

    public final RecyclerView rvItem;

    public final TextView tvCancel;

    public final TextView tvEmpty;

    /**
     * Both TextView parameters share a type, so the subclass call must keep this exact order: a
     * swap would still compile but wire the wrong views.
     */
    protected AbstractSearchDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSure
        , EditText etSearch
        , ImageView ivClose
        , RelativeLayout rlSearch
        , RecyclerView rvItem
        , TextView tvCancel
        , TextView tvEmpty
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.etSearch = etSearch;
        this.ivClose = ivClose;
        this.rlSearch = rlSearch;
        this.rvItem = rvItem;
        this.tvCancel = tvCancel;
        this.tvEmpty = tvEmpty;
    }
}
