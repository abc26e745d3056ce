/*
 * Implements the account row binding. mapBindings returns a five-slot array: the root and three
 * text views come from tagged slots 0 to 3, and the image comes from slot 4. setAccount stores the
 * value, ORs bit 0x1 into the dirty flags under the lock, notifies listeners and requests a
 * rebind, while invalidateAll sets 0x2 instead. executeBindings copies and clears the flags. If
 * either bit is set, it reads name, loginAccount and editDateFormat from the account and passes
 * each one to bf.b.a with its own view.
 */
package android.support.v4.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorranex.common.model.AccountInfo;
import com.lorranex.xintui.R;

/**
 * Binds an AccountInfo's name, login account and formatted edit date into three text views.
 */
public class ItemAccountPermissBindingImpl extends ItemAccountPermissBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the state image is found by id, at slot 4. Slots 1 to 3 are found through their binding
    // tags, which is why their tags are cleared below.
    sViewsWithIds.put(R.id.iv_state, 4);
  }

  /**
   * Starts at -1 with all bits set, so the 0x3 mask in executeBindings matches on the first pass
   * even before any setter runs.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout mRoot;
  @NonNull
  private final TextView mNameView;
  @NonNull
  private final TextView mLoginAccountView;
  @NonNull
  private final TextView mEditDateView;

  public ItemAccountPermissBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root at 0, three tagged text views, and the id-mapped image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemAccountPermissBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
    super(
        bindingComponent, root, 0, (ImageView) bindings[4]
    );
    mRoot = (LinearLayout) bindings[0];
    // Each tagged view is cast before its tag is cleared, so a view of the wrong type fails with
    // ClassCastException before its tag changes.
    mRoot.setTag(null);
    mNameView = (TextView) bindings[1];
    mNameView.setTag(null);
    mLoginAccountView = (TextView) bindings[2];
    mLoginAccountView.setTag(null);
    mEditDateView = (TextView) bindings[3];
    mEditDateView.setTag(null);
    setRootTag(root);
    // Called last because the pass it schedules reads all three text views, which must already be
    // assigned.
    invalidateAll();
  }

  @Override
  public void setAccount(AccountInfo Account) {
    this.mAccount = Account;
    synchronized (this) {
      // OR keeps any pending 0x2 from invalidateAll. For example, flags of 0x2 become 0x3, and one
      // pass serves both.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    // The rebind request comes after the flag update has left the lock, so the scheduled pass
    // finds 0x1 set.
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
    // Copied to a local so one pass works on a single account, even if setAccount runs meanwhile.
    final AccountInfo mAccount = this.mAccount;

    String bindAccountLoginAccount = null;
    String bindAccountEditDateFormat = null;
    String bindAccountName = null;
    // bit 0: account changed, bit 1: full rebind
    if ((dirtyFlags & 0x3L) != 0) {

      // A null account leaves all three strings null, and the views are still written with null.
      if (mAccount != null) {
        // Fields are read straight from the account, so a null name, loginAccount or
        // editDateFormat also reaches bf.b.a as null.
        bindAccountLoginAccount = mAccount.loginAccount;
        bindAccountEditDateFormat = mAccount.editDateFormat;
        bindAccountName = mAccount.name;
      }
    }
    // Either bit triggers the write. A full rebind (0x2) therefore refreshes the views even if the
    // account never changed.
    if ((dirtyFlags & 0x3L) != 0) {
      // For example, after setAccount alone the flags are 0x1, and 0x1 & 0x3 = 0x1 is nonzero, so
      // all three calls run.
      android.support.v4.app.bf.b.a(this.mNameView, bindAccountName);
      android.support.v4.app.bf.b.a(this.mLoginAccountView, bindAccountLoginAccount);
      android.support.v4.app.bf.b.a(this.mEditDateView, bindAccountEditDateFormat);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the full-rebind bit and is kept apart from the account bit 0x1.
      mDirtyFlags = 0x2L;
    }
    // The rebind is requested outside the lock, after the flag is already 0x2.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True while any bit is still set, whether 0x1, 0x2 or the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
