/*
 * Declares the abstract base for a binding with no variables that exposes a label text view and a
 * value text view.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView textLabel;
  @NonNull
  public final TextView textValue;

  /**
   * Keeps both views as passed and forwards the observable slot count.
   */
  protected TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView textLabel
  , TextView textValue
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textLabel = textLabel;
    this.textValue = textValue;
  }
}
