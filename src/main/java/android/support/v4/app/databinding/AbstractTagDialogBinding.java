/*
 * Exposes a tag dialog's confirm button, close icon, tag list and title as public final fields. A
 * subclass locates the views in the inflated layout and passes them to the protected constructor,
 * which stores each once and forwards the root and observed-field count to ViewDataBinding.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractTagDialogBinding extends ViewDataBinding {
    public final MaterialButton btnSure;

    public final ImageView ivClose;

    public final RecyclerView rvTag;

    public final TextView tvTitle;

    protected AbstractTagDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton btnSure
        , ImageView ivClose
        , RecyclerView rvTag
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.ivClose = ivClose;
        this.rvTag = rvTag;
        this.tvTitle = tvTitle;
    }
}
