/*
 * Fills a chat row from a ChatMessage. setMessage stores the message, sets dirty bit 0 and
 * schedules a rebind, and invalidateAll sets bit 1. executeBindings takes and clears the flags
 * under the lock. On any bit within 0x3 it reads the status, title, send time and read status,
 * then writes three text views and the divider's visibility, all together. Five of the six slots
 * come from binding tags and the tv_tip view comes from the id table.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorranex.common.model.ChatMessage;
import com.lorranex.xintui.R;

/**
 * Binds a ChatMessage's status, send time, title and read flag into the row.
 */
public class ItemChatListBindingImpl extends ItemChatListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 5 is found by id and passed as the body view. It is not bound, so its tag is not
    // cleared below.
    sViewsWithIds.put(R.id.tv_tip, 5);
  }

  /**
   * Holds -1 only until the constructor's invalidateAll sets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemChatListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root and five child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemChatListBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
    // The order follows the ItemChatListBinding constructor: root, title, time, body, name, divider.
    super(
        bindingComponent, root, 0, (RelativeLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5]
        , (TextView) bindings[1], (View) bindings[4]
    );
    this.mRoot.setTag(null);
    mTitleView.setTag(null);
    mTimeView.setTag(null);
    mNameView.setTag(null);
    this.mDivider.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setMessage(ChatMessage message) {
    this.mMessage = message;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Property id 2 is raised for listeners of the message variable before the rebind is queued.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final ChatMessage mMessage = this.mMessage;

    String bindMessageStatusStr = null;
    boolean bindMessageAppReadStatus = false;
    String bindMessageSendTimeFormat = null;
    String bindMessageTitle = null;
    // Example: appReadStatus 1 gives true here, which is flipped to false below. appReadStatus 0
    // gives false, which is flipped to true.
    if ((dirtyFlags & 0x3L) != 0) {

      if (mMessage != null) {
        bindMessageStatusStr = mMessage.statusStr;
        bindMessageTitle = mMessage.title;
        bindMessageSendTimeFormat = mMessage.sendTimeFormat;
        // Read status 1 counts as read. Any other value, or a null message, leaves this false.
        bindMessageAppReadStatus = (mMessage.appReadStatus) == (1);
      }
    }
    // true while the message is not marked as read (status 1)
    bindMessageAppReadStatus = !bindMessageAppReadStatus;
    if ((dirtyFlags & 0x3L) != 0) {
      // Despite the field names, the status string goes to the title view and the message title
      // goes to the name view.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, bindMessageStatusStr);
      // The preformatted send-time string is written as is. No date formatting happens in this
      // method.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeView, bindMessageSendTimeFormat);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameView, bindMessageTitle);
      // The divider gets a flag that is true when the message is unread, or when there is no
      // message at all.
      com.lorranex.base.adapter.CommonBindingAdapters.setVisibility(this.mDivider, bindMessageAppReadStatus);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 marks a full rebind and bit 0 marks a message change. Mask 0x3 covers both.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any non-zero flag counts as pending, including the constructor's 0x2 before the first pass.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
