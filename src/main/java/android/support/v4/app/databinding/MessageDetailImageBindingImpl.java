/*
 * Binds an avatar source and a MessageDetail to a two-sided message row. setName and setMessage,
 * or setVariable with ids 9 and 22, store their value, set dirty bit 1 or 2 and request a rebind.
 * executeBindings snapshots and clears the bits under the lock. It reloads the avatar only when
 * bit 1 or 4 is set, and refreshes side visibility and texts only when bit 2 or 4 is set. The
 * message type picks which side shows, and the time line joins the sender name and the formatted
 * time.
 */
package android.support.v4.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.common.model.MessageDetail;
import com.lorranex.xintui.R;
import com.lorranex.utils.AppHelper;

import android.support.v4.app.adapters.BindingAdapters;
import android.support.v4.app.adapter.ImageLoader;

public class MessageDetailImageBindingImpl extends MessageDetailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // iv_image and progressbar fill slots 5 and 6, which back the public image and progress
    // fields; this class never writes them, so their tags stay as they are.
    sViewsWithIds.put(R.id.iv_image, 5);
    sViewsWithIds.put(R.id.progressbar, 6);
  }

  private final RelativeLayout leftLayout;
  private final RelativeLayout rightLayout;
  // 1: name, 2: message, 4: all bindings
  private long mDirtyFlags = -1L;

  public MessageDetailImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Seven slots: 0 and 4 are the two row layouts, 1 to 3 the bound avatar, time and description
    // views, and 5 and 6 come from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MessageDetailImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ShapeableImageView) bindings[1],
        (ShapeableImageView) bindings[5], (ProgressBar) bindings[6], (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[2]);
    this.avatarView.setTag(null);
    this.leftLayout = (RelativeLayout) bindings[0];
    this.leftLayout.setTag(null);
    this.rightLayout = (RelativeLayout) bindings[4];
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
      mDirtyFlags |= 2;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public void setName(String name) {
    this.name = name;
    synchronized (this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (22 == variableId) {
      setMessage((MessageDetail) variable);
    } else if (9 == variableId) {
      setName((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Taking and zeroing the flags together keeps any bit set by a setter during the pass for the
    // next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String name = this.name;
    int messageType = 0;
    String messageInName = null;
    String stringBuilder = null;
    boolean messageIsSender = false;
    MessageDetail message = this.message;
    String messageDesc = null;
    boolean messageIsReceiver = false;
    String messageInDateFormat = null;
    String imageUrl = null;
    // Mask 5 covers name or all-bindings, so setName alone (flags 1) reloads only the avatar and
    // leaves the texts untouched.
    long dirtyFlags1 = dirtyFlags & 5;
    if (dirtyFlags1 != 0) {

      imageUrl = AppHelper.toAbsoluteUrl(name);
    }
    long dirtyFlags2 = dirtyFlags & 6;
    if (dirtyFlags2 != 0) {

      // With a null message the type stays 0, so the row is shown as received, and the
      // description, name and time strings stay null.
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
      // read (message.inName) + (" ")
      stringBuilder = messageInName + " ";
      // read ((message.inName) + (" ")) + (message.inDateFormat)
      stringBuilder = stringBuilder + messageInDateFormat;
    }
    if (dirtyFlags1 != 0) {
      ImageLoader.loadImage(avatarView, (Drawable) null, imageUrl,
          getDrawableFromResource(avatarView, R.drawable.shape_oval_gray), (Drawable) null);
    }
    // Type 1 shows the right layout and hides the description, type 0 does the reverse, and any
    // other type passes false to both. The time text is the name, a space, then the formatted
    // time: "admin" and "09:15" give "admin 09:15", and a null part prints as "null".
    if (dirtyFlags2 != 0) {
      ImageLoader.setViewVisible(rightLayout, messageIsSender);
      ImageLoader.setViewVisible(descriptionView, messageIsReceiver);
      BindingAdapters.bindText(descriptionView, messageDesc);
      BindingAdapters.bindText(timeView, stringBuilder);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 4;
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
