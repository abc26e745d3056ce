/*
 * Gives callers typed, final references to the views of a pager screen: a ViewPager2, a page
 * label, an empty-state text, an action area and several lists. A subclass passes the views to the
 * protected constructor, which stores each one as given after the superclass records the root and
 * the number of observed fields. Nothing is observed or bound here.
 */
package android.support.v4.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerBinding extends ViewDataBinding {
  public final ConstraintLayout actionLayout;

  public final ImageView homeImage;

  public final LinearLayout descLayout;

  public final LinearLayout shareLayout;

  public final RecyclerView childProductList;

  public final RecyclerView fastProductList;

  public final RecyclerView itemList;

  public final RecyclerView solutionList;

  public final TextView emptyText;

  public final TextView pageText;

  public final ViewPager2 viewPager;

  protected ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionLayout, ImageView homeImage, LinearLayout descLayout,
      LinearLayout shareLayout, RecyclerView childProductList, RecyclerView fastProductList,
      RecyclerView itemList, RecyclerView solutionList, TextView emptyText, TextView pageText,
      ViewPager2 viewPager) {
    // Must precede the field assignments so the base class is set up first.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.homeImage = homeImage;
    this.descLayout = descLayout;
    this.shareLayout = shareLayout;
    this.childProductList = childProductList;
    this.fastProductList = fastProductList;
    this.itemList = itemList;
    this.solutionList = solutionList;
    this.emptyText = emptyText;
    this.pageText = pageText;
    this.viewPager = viewPager;
  }
}
