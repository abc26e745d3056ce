/*
 * Gives typed access to the views of the activity_product_state layout and holds a bindable
 * ProductStateViewModel for it. The protected constructor stores the seven views once; assigning
 * the view model is left to a concrete subclass through setVm, while getVm reads back the stored
 * value. The static inflate and bind overloads fill in DataBindingUtil's default component when
 * none is given and pass this layout's id to ViewDataBinding's inflateInternal or bind.
 */
package com.lorranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.lorranex.ui.user.state.ProductStateViewModel;

public abstract class ActivityProductStateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton rbLeft;

  @NonNull
  public final AppCompatRadioButton rbRight;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvEmpty;

  @Bindable
  protected ProductStateViewModel mVm;

  /**
   * Views arrive positionally; rbLeft and rbRight share a type, so swapping them compiles but
   * binds the wrong button.
   */
  protected ActivityProductStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RadioGroup radioGroup, AppCompatRadioButton rbLeft,
      AppCompatRadioButton rbRight, RelativeLayout rlTitle, RecyclerView rvProduct,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.radioGroup = radioGroup;
    this.rbLeft = rbLeft;
    this.rbRight = rbRight;
    this.rlTitle = rlTitle;
    this.rvProduct = rvProduct;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Abstract, so storing the model and asking for a rebind is up to the concrete subclass.
   */
  public abstract void setVm(@Nullable ProductStateViewModel vm);

  @Nullable
  public ProductStateViewModel getVm() {
    // Returns the current model, which is null before any assignment.
    return mVm;
  }

  @NonNull
  public static ActivityProductStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_product_state; with attachToRoot false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<ActivityProductStateBinding>inflateInternal(inflater, R.layout.activity_product_state, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root.
    return ViewDataBinding.<ActivityProductStateBinding>inflateInternal(inflater, R.layout.activity_product_state, null, false, component);
  }

  public static ActivityProductStateBinding bind(@NonNull View view) {
    // For a view already inflated from activity_product_state.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast holds because the layout id chooses this binding type.
    return (ActivityProductStateBinding)bind(component, view, R.layout.activity_product_state);
  }
}
