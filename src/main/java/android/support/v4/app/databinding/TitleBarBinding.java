/*
 * Holds typed handles for an icon, four text views and a nested binding for an included layout,
 * all stored by the protected constructor from views a subclass resolves.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class TitleBarBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextPairBaseBinding titleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextPairBaseBinding titleBar, TextView titleText, TextView subtitleText,
      TextView leftText, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleBar = titleBar;
    // Links the nested binding as a child of this one; it reads the field, so it must follow the
    // assignment above.
    this.setContainedBinding(this.titleBar);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.leftText = leftText;
    this.rightText = rightText;
  }
}
