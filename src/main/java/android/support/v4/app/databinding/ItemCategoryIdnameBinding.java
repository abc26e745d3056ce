/*
 * Abstract base for a row that shows one remark string. It declares no view fields, so the
 * subclass holds the text view and binds mRemark into it.
 */
package android.support.v4.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a remark text. It exposes no views.
 */
public abstract class ItemCategoryIdnameBinding extends ViewDataBinding {

  protected ItemCategoryIdnameBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  /**
   * Stores the remark and requests a rebind through the subclass.
   */
  public abstract void setRemark(@Nullable String remark);

  @Nullable
  protected String mRemark;
}
