/*
 * Binds one MessageDetail to a message row with a state label. setMessage stores the message, sets
 * dirty bit 1 and requests a rebind. When bit 1 or the all-bindings bit 2 is set, executeBindings
 * clears the bits under the lock, derives side visibility from the message type and fills the
 * description and time texts. Compared with MessageDetailImageBindingImpl, the time line puts the
 * formatted time first and the name second, and no avatar is loaded.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.common.model.MessageDetail;
import com.lorranex.xintui.R;

import android.support.v4.app.adapters.BindingAdapters;
import android.support.v4.app.adapter.ImageLoader;

public class MessageDetailStateBindingImpl extends MessageDetailStateBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These four ids fill slots 4 to 7, backing the avatar, image, progress and state fields;
    // because no expression binds them, their tags are not cleared in the constructor.
    sViewsWithIds.put(R.id.iv_head, 4);
    sViewsWithIds.put(R.id.iv_image, 5);
    sViewsWithIds.put(R.id.progressbar, 6);
    sViewsWithIds.put(R.id.tv_state, 7);
  }

  private final RelativeLayout leftLayout;
  private final RelativeLayout rightLayout;
  // 1: message, 2: all bindings
  private long mDirtyFlags = -1L;

  public MessageDetailStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Eight slots: 0 to 3 are the tagged layouts and texts, and 4 to 7 come from the id table
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private MessageDetailStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ShapeableImageView) bindings[4],
        (ShapeableImageView) bindings[5], (ProgressBar) bindings[6], (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[1], (TextView) bindings[7]);
    this.leftLayout = (RelativeLayout) bindings[0];
    this.leftLayout.setTag(null);
    this.rightLayout = (RelativeLayout) bindings[3];
    this.rightLayout.setTag(null);
    this.descriptionView.setTag(null);
    this.timeView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setMessage(MessageDetail message) {
    this.message = message;
    synchronized (this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    // No observable fields are registered, so a field change never occurs.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int messageType = 0;
    String messageDesc = null;
    String messageInName = null;
    String stringBuilder = null;
    boolean messageIsSender = false;
    MessageDetail message = this.message;
    String messageInDateFormat = null;
    boolean messageIsReceiver = false;
    // Mask 3 matches bit 1 from setMessage and bit 2 from invalidateAll, so either one refreshes
    // all four outputs together.
    long dirtyFlags1 = dirtyFlags & 3;
    if (dirtyFlags1 != 0) {

      // A null message leaves the type at 0, so the row is shown as received, and every string
      // stays null.
      if (message != null) {
        // read message.description
        messageDesc = message.description;
        // read message.type
        messageType = message.type;
        // read message.inDateFormat
        messageInDateFormat = message.inDateFormat;
        // read message.inName
        messageInName = message.inName;
      }


      // read message.type == 1
      messageIsSender = messageType == 1;
      // read message.type == 0
      messageIsReceiver = messageType == 0;
      // read (message.inDateFormat) + (" ")
      stringBuilder = messageInDateFormat + " ";
      // read ((message.inDateFormat) + (" ")) + (message.inName)
      stringBuilder = stringBuilder + messageInName;
    }
    if (dirtyFlags1 != 0) {
      // Type 1 shows the right layout, type 0 shows the description, and other types hide both.
      // The time text is the time, a space, then the name: "09:15" and "admin" give "09:15 admin",
      // with a null part printed as "null".
      ImageLoader.setViewVisible(rightLayout, messageIsSender);
      ImageLoader.setViewVisible(descriptionView, messageIsReceiver);
      BindingAdapters.bindText(descriptionView, messageDesc);
      BindingAdapters.bindText(timeView, stringBuilder);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 lies outside setMessage's bit and is used only to force a full refresh.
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
