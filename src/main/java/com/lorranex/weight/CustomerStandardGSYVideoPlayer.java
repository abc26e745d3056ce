/*
 * A standard GSY video player that inflates a custom control layout and exposes that layout's
 * share view to callers.
 */
package com.lorranex.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.lorranex.xintui.R;

public class CustomerStandardGSYVideoPlayer extends StandardGSYVideoPlayer {
    public CustomerStandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public CustomerStandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomerStandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }


    @Override
    public int getLayoutId() {
        return R.layout.video_layout_standard_customer;
    }

    /**
     * Looks up the share view in the custom layout; findViewById yields null if the inflated
     * layout has no view with that id.
     */
    public View getShareView() {
        return findViewById(R.id.share);
    }
}
