/*
 * Declares the abstract base for a binding that shows one nullable String in a text view under a
 * ConstraintLayout root; the subclass implements setText to schedule the update.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
  // variables
  @Nullable
  protected String text;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView textView;

  /**
   * Both views are stored as handed over; the slot count goes to ViewDataBinding.
   */
  protected TextBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout rootLayout
  , TextView textView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.textView = textView;
  }
  public abstract void setText(@Nullable String text);
}
