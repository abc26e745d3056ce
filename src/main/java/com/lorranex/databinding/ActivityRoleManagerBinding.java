/*
 * Declares the typed view holder for the role manager layout. It keeps public final references to
 * the layout's views and the binding of its included title layout, all passed in once through the
 * constructor. No bindable variable is declared, so a subclass only has to wire views. Static
 * inflate and bind methods create or attach an instance for R.layout.activity_role_manager,
 * filling in DataBindingUtil's default component where none is given.
 */
package com.lorranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.R;

public abstract class ActivityRoleManagerBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSure;
    @NonNull
    public final AppCompatCheckBox checkbox;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final LinearLayout llLeftTitle;
    @NonNull
    public final ProgressBar progressbarLeft;
    @NonNull
    public final ProgressBar progressbarRight;
    @NonNull
    public final RelativeLayout relativelayout;
    @NonNull
    public final RelativeLayout rlLeft;
    @NonNull
    public final RelativeLayout rlRight;
    @NonNull
    public final RelativeLayout rlRightTitle;
    /**
     * A binding object for the included title layout rather than a view. The title's own views are
     * reached through it.
     */
    @NonNull
    public final android.support.v4.app.databinding.TextPairBaseBinding rlTitle;
    @NonNull
    public final RecyclerView rvRole;
    @NonNull
    public final RecyclerView rvUser;
    @NonNull
    public final TextView tvLeftEmpty;
    @NonNull
    public final TextView tvRightEmpty;

    protected ActivityRoleManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSure, AppCompatCheckBox checkbox, EditText etContent, LinearLayout llLeftTitle
        , ProgressBar progressbarLeft, ProgressBar progressbarRight, RelativeLayout relativelayout
        , RelativeLayout rlLeft, RelativeLayout rlRight, RelativeLayout rlRightTitle
        , android.support.v4.app.databinding.TextPairBaseBinding rlTitle, RecyclerView rvRole, RecyclerView rvUser
        , TextView tvLeftEmpty, TextView tvRightEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.checkbox = checkbox;
        this.etContent = etContent;
        this.llLeftTitle = llLeftTitle;
        this.progressbarLeft = progressbarLeft;
        this.progressbarRight = progressbarRight;
        this.relativelayout = relativelayout;
        this.rlLeft = rlLeft;
        this.rlRight = rlRight;
        this.rlRightTitle = rlRightTitle;
        this.rlTitle = rlTitle;
        // Registers the included binding as contained in this one, so its pending bindings run
        // together with this binding's.
        setContainedBinding(this.rlTitle);
        this.rvRole = rvRole;
        this.rvUser = rvUser;
        this.tvLeftEmpty = tvLeftEmpty;
        this.tvRightEmpty = tvRightEmpty;
    }

    /**
     * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
     * variants.
     */
    @NonNull
    public static ActivityRoleManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRoleManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent false, root only supplies layout parameters and the caller adds the
        // view.
        return (ActivityRoleManagerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_role_manager, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityRoleManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRoleManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root view is returned unattached.
        return (ActivityRoleManagerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_role_manager, null, false, bindingComponent);
    }

    public static ActivityRoleManagerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static ActivityRoleManagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects a view inflated from activity_role_manager.
        return (ActivityRoleManagerBinding)bind(bindingComponent, view, R.layout.activity_role_manager);
    }
}
