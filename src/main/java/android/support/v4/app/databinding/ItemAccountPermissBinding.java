/*
 * Declares the abstract binding base for an account row. It keeps the state image as a public
 * final field and an AccountInfo slot, mAccount, which the subclass's setAccount fills and its
 * binding pass reads.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorranex.common.model.AccountInfo;

/**
 * Base binding for a row that shows an AccountInfo. The subclass supplies the state image and the
 * text views.
 */
public abstract class ItemAccountPermissBinding extends ViewDataBinding {

  @NonNull
  public final ImageView mStateImage;

  protected ItemAccountPermissBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView StateImage) {
    super(bindingComponent, root, localFieldCount);
    // Stores the image handed in by the subclass, which casts it from its own slot 4.
    this.mStateImage = StateImage;
  }

  /**
   * Storing the account must also mark it dirty and request a rebind. The subclass does this.
   */
  public abstract void setAccount(@Nullable AccountInfo account);

  /**
   * Nullable and protected; it stays null until setAccount stores a value, and null may be stored
   * as well.
   */
  @Nullable
  protected AccountInfo mAccount;
}
