/*
 * Abstract base for a chat list row. It exposes the root layout, four text views and a divider as
 * public fields, plus the message variable. The subclass resolves each view from its bindings
 * array and passes them in this constructor's parameter order. It then implements setMessage to
 * bind mMessage into the views.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorranex.common.model.ChatMessage;

/**
 * Base binding for a chat message row. It exposes the root, text views and a divider view.
 */
public abstract class ItemChatListBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout mRoot;

  @NonNull
  public final TextView mTitleView;

  @NonNull
  public final TextView mTimeView;

  @NonNull
  public final TextView mBodyView;

  @NonNull
  public final TextView mNameView;

  @NonNull
  public final View mDivider;

  protected ItemChatListBinding(Object bindingComponent, View root, int localFieldCount,
      RelativeLayout root2, TextView title, TextView time, TextView body, TextView name,
      View divider) {
    super(bindingComponent, root, localFieldCount);
    this.mRoot = root2;
    this.mTitleView = title;
    this.mTimeView = time;
    this.mBodyView = body;
    this.mNameView = name;
    this.mDivider = divider;
  }

  /**
   * The subclass marks bit 0 dirty and requests a rebind when the message is set.
   */
  public abstract void setMessage(@Nullable ChatMessage message);

  /**
   * May be null. The subclass then writes null text and treats the message as unread.
   */
  @Nullable
  protected ChatMessage mMessage;
}
