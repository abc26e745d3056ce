/*
 * Pushes a MessageDetail and an avatar URL into the receive-message item views and redraws only
 * what changed. Each setter stores its value, sets one bit in mDirtyFlags (0x1 for the URL, 0x2
 * for the message) and requests a rebind, while invalidateAll sets 0x4 to mean everything. When
 * the framework later calls executeBindings, the mask is taken and cleared under the lock. The
 * message then sets the visibility and text of the name, text and image-container views, and the
 * URL drives the avatar load.
 */
package com.lorranex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.R;
import com.lorranex.base.adapter.CommonBindingAdapters;
import com.lorranex.common.model.MessageDetail;
import com.lorranex.utils.YunJiaJuUtils;

public class ItemMsgReceiveBindingImpl extends ItemMsgReceiveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have an id but no binding expression, mapped to their slot in the bindings array;
    // the bound views fill slots 0 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_image, 5);
    sViewsWithIds.put(R.id.progressbar, 6);
  }
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final RelativeLayout mboundView4;

  /**
   * All bits are set until the constructor's invalidateAll narrows the mask to 0x4, so nothing
   * reads as clean before the first bind.
   */
  private long mDirtyFlags = -1L;

  public ItemMsgReceiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemMsgReceiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        , (ShapeableImageView) bindings[5]
        , (ProgressBar) bindings[6]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        );
    this.ivHead.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (RelativeLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.tvMsg.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Neither setter uses 0x4, but both masks in executeBindings (0x6 and 0x5) include it, so
        // this one call refreshes every bound view.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 9: imageUrl, 22: message
    if (9 == variableId) {
      setImageUrl((String) variable);
    }
    else if (22 == variableId) {
      setMessage((MessageDetail) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setImageUrl(@Nullable String ImageUrl) {
    this.mImageUrl = ImageUrl;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setMessage(@Nullable MessageDetail Message) {
    this.mMessage = Message;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the mask in one locked step means a setter that runs during binding sets
    // its bit for the next pass instead of having it wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String imageUrl = mImageUrl;
    MessageDetail message = mMessage;
    String messageInName = null;
    int messageType = 0;
    String messageDesc = null;
    boolean messageTypeReceiveGoneMessageTypeTextVisibleGone = false;
    String TvNameInName2TvNameInDateFormat = null;
    String messageInDateFormat = null;
    boolean messageTypeIsOne = false;

    // Runs when the message bit (0x2) or the full-refresh bit (0x4) is set. After only
    // setImageUrl, dirtyFlags is 0x1, and 0x1 & 0x6 is 0, so this block is skipped.
    if ((dirtyFlags & 0x6L) != 0) {



        // A null message keeps the defaults: type is 0, the text is null, and string concatenation
        // turns the name line into "null null".
        if (message != null) {
            // read message.inName
          messageInName = message.inName;
            // read message.type
          messageType = message.type;
            // read message.description
          messageDesc = message.description;
            // read message.inDateFormat
          messageInDateFormat = message.inDateFormat;
        }
        // read (message.type) == (1)
      messageTypeIsOne = (messageType) == (1);
        // read (message.type) == (0)
      messageTypeReceiveGoneMessageTypeTextVisibleGone = (messageType) == (0);
        // read message.inName + " " + message.inDateFormat
      TvNameInName2TvNameInDateFormat = (messageInName + " ") + (messageInDateFormat);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // The container receives true only for type 1 and the text view only for type 0; any other
      // type passes false to both.
      CommonBindingAdapters.setVisibility(this.mboundView4, messageTypeIsOne);
      CommonBindingAdapters.setVisibility(this.tvMsg, messageTypeReceiveGoneMessageTypeTextVisibleGone);
      TextViewBindingAdapter.setText(this.tvMsg, messageDesc);
      TextViewBindingAdapter.setText(this.tvName, TvNameInName2TvNameInDateFormat);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // Mask 0x5 matches the URL bit or the full refresh. The URL goes through
      // YunJiaJuUtils.getImageUrl first, and the shape_oval_gray drawable is passed alongside it.
      CommonBindingAdapters.loadImage(this.ivHead, (Drawable) (null), YunJiaJuUtils.getImageUrl(imageUrl) , getDrawableFromResource(this.ivHead, R.drawable.shape_oval_gray), (Drawable) (null));
    }
  }

}
