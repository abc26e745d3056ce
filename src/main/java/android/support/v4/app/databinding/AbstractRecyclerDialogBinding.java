/*
 * Holds a dialog's button, close icon, list and title views as public final fields, so callers
 * reach them without looking them up. A subclass finds the views and passes them to the protected
 * constructor, which stores each reference once and forwards the root and observed-field count to
 * ViewDataBinding.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractRecyclerDialogBinding extends ViewDataBinding {
    public final MaterialButton btnSure;

    public final ImageView ivClose;

    public final RecyclerView recyclerView;

    public final TextView tvTitle;

    protected AbstractRecyclerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton btnSure
        , ImageView ivClose
        , RecyclerView recyclerView
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }
}
