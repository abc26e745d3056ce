/*
 * Holds direct references to the address screen's views, including a nested title binding, for
 * subclasses that resolve them from an inflated layout. The constructor takes each view already
 * looked up and stores it in a public final field, so callers reach views without searching the
 * hierarchy.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityAddressBinding extends ViewDataBinding {

  public final MaterialButton btnCancel;

  public final MaterialButton btnSure;

  public final FrameLayout flContent;

  public final LinearLayout llEmpty;

  public final LinearLayout llOption;

  public final LinearLayout llTitle;

  public final TextPairBaseBinding includedTitle;

  public final RecyclerView rvAddress;

  public final TextView tvAdd;

  public final TextView tvCreate;

  protected ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnSure, FrameLayout flContent, LinearLayout llEmpty,
      LinearLayout llOption, LinearLayout llTitle, TextPairBaseBinding includedTitle,
      RecyclerView rvAddress, TextView tvAdd, TextView tvCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.flContent = flContent;
    this.llEmpty = llEmpty;
    this.llOption = llOption;
    this.llTitle = llTitle;
    this.includedTitle = includedTitle;
    // Registers the nested title binding as contained in this one, so its rebind requests are
    // routed through this binding; it reads the field, so it must follow the assignment above.
    setContainedBinding(this.includedTitle);
    this.rvAddress = rvAddress;
    this.tvAdd = tvAdd;
    this.tvCreate = tvCreate;
  }

}
