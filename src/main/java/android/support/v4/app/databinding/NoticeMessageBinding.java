/*
 * Abstract data-binding base for a notice row. It exposes date, status and title text views and a
 * divider, and holds one NoticeMessage that a generated subclass turns into the date and title
 * texts and the divider's visibility.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorranex.common.model.NoticeMessage;

public abstract class NoticeMessageBinding extends ViewDataBinding {

  public final TextView dateView;

  public final TextView statusView;

  public final TextView titleView;

  public final View divider;

  protected NoticeMessage message;

  protected NoticeMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateView, TextView statusView, TextView titleView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateView = dateView;
    this.statusView = statusView;
    this.titleView = titleView;
    this.divider = divider;
  }

  public abstract void setMessage(NoticeMessage message);
}
