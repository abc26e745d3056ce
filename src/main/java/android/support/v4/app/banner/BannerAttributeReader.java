/*
 * Copies banner attributes declared in XML into the BannerConfig given at construction.
 * readAttributes obtains the styled attribute array, runs the page step and then the indicator
 * step, and recycles the array afterwards. Each step reads values with fallbacks and pushes them
 * through config setters. The reader holds the same config object the caller passed in, so the
 * caller sees the values as soon as readAttributes returns.
 */
package android.support.v4.app.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import com.zhpan.bannerview.R;

import android.support.v4.app.utils.DensityUtils;

/**
 * BannerAttributeReader responsible for reading BannerViewPager's attributes from xml.
 *
 * <p>
 * 负责从 XML 中读取 BannerViewPager 的属性.
 *
 */
public class BannerAttributeReader {

    /**
     * Target of every setter call; it is written to in place and never replaced.
     */
    private final BannerConfig config;

    public BannerAttributeReader(BannerConfig config) {
        this.config = config;
    }

    public void readAttributes(Context context, AttributeSet attrs) {
        // Without an attribute set nothing is read, and the config keeps its field defaults.
        if (attrs == null) {
            return;
        }

        // Convenience access to the TypedArray elements.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BannerViewPager);

        applyPageAttrs(a);
        applyIndicatorAttrs(a);
        // Recycling must come after both apply steps, because both read from the same array.
        a.recycle();
    }

    private void applyPageAttrs(TypedArray a) {
        int interval = a.getInteger(R.styleable.BannerViewPager_bvp_interval, 3000);
        boolean autoLoop = a.getBoolean(R.styleable.BannerViewPager_bvp_auto_play, true);
        boolean canLoop = a.getBoolean(R.styleable.BannerViewPager_bvp_can_loop, true);
        // getDimension yields pixels as a float, and the cast truncates them, so 12.7 px becomes
        // 12.
        int pageMargin = (int) a.getDimension(R.styleable.BannerViewPager_bvp_page_margin, 0);
        int roundCorner = (int) a.getDimension(R.styleable.BannerViewPager_bvp_round_corner, 0);
        // When the attribute is absent, -1000 is stored, which equals the BannerConfig field
        // default for both reveal values; the one width read here is applied to start and end
        // alike.
        int revealWidth = (int) a.getDimension(R.styleable.BannerViewPager_bvp_reveal_width, -1000);
        int pageStyle = a.getInt(R.styleable.BannerViewPager_bvp_page_style, 0);
        int scrollDuration = a.getInt(R.styleable.BannerViewPager_bvp_scroll_duration, 0);

        config.setInterval(interval);
        config.setAutoPlay(autoLoop);
        config.setCanLoop(canLoop);
        config.setIndicatorSpacing(pageMargin);
        config.setRoundCorner(roundCorner);
        config.setRevealStart(revealWidth);
        config.setRevealEnd(revealWidth);
        config.setPageStyle(pageStyle);
        config.setScrollDuration(scrollDuration);
    }

    private void applyIndicatorAttrs(TypedArray a) {
        int checkedColor = a.getColor(R.styleable.BannerViewPager_bvp_indicator_checked_color, Color.parseColor("#8C18171C"));
        int normalColor = a.getColor(R.styleable.BannerViewPager_bvp_indicator_normal_color, Color.parseColor("#8C6C6D72"));
        int indicatorRadius = (int) a.getDimension(R.styleable.BannerViewPager_bvp_indicator_radius, DensityUtils.dpToPx(8.0F));
        // Half the radius by integer division: the 8 dp default at density 2 gives 16 px and a
        // round radius of 8, and an odd 15 gives 7.
        int indicatorRoundRadius = indicatorRadius / 2;
        int indicatorGravity = a.getInt(R.styleable.BannerViewPager_bvp_indicator_gravity, 0);
        int indicatorStyle = a.getInt(R.styleable.BannerViewPager_bvp_indicator_style, 0);
        int slideMode = a.getInt(R.styleable.BannerViewPager_bvp_indicator_slide_mode, 0);
        int indicatorVisibility = a.getInt(R.styleable.BannerViewPager_bvp_indicator_visibility, 0);
        config.setIndicatorColors(normalColor, checkedColor);
        config.setIndicatorSize(indicatorRadius, indicatorRadius);
        config.setIndicatorGravity(indicatorGravity);
        config.setIndicatorStyle(indicatorStyle);
        config.setSlideMode(slideMode);
        config.setIndicatorVisibility(indicatorVisibility);
        config.setPageRadius((float) indicatorRadius);
        config.setIndicatorRadius(indicatorRoundRadius);
    }
}
