/*
 * Declares the typed view holder for the registration layout. It holds public final references to
 * the views that carry ids, a bindable mVm that getVm reads back, and static inflate and bind
 * factories that all resolve R.layout.activity_regist through ViewDataBinding. A concrete subclass
 * supplies setVm and the binding logic.
 */
package com.lorranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorranex.R;
import com.lorranex.ui.regist.RegistViewModel;
import com.lorranex.weight.textview.CountDownTextView;

public abstract class ActivityRegistBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvCompanyName;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final CountDownTextView tvVerCode;
    /**
     * Set by the subclass's setVm and null until a view model is supplied.
     */
    @Bindable
    protected RegistViewModel mVm;

    protected ActivityRegistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack, RelativeLayout rlTitle, TextView tvCompanyName, TextView tvTitle
        , CountDownTextView tvVerCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rlTitle = rlTitle;
        this.tvCompanyName = tvCompanyName;
        this.tvTitle = tvTitle;
        this.tvVerCode = tvVerCode;
    }
    public abstract void setVm(@Nullable RegistViewModel vm);

    @Nullable
    public RegistViewModel getVm() {
        return mVm;
    }

    /**
     * Overloads without a component argument pass DataBindingUtil's default component to the
     * deprecated variants, which do the actual inflation.
     */
    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent false, root only supplies layout parameters and the caller adds the
        // returned view itself.
        return (ActivityRegistBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_regist, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the root view.
        return (ActivityRegistBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_regist, null, false, bindingComponent);
    }

    public static ActivityRegistBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static ActivityRegistBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view. The cast expects that view to come from activity_regist.
        return (ActivityRegistBinding)bind(bindingComponent, view, R.layout.activity_regist);
    }
}
