package android.support.v4.app.banner;

import android.content.Context;
import android.os.Build;
import android.support.v4.app.transformer.ParallaxTransformer;
import android.support.v4.app.transformer.ScaleTransformer;
import android.util.AttributeSet;

import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

/**
 * BannerController
 * <br/>
 * <ul>
 *   <li> BannerViewPager attributes get from xml, and operates attributes by set method.
 *   <br/><br/>
 *        BannerViewPager 从 xml 中获取设置好的属性，之后则通过对外暴露的 set 方法，统一管理.
 *   </li>
 *
 * </ul>
 *
 */
public class BannerController {

    /**
     * The attribute reader is built on this same instance, so XML values land in the config
     * returned by getConfig.
     */
    private BannerConfig config = new BannerConfig();
    private final BannerAttributeReader attributeReader = new BannerAttributeReader(config);
    /**
     * One composite holds the margin transformer and the page effect. Each is kept in its own
     * field so it can be taken out before being replaced.
     */
    private final CompositePageTransformer pageTransformer = new CompositePageTransformer();
    private MarginPageTransformer marginTransformer;
    private ViewPager2.PageTransformer pageChangeCallback;

    /**
     * 获取当前配置
     **/
    public BannerConfig getConfig() {
        if (config == null) {
            config = new BannerConfig();
        }
        return config;
    }

    /**
     * 设置 page 之间的间隔.
     *
     * @param pageMargin 页面间隔，单位为 PX
     */
    public void setIndicatorSpacing(int pageMargin) {
        config.setIndicatorSpacing(pageMargin);
    }

    /**
     * read Xml attributes
     *
     * @param context context
     * @param attrs   AttributeSet
     */
    public void init(Context context, AttributeSet attrs) {
        attributeReader.readAttributes(context, attrs);
    }

    /**
     * Adds a page transformer to the composite transformer.
     *
     * @param g ViewPager2.PageTransformer
     */
    public void addOnPageChangeCallback(ViewPager2.PageTransformer g) {
        // Transformers added here are not tracked. Neither remove method ever takes them out.
        pageTransformer.a(g);
    }

    /**
     * 设置 PageTransformer 效果，{@link ScaleTransformer} 或 {@link ParallaxTransformer}.
     *
     * @param hasDynamicEffect 是否使用 ScaleTransformer（仅 API 21 及以上）
     * @param scaleFactor      size scale 缩放大小
     */
    public void configureTransformer(boolean hasDynamicEffect, float scaleFactor) {
        // 先移除之前添加的效果，再重新添加
        removeOnPageChangeCallback();
        // ScaleTransformer is used only when the effect is asked for and the device runs API 21
        // (LOLLIPOP) or above. Otherwise ParallaxTransformer gets the same scale factor.
        boolean animatable = hasDynamicEffect && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        pageChangeCallback = animatable ? new ScaleTransformer(config.getSlideOffset(), scaleFactor, 0f, 1.0f, 0f)
                : new ParallaxTransformer(scaleFactor);

        pageTransformer.a(pageChangeCallback);
    }

    /**
     * 返回包含所有 PageTransformer 的组合 transformer.
     *
     * @return CompositePageTransformer
     */
    public CompositePageTransformer getPageTransformer() {
        return pageTransformer;
    }

    /**
     * remove Margin Transformer
     */
    public void removeMarginTransformer() {
        // The null check covers calls made before applyMarginTransformer has run.
        if (marginTransformer != null) {
            pageTransformer.b(marginTransformer);
        }
    }

    public void removeOnPageChangeCallback() {
        if (pageChangeCallback != null) {
            pageTransformer.b(pageChangeCallback);
        }
    }

    /**
     * Removes the earlier margin transformer first so repeated calls don't stack margins. The
     * spacing is read at call time, so set it before calling.
     */
    public void applyMarginTransformer() {
        removeMarginTransformer();
        marginTransformer = new MarginPageTransformer(config.getIndicatorSpacing());
        pageTransformer.a(marginTransformer);
    }
}
