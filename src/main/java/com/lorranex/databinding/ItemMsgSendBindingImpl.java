/*
 * Pushes a MessageDetail into the send-message item views and redraws only when something is
 * dirty. setMessage stores the value, sets bit 0x1 in mDirtyFlags and requests a rebind, and
 * invalidateAll sets 0x2 as the full-refresh bit. executeBindings takes and clears the mask under
 * the lock and, if either bit is set, updates the visibility and text of the message, name and
 * image-container views. Unlike the receive item, this binding writes neither the avatar nor the
 * state view.
 */
package com.lorranex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class ItemMsgSendBindingImpl extends ItemMsgSendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These four views have ids but no binding expression, so ivHead and tvState keep whatever
    // callers set; the bound views take slots 0 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_head, 4);
    sViewsWithIds.put(R.id.iv_image, 5);
    sViewsWithIds.put(R.id.progressbar, 6);
    sViewsWithIds.put(R.id.tv_state, 7);
  }
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final RelativeLayout mboundView3;

  /**
   * -1 marks every bit dirty until the constructor's invalidateAll sets the mask to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemMsgSendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemMsgSendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 holds the name view and slot 2 the message view, so the arguments are not in slot
    // order.
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[4]
        , (ShapeableImageView) bindings[5]
        , (ProgressBar) bindings[6]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (RelativeLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.tvMsg.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The only variable uses 0x1, which leaves 0x2 free as the full-refresh bit; mask 0x3 in
        // executeBindings covers both.
        mDirtyFlags = 0x2L;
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
    // Only id 22 is accepted; any other id returns false so the caller can try another binding.
    boolean variableSet = true;
    // 22: message
    if (22 == variableId) {
      setMessage((MessageDetail) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setMessage(@Nullable MessageDetail Message) {
    this.mMessage = Message;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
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
    // Clearing in the same locked step keeps a setMessage that lands mid-bind from being lost,
    // because its bit stays set for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MessageDetail message = mMessage;
    String messageInName = null;
    String messageDesc = null;
    int messageType = 0;
    boolean messageTypeReceiveGoneMessageTypeTextVisibleGone = false;
    String TvStateText;
    String messageInDateFormat = null;
    String TvStateLpDependency2TvStateInName = null;
    boolean messageTypeIsOne = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null message the type stays 0, the text is null and the name line becomes "null
        // null".
        if (message != null) {
            // read message.inName
          messageInName = message.inName;
            // read message.description
          messageDesc = message.description;
            // read message.type
          messageType = message.type;
            // read message.inDateFormat
          messageInDateFormat = message.inDateFormat;
        }
        // read (message.type) == (1)
      messageTypeIsOne = (messageType) == (1);
        // read (message.type) == (0)
      messageTypeReceiveGoneMessageTypeTextVisibleGone = (messageType) == (0);
        // read TvStateText = inDateFormat+" "
      TvStateText = (messageInDateFormat) + (" ");
        // read message.inDateFormat + " " + message.inName
      TvStateLpDependency2TvStateInName = (TvStateText + messageInName);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The container receives true only for type 1 and the text view only for type 0.
      CommonBindingAdapters.setVisibility(this.mboundView3, messageTypeIsOne);
      CommonBindingAdapters.setVisibility(this.tvMsg, messageTypeReceiveGoneMessageTypeTextVisibleGone);
      TextViewBindingAdapter.setText(this.tvMsg, messageDesc);
      // The name line puts the date first: inDateFormat D and inName N give "D N", the reverse of
      // the receive item's "N D".
      TextViewBindingAdapter.setText(this.tvName, TvStateLpDependency2TvStateInName);
    }
  }

}
