/*
 * Declares the add-product screen's views as public final fields, along with the view-model slot,
 * and leaves the binding logic to a concrete subclass. That subclass finds each view in the
 * inflated layout and passes it to the protected constructor here. The constructor stores each
 * view once, and the fields never change afterwards. Callers read the views directly and hand a
 * MaterialViewModel to setViewModel, which the subclass turns into a rebind.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorranex.ui.user.material.MaterialViewModel;

/**
 * Abstract so the views and the view model can be exposed under one type, while the subclass
 * supplies setViewModel and the binding pass itself.
 */
public abstract class AddProductBinding extends ViewDataBinding {
  /**
   * Read by the Impl's inverse listener and by executeBindings() into a local before use, so a concurrent
   * setViewModel cannot swap it mid-read.
   */
  protected MaterialViewModel mViewModel;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final ConstraintLayout videoContainer;

  @NonNull
  public final AppCompatEditText linkEdit;

  @NonNull
  public final AppCompatEditText nameEdit;

  @NonNull
  public final AppCompatEditText remarkEdit;

  /**
   * The only view bound in both directions: the subclass pushes the view model's text into it and
   * copies the user's edits back.
   */
  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final ImageView updateIcon;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final LinearLayout linkLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialRadioButton typeRadio;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout titleLayout2;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  /**
   * Passes the binding component, root view and number of observable slots to ViewDataBinding,
   * then keeps each view as given. The parameter order must match the order in which the subclass
   * casts its bindings array. Two views of the same type in swapped positions would still compile
   * but would point at the wrong widgets.
   */
  protected AddProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addButton, MaterialButton saveButton, ConstraintLayout listLayout,
      ConstraintLayout videoContainer, AppCompatEditText linkEdit, AppCompatEditText nameEdit,
      AppCompatEditText remarkEdit, EditText contentEdit, ShapeableImageView coverImage,
      ImageView updateIcon, LinearLayout imageLayout, LinearLayout linkLayout,
      LinearLayout nameLayout, LinearLayout remarkLayout, LinearLayout typeLayout,
      ClassicsHeader header, ProgressBar progressBar, MaterialRadioButton typeRadio,
      RelativeLayout titleLayout, RelativeLayout titleLayout2, RelativeLayout videoLayout,
      RecyclerView imageList, RecyclerView productList, SmartRefreshLayout refreshLayout,
      NestedScrollView scrollContent, TextView errorText, TextView timeText, TextView titleText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.saveButton = saveButton;
    this.listLayout = listLayout;
    this.videoContainer = videoContainer;
    this.linkEdit = linkEdit;
    this.nameEdit = nameEdit;
    this.remarkEdit = remarkEdit;
    this.contentEdit = contentEdit;
    this.coverImage = coverImage;
    this.updateIcon = updateIcon;
    this.imageLayout = imageLayout;
    this.linkLayout = linkLayout;
    this.nameLayout = nameLayout;
    this.remarkLayout = remarkLayout;
    this.typeLayout = typeLayout;
    this.header = header;
    this.progressBar = progressBar;
    this.typeRadio = typeRadio;
    this.titleLayout = titleLayout;
    this.titleLayout2 = titleLayout2;
    this.videoLayout = videoLayout;
    this.imageList = imageList;
    this.productList = productList;
    this.refreshLayout = refreshLayout;
    this.scrollContent = scrollContent;
    this.errorText = errorText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.divider = divider;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted; in
   * AddProductBindingImpl it leaves contentEdit with null text rather than failing.
   */
  public abstract void setViewModel(@Nullable MaterialViewModel viewModel);
}
