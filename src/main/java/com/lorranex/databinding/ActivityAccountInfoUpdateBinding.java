/*
 * Declares the typed view holder for the account-info-update layout. It holds final references to
 * two AppCompatCheckBoxes, three EditTexts, a LinearLayout, three TextViews and the included title
 * binding, plus a bindable AccountInfoUpdateViewModel slot. The inflate and bind overloads give
 * the layout resource to ViewDataBinding, and the forms without a component use DataBindingUtil's
 * default one. setVm is abstract, so a concrete subclass decides how a new view model marks
 * bindings stale, while getVm returns the stored field unchanged.
 */
package com.lorranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorranex.R;
import com.lorranex.ui.user.account.update.AccountInfoUpdateViewModel;

public abstract class ActivityAccountInfoUpdateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbNewEye;

  @NonNull
  public final AppCompatCheckBox cbNewEye1;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etNewPwd1;

  @NonNull
  public final android.support.v4.app.databinding.TextPairBaseBinding rlTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTitleNewPwd;

  @NonNull
  public final TextView tvTitleNewPwd1;

  /**
   * Written only through the subclass's setVm, so getVm returns null until a view model has been
   * set.
   */
  @Bindable
  protected AccountInfoUpdateViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track. The
   * subclass locates every view and passes it in, so this constructor only stores them.
   */
  protected ActivityAccountInfoUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbNewEye, AppCompatCheckBox cbNewEye1, LinearLayout content,
      EditText etAddressDetail, EditText etNewPwd, EditText etNewPwd1,
      android.support.v4.app.databinding.TextPairBaseBinding rlTitle, TextView tvAddress, TextView tvTitleNewPwd,
      TextView tvTitleNewPwd1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbNewEye = cbNewEye;
    this.cbNewEye1 = cbNewEye1;
    this.content = content;
    this.etAddressDetail = etAddressDetail;
    this.etNewPwd = etNewPwd;
    this.etNewPwd1 = etNewPwd1;
    this.rlTitle = rlTitle;
    // Registers the included title binding as a child of this one, so the title's rebind requests
    // go through this binding instead of being scheduled separately.
    setContainedBinding(this.rlTitle);
    this.tvAddress = tvAddress;
    this.tvTitleNewPwd = tvTitleNewPwd;
    this.tvTitleNewPwd1 = tvTitleNewPwd1;
  }

  public abstract void setVm(@Nullable AccountInfoUpdateViewModel vm);

  @Nullable
  public AccountInfoUpdateViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, the inflated tree is returned unattached and root only supplies
   * layout params. The default component is used because none is passed.
   */
  @NonNull
  public static ActivityAccountInfoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountInfoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding class registered for that layout
    // resource, which is returned here as this abstract type.
    return ViewDataBinding.<ActivityAccountInfoUpdateBinding>inflateInternal(inflater, R.layout.activity_account_info_update, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static ActivityAccountInfoUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountInfoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountInfoUpdateBinding>inflateInternal(inflater, R.layout.activity_account_info_update, null, false, component);
  }

  /**
   * The view must be the root of a view inflated from the account-info-update layout. Any other
   * layout does not produce this binding.
   */
  public static ActivityAccountInfoUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountInfoUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAccountInfoUpdateBinding)bind(component, view, R.layout.activity_account_info_update);
  }
}
