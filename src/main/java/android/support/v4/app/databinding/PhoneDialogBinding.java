/*
 * Holds typed references to the views of a call dialog: a call button, a close icon, a message
 * label and a phone-number label. It declares no bindable variables. The constructor only stores
 * each view in its public final field, and PhoneDialogBindingImpl supplies the views from its
 * mapped slots.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 文件描述：拨打电话的弹窗
 */
public abstract class PhoneDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCall;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvPhone;

    protected PhoneDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 android.widget.Button btnCall, android.widget.ImageView ivClose, android.widget.TextView tvMsg, android.widget.TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCall = btnCall;
        this.ivClose = ivClose;
        this.tvMsg = tvMsg;
        this.tvPhone = tvPhone;
    }
}
