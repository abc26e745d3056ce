/*
 * Declares the abstract base for a customer edit binding, holding a nullable Customer variable and
 * seven public views: an edit icon, two layouts, three text views and a divider. The concrete
 * subclass looks the views up, passes them to the constructor and implements setCustomer.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorranex.common.model.Customer;

public abstract class CustomerEditBinding extends ViewDataBinding {
  // variables
  @Nullable
  protected Customer customer;

  // views
  @NonNull
  public final ImageView imageEdit;
  @NonNull
  public final RelativeLayout layoutTop;
  @NonNull
  public final RelativeLayout layoutContent;
  @NonNull
  public final TextView textAddress;
  @NonNull
  public final TextView textName;
  @NonNull
  public final TextView textPhone;
  @NonNull
  public final View viewLine;

  /**
   * Stores each view unchanged and forwards the observable slot count to ViewDataBinding; all
   * seven views are declared non-null.
   */
  protected CustomerEditBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imageEdit
  , RelativeLayout layoutTop
  , RelativeLayout layoutContent
  , TextView textAddress
  , TextView textName
  , TextView textPhone
  , View viewLine
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageEdit = imageEdit;
    this.layoutTop = layoutTop;
    this.layoutContent = layoutContent;
    this.textAddress = textAddress;
    this.textName = textName;
    this.textPhone = textPhone;
    this.viewLine = viewLine;
  }
  public abstract void setCustomer(@Nullable Customer customer);
}
