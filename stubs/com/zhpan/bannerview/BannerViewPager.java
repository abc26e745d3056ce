// Stand-in for the banner library's BannerViewPager: a frame holding a ViewPager2 fed by a BaseBannerAdapter,
// an optional page indicator (the given IndicatorView, else a built-in one at the bottom), page margin,
// reveal width, page transformers, page clicks, looping and timed auto play tied to a Lifecycle.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends FrameLayout {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 viewPager;
    private final CompositePageTransformer transformers = new CompositePageTransformer();
    private MarginPageTransformer marginTransformer;
    private ViewPager2.PageTransformer pageTransformer;
    private BaseBannerAdapter<T> adapter;
    private IndicatorView indicatorView;
    private boolean customIndicator;
    private OnPageClickListener onPageClickListener;
    private final List<ViewPager2.OnPageChangeCallback> pageCallbacks = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int interval = 3000;
    private boolean canLoop = true;
    private boolean autoPlay = true;
    private boolean playing;
    private int scrollDuration;
    private int normalColor = 0x8C6C6D72, checkedColor = 0x8C18171C;
    private int sliderWidth = -1, sliderHeight = -1, sliderGap = -1, sliderRadius = -1;
    private int indicatorStyle, indicatorSlideMode;
    private final int[] indicatorMargin = {0, 0, 0, 0};

    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            if (!playing || adapter == null || adapter.getListSize() <= 1) return;
            int next = viewPager.getCurrentItem() + 1;
            if (next >= adapter.getItemCount()) next = 0;
            viewPager.setCurrentItem(next, true);
            handler.postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setPageTransformer(transformers);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                int real = adapter == null ? position : adapter.getRealPosition(position);
                if (indicatorView != null) indicatorView.onPageSelected(real);
                for (ViewPager2.OnPageChangeCallback c : pageCallbacks) c.onPageSelected(real);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int real = adapter == null ? position : adapter.getRealPosition(position);
                for (ViewPager2.OnPageChangeCallback c : pageCallbacks) c.onPageScrolled(real, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager2.OnPageChangeCallback c : pageCallbacks) c.onPageScrollStateChanged(state);
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T> setPageMargin(int margin) {
        if (marginTransformer != null) transformers.removeTransformer(marginTransformer);
        marginTransformer = new MarginPageTransformer(margin);
        transformers.addTransformer(marginTransformer);
        return this;
    }

    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        View inner = viewPager.getChildAt(0);
        if (inner instanceof RecyclerView) {
            inner.setPadding(revealWidth, inner.getPaddingTop(), revealWidth, inner.getPaddingBottom());
            ((RecyclerView) inner).setClipToPadding(false);
        }
        return this;
    }

    public BannerViewPager<T> addPageTransformer(ViewPager2.PageTransformer transformer) {
        transformers.addTransformer(transformer);
        return this;
    }

    public BannerViewPager<T> setPageTransformer(ViewPager2.PageTransformer transformer) {
        if (pageTransformer != null) transformers.removeTransformer(pageTransformer);
        pageTransformer = transformer;
        if (transformer != null) transformers.addTransformer(transformer);
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        onPageClickListener = listener;
        if (adapter != null) adapter.setPageClickListener(listener);
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        pageCallbacks.add(callback);
        return this;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) onResume();
            else if (event == Lifecycle.Event.ON_PAUSE) onPause();
            else if (event == Lifecycle.Event.ON_DESTROY) onDestroy();
        });
        return this;
    }

    public BannerViewPager<T> setIndicatorView(IndicatorView indicatorView) {
        if (this.indicatorView != null && !customIndicator) removeView(this.indicatorView);
        this.indicatorView = indicatorView;
        customIndicator = true;
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /**
     * The duration is only stored and never used, so page changes keep ViewPager2's own scroll
     * speed, unlike the library, which applies it to the pager's scrolling.
     */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager<T> setOffScreenPageLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) stopLoop();
        return this;
    }

    /**
     * The style is only stored and never passed to the indicator, which always draws rounded
     * rectangles, unlike the library, which draws the indicator in the chosen style.
     */
    public BannerViewPager<T> setIndicatorStyle(int style) {
        indicatorStyle = style;
        return this;
    }

    /**
     * The slide mode is only stored and never passed to the indicator, so the marked slider jumps
     * between pages, unlike the library, which can animate it by the chosen mode.
     */
    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        indicatorSlideMode = slideMode;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        indicatorMargin[0] = left;
        indicatorMargin[1] = top;
        indicatorMargin[2] = right;
        indicatorMargin[3] = bottom;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int width) {
        sliderWidth = width;
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        sliderHeight = height;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        sliderGap = gap;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderRadius(int radius) {
        sliderRadius = radius;
        return this;
    }

    public void create() {
        create(new ArrayList<>());
    }

    public void create(List<T> data) {
        if (adapter == null) throw new NullPointerException("You must set adapter for BannerViewPager");
        if (indicatorView == null) {
            indicatorView = new IndicatorView(getContext());
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            lp.setMargins(indicatorMargin[0], indicatorMargin[1], indicatorMargin[2], indicatorMargin[3]);
            addView(indicatorView, lp);
        }
        indicatorView.setSliderColor(normalColor, checkedColor);
        if (sliderWidth >= 0) indicatorView.setSliderWidth(sliderWidth);
        if (sliderHeight >= 0) indicatorView.setSliderHeight(sliderHeight);
        if (sliderGap >= 0) indicatorView.setSliderGap(sliderGap);
        if (sliderRadius >= 0) indicatorView.setSliderRadius(sliderRadius);
        adapter.setCanLoop(canLoop);
        adapter.setPageClickListener(onPageClickListener);
        viewPager.setAdapter(adapter);
        refreshData(data);
    }

    public void refreshData(List<T> data) {
        if (adapter == null) return;
        stopLoop();
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        int size = adapter.getListSize();
        if (indicatorView != null) {
            indicatorView.setPageSize(size);
            indicatorView.onPageSelected(0);
        }
        int start = canLoop && size > 1 ? size * (BaseBannerAdapter.LOOP_TURNS / 2) : 0;
        viewPager.setCurrentItem(start, false);
        startLoop();
    }

    public List<T> getData() {
        return adapter == null ? new ArrayList<>() : adapter.getData();
    }

    public void onResume() {
        startLoop();
    }

    public void onPause() {
        stopLoop();
    }

    public void onDestroy() {
        stopLoop();
    }

    private void startLoop() {
        if (playing || !autoPlay || adapter == null || adapter.getListSize() <= 1) return;
        playing = true;
        handler.postDelayed(playTask, interval);
    }

    private void stopLoop() {
        playing = false;
        handler.removeCallbacks(playTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
