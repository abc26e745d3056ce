/*
 * Holds nine views of the product-list layout as final fields filled once by the protected
 * constructor, with no bound variables or binding logic of its own.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class ProductListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView leftCard;

  @NonNull
  public final MaterialCardView rightCard;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView tipText;

  /**
   * Each argument is stored as given, and the observable-slot count goes to ViewDataBinding.
   * Callers must pass views in this parameter order, because the two MaterialCardView arguments,
   * or the two TextView arguments, can be swapped without a compile error.
   */
  protected ProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView leftCard, MaterialCardView rightCard, AppCompatEditText searchEdit,
      ImageView clearIcon, LinearLayout progressLayout, ProgressBar progressBar,
      RecyclerView productList, TextView emptyText, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftCard = leftCard;
    this.rightCard = rightCard;
    this.searchEdit = searchEdit;
    this.clearIcon = clearIcon;
    this.progressLayout = progressLayout;
    this.progressBar = progressBar;
    this.productList = productList;
    this.emptyText = emptyText;
    this.tipText = tipText;
  }
}
