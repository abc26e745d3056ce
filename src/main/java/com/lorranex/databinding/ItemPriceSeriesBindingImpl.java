/*
 * Keeps the series-item views in step with two string inputs by tracking which ones changed in a
 * bit mask. Each setter stores its value, sets its bit under the instance lock, notifies observers
 * and requests a rebind. executeBindings later snapshots and clears the mask, then writes
 * tvMultiple and tvName only when their own bit or the full-invalidate bit is set. The constructor
 * maps the layout into an array, assigns the views, clears their tags and calls invalidateAll, so
 * the first pass writes both texts.
 */
package com.lorranex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorranex.R;

public class ItemPriceSeriesBindingImpl extends ItemPriceSeriesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 3 to 6 hold the views that have ids but no expressions; slots 0 to 2 are the root and
    // the two text views that the bindings write.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_multiple, 3);
    sViewsWithIds.put(R.id.tv_jhj, 4);
    sViewsWithIds.put(R.id.iv_update, 5);
    sViewsWithIds.put(R.id.iv_reset, 6);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public ItemPriceSeriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the length of the bindings array, one slot for each index from 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemPriceSeriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, so changes arrive only
    // through the setters or invalidateAll. The arguments follow the superclass order, not slot
    // order: ivReset 6, ivUpdate 5, llMultiple 3, tvJhj 4, tvMultiple 2, tvName 1.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[5]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvMultiple.setTag(null);
    this.tvName.setTag(null);
    // setRootTag ties this binding to the root view after the bound views' tags are cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidate bit. Both masks tested in executeBindings, 0x5 and 0x6,
        // contain it, so this rewrites both texts.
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

  // variable ids come from the generated BR class
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (21 == variableId) {
      setMultiple((String) variable);
    }
    else if (19 == variableId) {
      setSeriesName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMultiple(@Nullable String Multiple) {
    this.mMultiple = Multiple;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // The bit is set before the rebind request, so the scheduled pass sees this change.
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setSeriesName(@Nullable String SeriesName) {
    this.mSeriesName = SeriesName;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is read and cleared together under the lock. A setter that runs during the pass
    // sets a new bit and asks for another rebind, so its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String multiple = mMultiple;
    String seriesName = mSeriesName;
    // Example: after only setMultiple, dirtyFlags is 0x1. 0x1 & 0x5 is nonzero and 0x1 & 0x6 is
    // zero, so only tvMultiple is written.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.tvMultiple, multiple);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.tvName, seriesName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): multiple
      flag 1 (0x2L): seriesName
      flag 2 (0x4L): null
    flag mapping end*/
}
