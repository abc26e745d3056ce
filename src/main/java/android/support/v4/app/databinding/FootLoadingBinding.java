/*
 * Exposes the six views of the loading footer as final fields set once by the protected
 * constructor, with no bound variables.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FootLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final FrameLayout footContent;

  @NonNull
  public final ImageView menuBackground;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View viewBackground;

  /**
   * Arguments are stored in declared order. The subclass passes bindings[1] as menuBackground and
   * bindings[5] as emptyIcon, so both ImageView parameters must keep this order.
   */
  protected FootLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootContainer, FrameLayout footContent, ImageView menuBackground,
      ImageView emptyIcon, ProgressBar progressBar, View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
    this.footContent = footContent;
    this.menuBackground = menuBackground;
    this.emptyIcon = emptyIcon;
    this.progressBar = progressBar;
    this.viewBackground = viewBackground;
  }
}
