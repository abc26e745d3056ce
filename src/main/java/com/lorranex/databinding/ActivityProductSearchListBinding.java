/*
 * Holds typed references to every view of the activity_product_search_list layout and offers
 * static factories that build such a binding, either by inflating that layout or by attaching to a
 * view already inflated from it. Each view field is final and set once in the protected
 * constructor, so a concrete subclass must locate all of them before calling it. The overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one, and
 * those reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. No
 * bindable variables are declared, so callers use the binding only to reach the views.
 */
package com.lorranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorranex.R;
import com.lorranex.weight.CustomerStandardGSYVideoPlayer;
import com.lorranex.weight.webview.X5WebView;

public abstract class ActivityProductSearchListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clImageViewpager;

  @NonNull
  public final ImageView ivAddProduct;

  @NonNull
  public final ImageView ivAddProduct1;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShrink;

  @NonNull
  public final ImageView ivShrinkUp;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RadioButton rbCompre;

  @NonNull
  public final RadioButton rbNewest;

  @NonNull
  public final RadioButton rbPrice;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final RadioGroup rgMenu;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlBottomView;

  @NonNull
  public final RelativeLayout rlImgBottom;

  @NonNull
  public final RelativeLayout rlProductMenu;

  @NonNull
  public final RelativeLayout rlShrinkUp;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPagesize;

  @NonNull
  public final TextView tvUser;

  /**
   * Player widget from this app's own package, typed exactly so callers can use its own methods
   * without casting.
   */
  @NonNull
  public final CustomerStandardGSYVideoPlayer videoPlayer;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Web view type from this app's own package; like every other field here it is non-null once
   * construction has finished.
   */
  @NonNull
  public final X5WebView webview;

  /**
   * Parameter order is a contract with the subclasses, which pass views positionally; swapping two
   * arguments of the same type, such as two of the ImageViews or two of the RelativeLayouts, still
   * compiles but binds the wrong widget to the field.
   */
  protected ActivityProductSearchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clImageViewpager, ImageView ivAddProduct,
      ImageView ivAddProduct1, ImageView ivEmpty, ImageView ivHome, ImageView ivSearch,
      ImageView ivShrink, ImageView ivShrinkUp, ProgressBar progress, ProgressBar progressbar,
      RadioButton rbCompre, RadioButton rbNewest, RadioButton rbPrice, RecyclerView recycleview,
      RadioGroup rgMenu, RelativeLayout rlBottom, RelativeLayout rlBottomView,
      RelativeLayout rlImgBottom, RelativeLayout rlProductMenu, RelativeLayout rlShrinkUp,
      RecyclerView rvImage, TextView tvName, TextView tvPagesize, TextView tvUser,
      CustomerStandardGSYVideoPlayer videoPlayer, ViewPager2 viewpager2, X5WebView webview) {
    // _localFieldCount tells the base class how many observable fields it must track; the
    // subclasses that build this binding pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clImageViewpager = clImageViewpager;
    this.ivAddProduct = ivAddProduct;
    this.ivAddProduct1 = ivAddProduct1;
    this.ivEmpty = ivEmpty;
    this.ivHome = ivHome;
    this.ivSearch = ivSearch;
    this.ivShrink = ivShrink;
    this.ivShrinkUp = ivShrinkUp;
    this.progress = progress;
    this.progressbar = progressbar;
    this.rbCompre = rbCompre;
    this.rbNewest = rbNewest;
    this.rbPrice = rbPrice;
    this.recycleview = recycleview;
    this.rgMenu = rgMenu;
    this.rlBottom = rlBottom;
    this.rlBottomView = rlBottomView;
    this.rlImgBottom = rlImgBottom;
    this.rlProductMenu = rlProductMenu;
    this.rlShrinkUp = rlShrinkUp;
    this.rvImage = rvImage;
    this.tvName = tvName;
    this.tvPagesize = tvPagesize;
    this.tvUser = tvUser;
    this.videoPlayer = videoPlayer;
    this.viewpager2 = viewpager2;
    this.webview = webview;
  }

  @NonNull
  public static ActivityProductSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience path: picks up the app-wide default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ActivityProductSearchListBinding>inflateInternal(inflater, R.layout.activity_product_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no parent layout parameters until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachToRoot mean the caller owns placing the returned root view into
    // a hierarchy.
    return ViewDataBinding.<ActivityProductSearchListBinding>inflateInternal(inflater, R.layout.activity_product_search_list, null, false, component);
  }

  /**
   * Use when the layout was inflated elsewhere, for example through setContentView, and only the
   * binding object is needed.
   */
  public static ActivityProductSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductSearchListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the base method builds, which is what makes this
    // cast hold for a view inflated from this layout.
    return (ActivityProductSearchListBinding)bind(component, view, R.layout.activity_product_search_list);
  }
}
