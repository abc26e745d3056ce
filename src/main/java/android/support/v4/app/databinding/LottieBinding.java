/*
 * Abstract data-binding base that exposes an animation view and a text view and holds image URL
 * and text variables. A generated subclass writes these variables into its own private views when
 * a rebind runs.
 */
package android.support.v4.app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding extends ViewDataBinding {

  public final LottieAnimationView animationView;

  public final AppCompatTextView textView;

  protected String imageUrl;

  protected String text;

  protected LottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.textView = textView;
  }

  public abstract void setImageUrl(String imageUrl);

  public abstract void setText(String text);
}
