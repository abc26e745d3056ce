/*
 * Declares typed handles for a layout with a confirm button, a text input, an empty-state
 * container, a progress bar, a recycler list, top and bottom bars and two text views, plus the
 * view model variable it binds to. The protected constructor stores the views supplied by a
 * subclass, which also implements setViewModel.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.ui.customer.CustomerViewModel;

public abstract class CustomerListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tipText;

  /**
   * Current model, null until set; the subclass reads it when binding inputEdit and when writing
   * typed text back.
   */
  protected CustomerViewModel mViewModel;

  protected CustomerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, EditText inputEdit, LinearLayout emptyLayout, ProgressBar progressBar,
      RecyclerView recyclerView, RelativeLayout topLayout, RelativeLayout bottomLayout,
      TextView titleText, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.inputEdit = inputEdit;
    this.emptyLayout = emptyLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.tipText = tipText;
  }

  /**
   * The subclass stores the model and schedules a rebind; null is accepted and leaves inputEdit
   * with null text on the next bind.
   */
  public abstract void setViewModel(@Nullable CustomerViewModel viewModel);
}
