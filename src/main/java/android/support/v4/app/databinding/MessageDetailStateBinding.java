/*
 * Abstract data-binding base for a message row with a state label. It exposes avatar, image,
 * progress, description, time and state views and holds one MessageDetail. The generated subclass
 * derives side visibility and the description and time texts from that message, and it does not
 * write the avatar, image, progress or state views.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorranex.common.model.MessageDetail;

public abstract class MessageDetailStateBinding extends ViewDataBinding {

  public final ShapeableImageView avatarView;

  public final ShapeableImageView imageView;

  public final ProgressBar progressBar;

  public final AppCompatTextView descriptionView;

  public final AppCompatTextView timeView;

  public final TextView stateView;

  protected MessageDetail message;

  protected MessageDetailStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarView, ShapeableImageView imageView, ProgressBar progressBar,
      AppCompatTextView descriptionView, AppCompatTextView timeView, TextView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.descriptionView = descriptionView;
    this.timeView = timeView;
    this.stateView = stateView;
  }

  public abstract void setMessage(MessageDetail message);
}
