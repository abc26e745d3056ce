/*
 * Holds typed references to the views of one inflated layout, plus the AccountManager variable
 * bound to that layout, so callers reach views as fields instead of looking them up by id. A
 * subclass calls the constructor with the views it found. The constructor passes the binding
 * component, root view and local field count to ViewDataBinding and then stores each view in a
 * final field. The variable can only be set through the abstract setAccountManager.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.ui.user.account.manager.AccountManager;

/**
 * Views and variables of the layout bound by AccountListBindingImpl.
 */
public abstract class AccountManagerBinding extends ViewDataBinding {
    public final EditText editContent;
    public final LinearLayout llFirst;
    public final LinearLayout llDisableTitle;
    public final LinearLayout llThird;
    public final LinearLayout llTitle;
    public final ProgressBar progressBar;
    public final RadioGroup radioGroup;
    public final AppCompatRadioButton rbLeft;
    public final AppCompatRadioButton rbRight;
    public final RelativeLayout rlTitle;
    public final RecyclerView rvFirst;
    public final RecyclerView rvSecond;
    public final TextView tvFirst;
    public final TextView tvSecond;
    /**
     * Last value given to the layout variable. It is protected so the implementing subclass can
     * store it in setAccountManager and read it while binding, and it stays null until that
     * happens.
     */
    protected AccountManager mAccountManager;

    /**
     * View arguments are bound by position and stored as given with no null check, so a view the
     * layout lacks shows up later as a null field rather than failing here.
     */
    protected AccountManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editContent, LinearLayout llFirst, LinearLayout llDisableTitle, LinearLayout llThird, LinearLayout llTitle, ProgressBar progressBar, RadioGroup radioGroup, AppCompatRadioButton rbLeft, AppCompatRadioButton rbRight, RelativeLayout rlTitle, RecyclerView rvFirst, RecyclerView rvSecond, TextView tvFirst, TextView tvSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editContent = editContent;
        this.llFirst = llFirst;
        this.llDisableTitle = llDisableTitle;
        this.llThird = llThird;
        this.llTitle = llTitle;
        this.progressBar = progressBar;
        this.radioGroup = radioGroup;
        this.rbLeft = rbLeft;
        this.rbRight = rbRight;
        this.rlTitle = rlTitle;
        this.rvFirst = rvFirst;
        this.rvSecond = rvSecond;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }

    /**
     * Only declared here, so the variable cannot be assigned without a concrete subclass that
     * implements it.
     */
    public abstract void setAccountManager(AccountManager accountManager);
}
