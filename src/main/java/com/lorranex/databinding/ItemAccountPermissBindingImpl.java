/*
 * Fills an account row with text from an AccountInfo. The view with id iv_state goes to the
 * superclass. The root LinearLayout and three TextViews, from slots 0 to 3, are kept here.
 * setInfo, or setVariable with id 13, stores the object, sets flag 0x1, fires a property change
 * and requests a rebind. executeBindings then takes and clears the flags under the lock. If flag
 * 0x1 or 0x2 is set, it copies name, loginAccount and editDateFormat into the three TextViews.
 */
package com.lorranex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorranex.R;
import com.lorranex.common.model.AccountInfo;

public class ItemAccountPermissBindingImpl extends ItemAccountPermissBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the image needs an id lookup; slots 1 to 3 are the TextViews written by
    // executeBindings, and slot 0 is the root.
    sViewsWithIds.put(R.id.iv_state, 4);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final TextView nameView;

  @NonNull
  private final TextView loginAccountView;

  @NonNull
  private final TextView editDateView;

  public ItemAccountPermissBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root at 0, the three TextViews at 1 to 3, and ivState at 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemAccountPermissBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass receives only the image; the TextViews stay private because only
    // executeBindings writes to them.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameView = (android.widget.TextView) bindings[1];
    this.nameView.setTag(null);
    this.loginAccountView = (android.widget.TextView) bindings[2];
    this.loginAccountView.setTag(null);
    this.editDateView = (android.widget.TextView) bindings[3];
    this.editDateView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the flag marked null in the mapping, meaning refresh everything. executeBindings
      // tests the mask 0x3, so 0x2 alone still refreshes all three texts.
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
    boolean variableSet = true;
    // 13 is the only id this binding accepts; any other id returns false, telling the caller the
    // value was not used.
    if (13 == variableId) {
      setInfo((AccountInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The field is stored before the flag is raised, so the rebind that follows reads the new
   * object. If setInfo is called twice before the rebind runs, only the last value is shown.
   */
  public void setInfo(@Nullable AccountInfo Info) {
    this.mInfo = Info;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The locals start as null, so a null info makes all three views receive null text.
    String infoLoginAccount = null;
    com.lorranex.common.model.AccountInfo info = mInfo;
    String infoEditDateFormat = null;
    String infoName = null;

    // 0x3 combines the info flag (0x1) with the refresh-all flag (0x2). For example, right after
    // the constructor the flags are 0x2, and 0x2 & 0x3 = 0x2, so the fields are read.
    if ((dirtyFlags & 0x3L) != 0) {



        if (info != null) {
          // read info.loginAccount
          infoLoginAccount = info.loginAccount;
          // read info.editDateFormat
          infoEditDateFormat = info.editDateFormat;
          // read info.name
          infoName = info.name;
        }
    }
    // Uses the same mask as the read block, so texts are written only in a pass that also read
    // them.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, infoName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginAccountView, infoLoginAccount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editDateView, infoEditDateFormat);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): info
      flag 1 (0x2L): null
  flag mapping end*/
}
