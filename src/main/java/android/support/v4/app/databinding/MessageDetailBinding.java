/*
 * Abstract data-binding base for a message row. It exposes avatar, image, progress, description
 * and time views and holds a name string and a MessageDetail, which a generated subclass turns
 * into an avatar load, side visibility and text.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.common.model.MessageDetail;

public abstract class MessageDetailBinding extends ViewDataBinding {

  public final ShapeableImageView avatarView;

  public final ShapeableImageView imageView;

  public final ProgressBar progressBar;

  public final AppCompatTextView descriptionView;

  public final AppCompatTextView timeView;

  /**
   * MessageDetailImageBindingImpl converts this value with AppHelper.toAbsoluteUrl and loads the
   * result into avatarView.
   */
  protected String name;

  protected MessageDetail message;

  protected MessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarView, ShapeableImageView imageView, ProgressBar progressBar,
      AppCompatTextView descriptionView, AppCompatTextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.descriptionView = descriptionView;
    this.timeView = timeView;
  }

  public abstract void setName(String name);

  public abstract void setMessage(MessageDetail message);
}
