/*
 * Declares the typed view holder for the account-manager layout. It holds final references to a
 * search EditText, four LinearLayout sections, a ProgressBar, a RadioGroup with two
 * AppCompatRadioButtons, two RecyclerViews, two TextViews and a RelativeLayout, plus a bindable
 * AccountManagerViewModel slot. The inflate overloads hand the layout resource to
 * ViewDataBinding.inflateInternal, and bind attaches to a view already inflated from that layout.
 * The overloads without a component fall back to DataBindingUtil's default. A concrete subclass
 * implements setVm and supplies every view to the constructor. Here rlTitle is a plain
 * RelativeLayout, so no contained binding is registered.
 */
package com.lorranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.R;
import com.lorranex.ui.user.account.manager.AccountManagerViewModel;

public abstract class ActivityAccountManagerBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llDisable;

  @NonNull
  public final LinearLayout llDisableTitle;

  @NonNull
  public final LinearLayout llEnable;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton rbLeft;

  @NonNull
  public final AppCompatRadioButton rbRight;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvDisable;

  @NonNull
  public final RecyclerView rvEnable;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvRenew;

  /**
   * Written only by the subclass's setVm. getVm returns it as is, so it stays null until a view
   * model is set.
   */
  @Bindable
  protected AccountManagerViewModel mVm;

  /**
   * Only stores the views the subclass has located. _localFieldCount goes to the base class, which
   * sizes its observer slots from it.
   */
  protected ActivityAccountManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, LinearLayout llDisable, LinearLayout llDisableTitle,
      LinearLayout llEnable, LinearLayout llTitle, ProgressBar progressbar, RadioGroup radioGroup,
      AppCompatRadioButton rbLeft, AppCompatRadioButton rbRight, RelativeLayout rlTitle,
      RecyclerView rvDisable, RecyclerView rvEnable, TextView tvEmpty, TextView tvRenew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llDisable = llDisable;
    this.llDisableTitle = llDisableTitle;
    this.llEnable = llEnable;
    this.llTitle = llTitle;
    this.progressbar = progressbar;
    this.radioGroup = radioGroup;
    this.rbLeft = rbLeft;
    this.rbRight = rbRight;
    this.rlTitle = rlTitle;
    this.rvDisable = rvDisable;
    this.rvEnable = rvEnable;
    this.tvEmpty = tvEmpty;
    this.tvRenew = tvRenew;
  }

  public abstract void setVm(@Nullable AccountManagerViewModel vm);

  @Nullable
  public AccountManagerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component. With attachToRoot
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding class registered for
    // it, typed as this abstract class.
    return ViewDataBinding.<ActivityAccountManagerBinding>inflateInternal(inflater, R.layout.activity_account_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountManagerBinding>inflateInternal(inflater, R.layout.activity_account_manager, null, false, component);
  }

  public static ActivityAccountManagerBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of a view inflated from the
    // account-manager layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding for the given
    // layout resource.
    return (ActivityAccountManagerBinding)bind(component, view, R.layout.activity_account_manager);
  }
}
