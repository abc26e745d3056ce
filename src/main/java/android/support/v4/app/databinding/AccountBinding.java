/*
 * Declares the abstract binding for an account row. It holds the AccountInfo variable and the four
 * views that the layout gives IDs: three image views and the state text view. A subclass such as
 * AccountBindingImpl implements setAccount and writes the account's text.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lorranex.common.model.AccountInfo;

public abstract class AccountBinding extends ViewDataBinding {

    protected AccountInfo account;
    public final ImageView ivDisable;
    public final ImageView ivModify;
    public final ImageView ivTerminal;
    public final AppCompatTextView tvState;

    protected AccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDisable, ImageView ivModify, ImageView ivTerminal, AppCompatTextView tvState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDisable = ivDisable;
        this.ivModify = ivModify;
        this.ivTerminal = ivTerminal;
        this.tvState = tvState;
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind, so the views update on
     * a later pass rather than at once.
     */
    public abstract void setAccount(AccountInfo account);

}
