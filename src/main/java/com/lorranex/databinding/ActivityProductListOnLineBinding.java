/*
 * Holds typed references to the views of the activity_product_list_on_line layout and provides the
 * static methods that inflate or bind that layout. The inflate and bind overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). They then reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_product_list_on_line, which return the binding object for that layout. That
 * object passes each located view to the protected constructor here, which stores it in a final
 * field, so callers read views from the binding rather than looking them up by id.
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

/**
 * Abstract, so callers work only with the view fields and factory methods;
 * ActivityProductListOnLineBindingImpl in this package fills the fields through the protected
 * constructor.
 */
public abstract class ActivityProductListOnLineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clImageViewpager;

  @NonNull
  public final ImageView ivAddProduct;

  /**
   * Not the same view as ivAddProduct: this field holds the view with id iv_add_product_1, while
   * ivAddProduct holds iv_add_product.
   */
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

  @NonNull
  public final CustomerStandardGSYVideoPlayer videoPlayer;

  @NonNull
  public final ViewPager2 viewpager2;

  @NonNull
  public final X5WebView webview;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0. The views follow in alphabetical order of the field names, so argument position
   * decides which field a view lands in. Seven ImageViews and five RelativeLayouts share types, so
   * swapping two of them would compile but wire the wrong views.
   */
  protected ActivityProductListOnLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clImageViewpager, ImageView ivAddProduct,
      ImageView ivAddProduct1, ImageView ivEmpty, ImageView ivHome, ImageView ivSearch,
      ImageView ivShrink, ImageView ivShrinkUp, ProgressBar progressbar, RadioButton rbCompre,
      RadioButton rbNewest, RadioButton rbPrice, RecyclerView recycleview, RadioGroup rgMenu,
      RelativeLayout rlBottom, RelativeLayout rlBottomView, RelativeLayout rlImgBottom,
      RelativeLayout rlProductMenu, RelativeLayout rlShrinkUp, RecyclerView rvImage,
      TextView tvName, TextView tvPagesize, TextView tvUser,
      CustomerStandardGSYVideoPlayer videoPlayer, ViewPager2 viewpager2, X5WebView webview) {
    // ViewDataBinding keeps the root view, which getRoot() later returns, together with the
    // component given here.
    super(_bindingComponent, _root, _localFieldCount);
    this.clImageViewpager = clImageViewpager;
    this.ivAddProduct = ivAddProduct;
    this.ivAddProduct1 = ivAddProduct1;
    this.ivEmpty = ivEmpty;
    this.ivHome = ivHome;
    this.ivSearch = ivSearch;
    this.ivShrink = ivShrink;
    this.ivShrinkUp = ivShrinkUp;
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

  /**
   * Delegates with the default component, and the result has no parent because root is null and
   * attachToRoot is false, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityProductListOnLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, the inflater builds layout params from that parent, and attachToRoot
   * true also adds the inflated view to it; with root null, the attach flag has no effect.
   */
  @NonNull
  public static ActivityProductListOnLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductListOnLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Core inflate path: inflateInternal inflates R.layout.activity_product_list_on_line through
    // DataBindingUtil and returns the binding of this type for the new root view.
    return ViewDataBinding.<ActivityProductListOnLineBinding>inflateInternal(inflater, R.layout.activity_product_list_on_line, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityProductListOnLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with the parent fixed to null and attach fixed to false, so no parent-derived
    // layout params are applied.
    return ViewDataBinding.<ActivityProductListOnLineBinding>inflateInternal(inflater, R.layout.activity_product_list_on_line, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating new views; the view must be the root
   * of an activity_product_list_on_line layout, because the library selects the binding class by
   * layout id.
   */
  public static ActivityProductListOnLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductListOnLineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, and this cast narrows it, relying on the layout id
    // to select this binding class.
    return (ActivityProductListOnLineBinding)bind(component, view, R.layout.activity_product_list_on_line);
  }
}
