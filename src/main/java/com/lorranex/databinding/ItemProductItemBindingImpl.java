/*
 * Concrete item_product_item binding that finds the views once and then tracks rebind requests
 * with a dirty bit mask. The public constructor calls mapBindings to walk the view tree into a
 * 16-slot array, with slot 0 the root and slots 1 to 15 found through the id table. The private
 * constructor then casts each slot into the parent's fields. With no variables or observed fields,
 * executeBindings only clears the flags and writes nothing to the views.
 */
package com.lorranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorranex.R;

public class ItemProductItemBindingImpl extends ItemProductItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the mapBindings array; slot numbers must stay unique and
   * below the 16 passed there.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_top, 1);
    sViewsWithIds.put(R.id.iv_del, 2);
    sViewsWithIds.put(R.id.tv_model, 3);
    sViewsWithIds.put(R.id.tv_1, 4);
    sViewsWithIds.put(R.id.tv_2, 5);
    sViewsWithIds.put(R.id.tv_3, 6);
    sViewsWithIds.put(R.id.ll_image, 7);
    sViewsWithIds.put(R.id.iv_main_url, 8);
    sViewsWithIds.put(R.id.rv_d_image, 9);
    sViewsWithIds.put(R.id.tv_count, 10);
    sViewsWithIds.put(R.id.ll_price, 11);
    sViewsWithIds.put(R.id.tv_p_price, 12);
    sViewsWithIds.put(R.id.tv_ratio, 13);
    sViewsWithIds.put(R.id.tv_price, 14);
    sViewsWithIds.put(R.id.tv_edit, 15);
  }

  public ItemProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 16 covers slot 0 for the root plus the 15 ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ItemProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent constructor's parameter order, not the slot numbers: ivDel is
    // slot 2 while ivTop is slot 1.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        );
    // Clears the plain tag on the root view; setRootTag then stores this binding on it so bind can
    // find it later.
    this.clView.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first frame runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, since 0x1 is the only flag this binding uses.
        mDirtyFlags = 0x1L;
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
    // Stores nothing and returns true for any id, because there are no variables to assign.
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
      dirtyFlags = mDirtyFlags;
      // Reads and resets under the lock so a rebind request raised during binding is not lost; the
      // copied value is not used further.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
