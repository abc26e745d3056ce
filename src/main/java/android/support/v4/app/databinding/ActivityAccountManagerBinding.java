/*
 * Declares the base binding for an account screen. It keeps fourteen view references handed in by
 * a subclass, plus an AccountManager slot that subclasses fill. The constructor forwards
 * component, root and idx to ViewDataBinding, then stores each view once; nothing here reads or
 * changes the views. Storing the manager is left to the abstract setAccountManager, so any use of
 * mAccountManager relies on a subclass having set it.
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
 * Abstract holder for a layout with an input field, two radio buttons, two lists and four rows.
 * The view fields are final and assigned only in the constructor.
 */
public abstract class ActivityAccountManagerBinding extends ViewDataBinding  {

    /**
     * Public and final, so any holder of the binding can reach this view directly, and the
     * reference cannot be swapped after construction.
     */
    public final EditText editContent;
    public final LinearLayout llFirst;
    public final LinearLayout llSecond;
    public final LinearLayout llThird;
    public final LinearLayout llFourth;
    public final ProgressBar progressBar;
    /**
     * radioGroup, radioButtonFirst and radioButtonSecond are stored as three separate references;
     * nothing here links the buttons to the group.
     */
    public final RadioGroup radioGroup;
    public final AppCompatRadioButton radioButtonFirst;
    public final AppCompatRadioButton radioButtonSecond;
    public final RelativeLayout rlContent;
    public final RecyclerView rvFirst;
    public final RecyclerView rvSecond;
    public final TextView tvFirst;
    public final TextView tvSecond;
    /**
     * Held by the subclass through setAccountManager. The field is not final, so it can be
     * replaced after construction.
     */
    protected AccountManager mAccountManager;

    /**
     * Subclasses must pass the views in exactly this parameter order, because several share a type
     * and a swap would not fail to compile.
     */
    protected ActivityAccountManagerBinding(Object component, View root, int idx
        , EditText editContent
        , LinearLayout llFirst
        , LinearLayout llSecond
        , LinearLayout llThird
        , LinearLayout llFourth
        , ProgressBar progressBar
        , RadioGroup radioGroup
        , AppCompatRadioButton radioButtonFirst
        , AppCompatRadioButton radioButtonSecond
        , RelativeLayout rlContent
        , RecyclerView rvFirst
        , RecyclerView rvSecond
        , TextView tvFirst
        , TextView tvSecond
        ) {
        // The base constructor runs first, as Java requires. Each of the fourteen final fields is
        // then assigned exactly once, and leaving one out would fail to compile.
        super(component, root, idx);
        this.editContent = editContent;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.llThird = llThird;
        this.llFourth = llFourth;
        this.progressBar = progressBar;
        this.radioGroup = radioGroup;
        this.radioButtonFirst = radioButtonFirst;
        this.radioButtonSecond = radioButtonSecond;
        this.rlContent = rlContent;
        this.rvFirst = rvFirst;
        this.rvSecond = rvSecond;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }

    /**
     * Each subclass decides how storing a new manager is handled.
     */
    public abstract void setAccountManager(AccountManager accountManager);
}
