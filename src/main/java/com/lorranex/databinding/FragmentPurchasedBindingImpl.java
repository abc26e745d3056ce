/*
 * Creates the concrete binding for fragment_purchased. mapBindings walks the hierarchy and fills
 * an array of 29 views: the root FrameLayout in slot 0 and the twenty-eight id-tagged views in the
 * slots given by sViewsWithIds. The constructor passes those views to the abstract parent, clears
 * the root's tag, attaches this binding to the root and invalidates it. One long of dirty flags,
 * guarded by the instance lock, records pending rebinds, and executeBindings just consumes them.
 */
package com.lorranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorranex.R;

public class FragmentPurchasedBindingImpl extends FragmentPurchasedBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers follow the order of ids in this table, not the parent's field order. The
    // constructor must read each view from the slot assigned here.
    sViewsWithIds.put(R.id.relativelayout, 1);
    sViewsWithIds.put(R.id.iv_user_list, 2);
    sViewsWithIds.put(R.id.iv_search, 3);
    sViewsWithIds.put(R.id.et_content, 4);
    sViewsWithIds.put(R.id.rv_user, 5);
    sViewsWithIds.put(R.id.tv_left_empty, 6);
    sViewsWithIds.put(R.id.rl_right, 7);
    sViewsWithIds.put(R.id.cardView, 8);
    sViewsWithIds.put(R.id.ll_top, 9);
    sViewsWithIds.put(R.id.tv_order, 10);
    sViewsWithIds.put(R.id.tv_name, 11);
    sViewsWithIds.put(R.id.tv_account, 12);
    sViewsWithIds.put(R.id.tv_create_time, 13);
    sViewsWithIds.put(R.id.tv_submit_time, 14);
    sViewsWithIds.put(R.id.tv_share, 15);
    sViewsWithIds.put(R.id.rv_goods, 16);
    sViewsWithIds.put(R.id.tv_right_empty, 17);
    sViewsWithIds.put(R.id.rl_bottom, 18);
    sViewsWithIds.put(R.id.ll_1, 19);
    sViewsWithIds.put(R.id.et_pref, 20);
    sViewsWithIds.put(R.id.tv_pref_price, 21);
    sViewsWithIds.put(R.id.ll_2, 22);
    sViewsWithIds.put(R.id.tv_count, 23);
    sViewsWithIds.put(R.id.tv_total_price, 24);
    sViewsWithIds.put(R.id.tv_p_price_title, 25);
    sViewsWithIds.put(R.id.tv_p_price, 26);
    sViewsWithIds.put(R.id.tv_deal_price, 27);
    sViewsWithIds.put(R.id.tv_total_discount_price, 28);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentPurchasedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 29 is the root in slot 0 plus the twenty-eight mapped ids. It must stay one more than the
    // highest slot number, which is 28.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private FragmentPurchasedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, which is alphabetical by field name, not slot
    // order. For example, cardView comes first but reads slot 8, and tvTotalPrice comes last but
    // reads slot 24.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[8]
        , (android.widget.EditText) bindings[4]
        , (android.widget.TextView) bindings[20]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[18]
        , (android.widget.RelativeLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[24]
        );
    // Slot 0 is the layout's root view, a FrameLayout, kept privately because no field in the
    // parent exposes it.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so it can be retrieved from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used. Setting it and then calling requestRebind schedules
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The check runs under the lock so it sees a value written by invalidateAll or
      // executeBindings on another thread.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The value is swapped out under the lock so that an invalidation arriving during this pass
      // is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
