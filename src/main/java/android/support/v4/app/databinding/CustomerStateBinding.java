/*
 * Declares the abstract base for a customer state binding that exposes one image view and holds a
 * nullable Customer; the subclass supplies the view and implements setCustomer.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorranex.common.model.Customer;

public abstract class CustomerStateBinding extends ViewDataBinding {
  // variables
  @Nullable
  protected Customer customer;

  // views
  @NonNull
  public final ImageView imageState;

  /**
   * Only the state image is public here; the subclass keeps its text views private.
   */
  protected CustomerStateBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imageState
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageState = imageState;
  }
  public abstract void setCustomer(@Nullable Customer customer);
}
