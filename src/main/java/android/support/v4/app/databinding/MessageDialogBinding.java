/*
 * Holds typed references to the views of a message dialog: a title, the message text, a divider
 * line, and a bottom row with cancel and confirm labels. It declares no bindable variables.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 文件描述：普通的中间内容的弹窗
 */
public abstract class MessageDialogBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMsg;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewLine;

    /**
     * Views arrive in field order, not layout order. MessageDialogBindingImpl passes slot 4 first
     * and slot 1 fifth, so each argument must be matched by name and type.
     */
    protected MessageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   android.widget.LinearLayout llBottom, android.widget.TextView tvCancel, androidx.appcompat.widget.AppCompatTextView tvMsg, android.widget.TextView tvSure, android.widget.TextView tvTitle, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBottom = llBottom;
        this.tvCancel = tvCancel;
        this.tvMsg = tvMsg;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }
}
