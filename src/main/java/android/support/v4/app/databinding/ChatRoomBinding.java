/*
 * Holds typed references to the views of one inflated layout: a button, a text field, an icon,
 * several containers, two progress bars, two recycler lists, two text views and a nested binding
 * for an included layout. A subclass finds the views and hands them to the protected constructor,
 * which stores each in a public final field so callers use them without view lookups. The nested
 * binding is linked to this one as a contained child, so its updates are driven through this
 * binding.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChatRoomBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button sendButton;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final ImageView optionIcon;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout optionContainer;

  @NonNull
  public final RelativeLayout rightContainer;

  @NonNull
  public final ProgressBar leftProgress;

  @NonNull
  public final ProgressBar rightProgress;

  @NonNull
  public final RelativeLayout msgContainer;

  @NonNull
  public final LinearLayout optionBar;

  @NonNull
  public final TextPairBaseBinding titleBar;

  @NonNull
  public final RecyclerView leftList;

  @NonNull
  public final RecyclerView rightList;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final TextView emptyText;

  /**
   * Every view must arrive already resolved; _localFieldCount is the number of observation slots
   * the base class reserves, and the subclass passes 1.
   */
  protected ChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button sendButton, EditText contentEdit, ImageView optionIcon, LinearLayout leftContainer,
      LinearLayout optionContainer, RelativeLayout rightContainer, ProgressBar leftProgress,
      ProgressBar rightProgress, RelativeLayout msgContainer, LinearLayout optionBar,
      TextPairBaseBinding titleBar, RecyclerView leftList, RecyclerView rightList,
      TextView completeText, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.contentEdit = contentEdit;
    this.optionIcon = optionIcon;
    this.leftContainer = leftContainer;
    this.optionContainer = optionContainer;
    this.rightContainer = rightContainer;
    this.leftProgress = leftProgress;
    this.rightProgress = rightProgress;
    this.msgContainer = msgContainer;
    this.optionBar = optionBar;
    this.titleBar = titleBar;
    // Links the nested binding as a child of this one; it reads the field, so it must run after
    // titleBar is assigned above.
    this.setContainedBinding(this.titleBar);
    this.leftList = leftList;
    this.rightList = rightList;
    this.completeText = completeText;
    this.emptyText = emptyText;
  }
}
