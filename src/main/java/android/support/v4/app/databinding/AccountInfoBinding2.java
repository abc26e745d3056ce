/*
 * Declares the abstract base for a layout binding that holds one nullable AccountInfo variable and
 * exposes three child views; a concrete subclass resolves the views, passes them in, and decides
 * how setAccountInfo turns the variable into view content.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lorranex.common.model.AccountInfo;

public abstract class AccountInfoBinding2 extends ViewDataBinding {
  // variables
  @Nullable
  protected AccountInfo accountInfo;

  // views
  @NonNull
  public final ImageView imageEnable;
  @NonNull
  public final ImageView imageModify;
  @NonNull
  public final AppCompatTextView textEndTime;

  /**
   * The views arrive already cast by the subclass; _localFieldCount is forwarded to
   * ViewDataBinding as the number of observable slots the subclass tracks.
   */
  protected AccountInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imageEnable
  , ImageView imageModify
  , AppCompatTextView textEndTime
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageEnable = imageEnable;
    this.imageModify = imageModify;
    this.textEndTime = textEndTime;
  }
  public abstract void setAccountInfo(@Nullable AccountInfo accountInfo);
}
