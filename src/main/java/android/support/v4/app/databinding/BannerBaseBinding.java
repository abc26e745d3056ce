/*
 * Abstract data-binding holder exposing two views of a banner layout, a BannerViewPager and its
 * IndicatorView, as public final fields that a concrete subclass fills in through the constructor.
 */
package android.support.v4.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public abstract class BannerBaseBinding extends ViewDataBinding {

    public final BannerViewPager bannerView;

    public final IndicatorView indicator;

    protected BannerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerViewPager bannerView, IndicatorView indicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.indicator = indicator;
    }
}
