/*
 * Holds typed references to the views of an input dialog: a confirm button, a text input, a close
 * icon and a title. It declares no bindable variables, and the constructor stores each view in its
 * public final field in the order the arguments are given.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InputDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSure;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvTitle;

    protected InputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 android.widget.Button btnSure, android.widget.EditText etInput, android.widget.ImageView ivClose, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.etInput = etInput;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
    }
}
