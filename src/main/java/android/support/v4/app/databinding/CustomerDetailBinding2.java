/*
 * Declares the abstract base for a customer detail binding: it holds a nullable Customer variable
 * and six public views. The concrete subclass resolves the views from the inflated layout and
 * passes them to the protected constructor before any binding runs.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorranex.common.model.Customer;

public abstract class CustomerDetailBinding2 extends ViewDataBinding {
  // variables
  @Nullable
  protected Customer customer;

  // views
  @NonNull
  public final RelativeLayout layoutHeader;
  @NonNull
  public final RelativeLayout layoutContent;
  @NonNull
  public final TextView textName;
  @NonNull
  public final TextView textPhone;
  @NonNull
  public final TextView textState;
  @NonNull
  public final View viewLine;

  /**
   * Each view is stored as given; _localFieldCount is forwarded to ViewDataBinding as the number
   * of observable slots the subclass tracks.
   */
  protected CustomerDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
      , RelativeLayout layoutHeader
  , RelativeLayout layoutContent
  , TextView textName
  , TextView textPhone
  , TextView textState
  , View viewLine
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    this.layoutContent = layoutContent;
    this.textName = textName;
    this.textPhone = textPhone;
    this.textState = textState;
    this.viewLine = viewLine;
  }
  public abstract void setCustomer(@Nullable Customer customer);
}
