/*
 * Holds banner settings as plain fields, while indicator-related values are forwarded to one
 * IndicatorDrawer that the config owns and exposes through getIndicator. No setter here validates
 * its argument, so any range checking falls to callers. reset returns only the indicator's
 * position and slide progress to zero and leaves every other setting as it was. Insets are
 * replaced as a whole object on each setInsets call and stay null until the first one.
 */
package android.support.v4.app.banner;

import android.support.v4.app.utils.DensityUtils;
import android.support.v4.app.indicator.IndicatorDrawer;

/**
 * BannerConfig 用来存取 BannerViewPager xml 属性配置
 */
public class BannerConfig {

    private int interval;
    /**
     * Stays -1 until setCurrentItem is called.
     */
    private int currentItem = -1;
    private boolean canLoop;
    private boolean running;
    private boolean autoPlay = false;
    private boolean reverse = false;
    private int pageStyle = 0;
    /**
     * No code in this class writes this field, so getScaleFactor always returns 0.85.
     */
    private float scaleFactor = 0.85f;
    private int roundCorner;
    private int indicatorGravity;
    private int indicatorVisibility = 0;
    private int scrollDuration;
    private boolean showIndicator = true;
    private int slideOffset = 0;
    /**
     * Created once per config and final, so every indicator setter below mutates the same drawer
     * instance that getIndicator hands out.
     */
    private final IndicatorDrawer indicator = new IndicatorDrawer();
    /**
     * The 20 dp default is converted to pixels when the config is built, for example 40 px at
     * density 2; setIndicatorSpacing later overwrites it with a raw pixel value.
     */
    private int indicatorSpacing = DensityUtils.dpToPx(20.0F);
    /**
     * The -1000 default matches the fallback the XML reader uses when no reveal width is given.
     */
    private int revealStart = -1000;
    private int revealEnd = -1000;
    /**
     * Null until setInsets runs, so callers of getInsets must handle null.
     */
    private Insets insets;

    public int getInterval() {
        return interval;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setPageRadius(float pageRadius) {
        indicator.setPageRadius(pageRadius);
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setIndicatorColors(int normalColor, int checkedColor) {
        indicator.setColors(normalColor, checkedColor);
    }

    /**
     * The arguments go to Insets in left, right, top, bottom order, matching its constructor
     * rather than the order of its getters.
     */
    public void setInsets(int leftInset, int rightInset, int topInset, int bottomInset) {
        this.insets = new Insets(leftInset, rightInset, topInset, bottomInset);
    }

    public boolean isCanLoop() {
        return canLoop;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setIndicatorGravity(int indicatorGravity) {
        this.indicatorGravity = indicatorGravity;
    }

    /**
     * Width and height are widened to float for the drawer.
     */
    public void setIndicatorSize(int indicatorWidth, int indicatorHeight) {
        indicator.setSize((float) indicatorWidth, (float) indicatorHeight);
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setIndicatorSpacing(int indicatorSpacing) {
        this.indicatorSpacing = indicatorSpacing;
    }

    public int getIndicatorGravity() {
        return indicatorGravity;
    }

    public void setRevealStart(int revealStart) {
        this.revealStart = revealStart;
    }

    public IndicatorDrawer getIndicator() {
        return indicator;
    }

    public void setRevealEnd(int revealEnd) {
        this.revealEnd = revealEnd;
    }

    public int getIndicatorSpacing() {
        return indicatorSpacing;
    }

    public void setIndicatorStyle(int indicatorStyle) {
        indicator.setStyle(indicatorStyle);
    }

    public int getRevealStart() {
        return revealStart;
    }

    public void setSlideMode(int slideMode) {
        indicator.setSlideMode(slideMode);
    }

    public int getRevealEnd() {
        return revealEnd;
    }

    /**
     * The integer radius is widened to float before it reaches the drawer.
     */
    public void setIndicatorRadius(int indicatorRadius) {
        indicator.setRadius((float) indicatorRadius);
    }

    public int getPageStyle() {
        return pageStyle;
    }

    public void setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    public void setRoundCorner(int roundCorner) {
        this.roundCorner = roundCorner;
    }

    public Insets getInsets() {
        return insets;
    }

    public void setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
    }

    public int getRoundCorner() {
        return roundCorner;
    }

    public void setIndicatorVisibility(int indicatorVisibility) {
        this.indicatorVisibility = indicatorVisibility;
    }

    public int getScrollDuration() {
        return scrollDuration;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }

    public int getIndicatorVisibility() {
        return indicatorVisibility;
    }

    public int getSlideOffset() {
        return slideOffset;
    }

    /**
     * Restores the indicator to the first position with no partial slide; page settings, insets
     * and currentItem are left untouched.
     */
    public void reset() {
        indicator.setCurrentPosition(0);
        indicator.setSlideProgress(0.0F);
    }

    public boolean isRunning() {
        return running;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Immutable holder of four pixel offsets; its fields are final and are set only in the
     * constructor.
     */
    public static class Insets {

        private final int left;
        private final int top;
        private final int right;
        private final int bottom;

        // 参数顺序为 left, right, top, bottom
        public Insets(int left, int right, int top, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        public int getLeft() {
            return left;
        }

        public int getTop() {
            return top;
        }

        public int getRight() {
            return right;
        }

        public int getBottom() {
            return bottom;
        }
    }
}
