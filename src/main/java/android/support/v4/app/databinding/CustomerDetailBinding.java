/*
 * Declares typed handles for a form layout with a save button, four editable text fields, a root
 * frame, a close icon and three text views, plus the view model variable the layout binds to. The
 * protected constructor stores the views handed in by a subclass, which also implements
 * setViewModel to record the model and schedule a rebind.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorranex.ui.customer.detail.CustomerDetailViewModel;

public abstract class CustomerDetailBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button saveButton;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The current model, null until set; the subclass reads it on every bind and in each of its
   * text-change listeners.
   */
  protected CustomerDetailViewModel mViewModel;

  protected CustomerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, EditText nameEdit, EditText phoneEdit, EditText addressEdit,
      EditText remarkEdit, FrameLayout rootLayout, ImageView closeIcon, TextView titleText,
      TextView tipText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.addressEdit = addressEdit;
    this.remarkEdit = remarkEdit;
    this.rootLayout = rootLayout;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.tipText = tipText;
    this.subtitleText = subtitleText;
  }

  /**
   * Accepts null; the subclass then passes null text to every bound view on the next bind.
   */
  public abstract void setViewModel(@Nullable CustomerDetailViewModel viewModel);
}
