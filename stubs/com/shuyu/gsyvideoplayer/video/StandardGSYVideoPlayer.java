// Stand-in for the video library's StandardGSYVideoPlayer: the player view with the standard controls.
// Controls come from the subclass's layout by id name (back, title, fullscreen, start, thumb); any the
// layout lacks are built here. The thumb shows while nothing plays; the start button plays/pauses.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class StandardGSYVideoPlayer extends GSYVideoPlayer {
    private ImageView backButton;
    private ImageView fullscreenButton;
    private TextView titleTextView;
    private View startButton;
    private ViewGroup thumbContainer;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    @Override
    public int getLayoutId() {
        // Returns 0 in this stub, so no layout is inflated and init builds any missing controls in
        // code; the library's standard player returns its own standard control layout resource.
        return 0;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        thumbContainer = findByName("thumb");
        if (thumbContainer == null) {
            thumbContainer = new FrameLayout(context);
            addView(thumbContainer, 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        backButton = findByName("back");
        if (backButton == null) {
            backButton = new ImageView(context);
            backButton.setImageResource(android.R.drawable.ic_menu_revert);
            backButton.setVisibility(GONE);
            addView(backButton, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
        }
        titleTextView = findByName("title");
        if (titleTextView == null) {
            titleTextView = new TextView(context);
            titleTextView.setTextColor(Color.WHITE);
            titleTextView.setGravity(Gravity.CENTER_VERTICAL);
            titleTextView.setVisibility(GONE);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, size, Gravity.TOP | Gravity.START);
            lp.leftMargin = size;
            addView(titleTextView, lp);
        }
        fullscreenButton = findByName("fullscreen");
        if (fullscreenButton == null) {
            fullscreenButton = new ImageView(context);
            fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
            addView(fullscreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
        }
        startButton = findByName("start");
        if (startButton == null) {
            ImageView start = new ImageView(context);
            start.setImageResource(android.R.drawable.ic_media_play);
            startButton = start;
            addView(startButton, new LayoutParams(size, size, Gravity.CENTER));
        }
        startButton.setOnClickListener(v -> clickStartIcon());
        thumbContainer.setOnClickListener(v -> {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartThumb(mUrl, mTitle, this);
            clickStartIcon();
        });
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        boolean set = super.setUp(url, cacheWithPlay, title);
        if (titleTextView != null) titleTextView.setText(title);
        return set;
    }

    @Override
    protected void onClickBlank() {
        super.onClickBlank();
        int visibility = startButton.getVisibility() == VISIBLE ? GONE : VISIBLE;
        startButton.setVisibility(visibility);
        fullscreenButton.setVisibility(visibility);
    }

    @Override
    protected void onStateChanged(int state) {
        if (thumbContainer == null) return;
        boolean showingVideo = state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE;
        thumbContainer.setVisibility(showingVideo ? GONE : VISIBLE);
        if (startButton instanceof ImageView) {
            ((ImageView) startButton).setImageResource(state == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }
}
