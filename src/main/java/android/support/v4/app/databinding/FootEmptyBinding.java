/*
 * Holds the five views of the empty-list footer as final fields set once by the protected
 * constructor; with no variables, the subclass only locates them.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FootEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final FrameLayout footContent;

  @NonNull
  public final ImageView menuBackground;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final View viewBackground;

  /**
   * The parameter order must match the subclass's casts of its bindings array, because the two
   * ImageView arguments would swap without any error.
   */
  protected FootEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootContainer, FrameLayout footContent, ImageView menuBackground,
      ImageView emptyIcon, View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
    this.footContent = footContent;
    this.menuBackground = menuBackground;
    this.emptyIcon = emptyIcon;
    this.viewBackground = viewBackground;
  }
}
