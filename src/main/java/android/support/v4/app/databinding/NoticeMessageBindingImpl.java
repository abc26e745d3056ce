/*
 * Binds a NoticeMessage to a notice row. setMessage stores the message, sets dirty bit 1 and
 * requests a rebind. When bit 1 or the all-bindings bit 2 is set, executeBindings copies the
 * formatted date and the title into their text views and sets the divider's visibility from the
 * message status. Text goes through the library TextViewBindingAdapter and visibility through
 * CommonBindingAdapters. Flags are read and cleared under the instance lock.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorranex.common.model.NoticeMessage;
import com.lorranex.xintui.R;


public class NoticeMessageBindingImpl extends NoticeMessageBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tv_tip fills slot 4, the public status view, which this class never writes and whose tag is
    // left in place.
    sViewsWithIds.put(R.id.tv_tip, 4);
  }

  private final RelativeLayout root;
  // 1: message, 2: all bindings
  private long mDirtyFlags = -1L;

  public NoticeMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Five slots: 0 is the root, 1 the title, 2 the date, 3 the divider and 4 the status view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private NoticeMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[4],
        (TextView) bindings[1], (View) bindings[3]);
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    this.dateView.setTag(null);
    this.titleView.setTag(null);
    this.divider.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setMessage(NoticeMessage message) {
    this.message = message;
    synchronized (this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshot and reset together, so a setMessage call during the pass queues another pass
      // instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int messageMessStatus = 0;
    String messageTitle = null;
    String messageInDateFormat = null;
    NoticeMessage message = this.message;
    boolean messageMessStatusGetNum1 = false;
    // Mask 3 matches either setMessage's bit or invalidateAll's bit.
    long dirtyFlags1 = dirtyFlags & 3;
    if (dirtyFlags1 != 0) {

      // A null message leaves the status at 0, so the divider flag becomes true and both texts are
      // set to null.
      if (message != null) {
        // read message.messStatus
        messageMessStatus = message.messStatus;
        // read message.title
        messageTitle = message.title;
        // read message.inDateFormat
        messageInDateFormat = message.inDateFormat;
      }


      // read message.messStatus != 1
      messageMessStatusGetNum1 = messageMessStatus != 1;
    }
    if (dirtyFlags1 != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(dateView, messageInDateFormat);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, messageTitle);
      // The flag is true for any status except 1: status 0 or 2 gives true, status 1 gives false.
      com.lorranex.base.adapter.CommonBindingAdapters.setVisibility(divider, messageMessStatusGetNum1);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }
}
