/*
 * Abstract base for a category row that holds only the button view. The subclass passes in the
 * button it finds by id and keeps the root layout itself.
 */
package android.support.v4.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base binding that only exposes a single MaterialButton. It has no variables.
 */
public abstract class ItemCategoryBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton mButton;

  protected ItemCategoryBinding(Object bindingComponent, View root, int localFieldCount,
      MaterialButton btn) {
    super(bindingComponent, root, localFieldCount);
    this.mButton = btn;
  }
}
