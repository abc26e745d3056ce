/*
 * Scales the pages of a ViewPager2 as they slide. The centred page is full size, and its
 * neighbours shrink toward mMinScale around a pivot that moves to the edge nearest the centre. The
 * page's banner_view image also fades with distance: its alpha equals |position|, so it is
 * transparent at the centre and opaque one page away or further.
 */
package com.lorranex.ui.main.transformer;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.lorranex.R;

/**
 * 自定义PageTransformer，缩放
 */
public class CustomerTransformer  implements  ViewPager2.PageTransformer{
	private float mMinScale = DEFAULT_MIN_SCALE;
	private static final float DEFAULT_MIN_ALPHA = 0.f;
	private static final float DEFAULT_MIN_SCALE = 0.85f;
	public static final float DEFAULT_CENTER = 0.5f;

	public CustomerTransformer(){
	}

	public CustomerTransformer(float scale) {
		mMinScale = scale;
	}

	@Override
	public void transformPage(@NonNull View myClipView, float position) {
		// Every page layout given to this transformer must contain banner_view, because each
		// branch below sets its alpha.
		ImageView bannerView = myClipView.findViewById(R.id.banner_view);
		int pageWidth = myClipView.getWidth();
		myClipView.setPivotY(myClipView.getHeight()/2);
		myClipView.setPivotX(pageWidth/2);
		if (position < -1) {
			myClipView.setScaleX(mMinScale);
			myClipView.setScaleY(mMinScale);
			bannerView.setAlpha(1);
			myClipView.setPivotX(pageWidth);
		} else if (position <= 1) {
			if (position < 0) {
				// Scale rises linearly from mMinScale at -1 to 1 at 0; with the default 0.85,
				// position -0.5 gives 0.5 × 0.15 + 0.85 = 0.925.
				float scaleFactor = (1 + position) * (1 - mMinScale) + mMinScale;
				myClipView.setScaleX(scaleFactor);
				myClipView.setScaleY(scaleFactor);
				// The pivot slides from the centre at 0 to the right edge at -1; for example, -0.5
				// puts it at 0.75 of the width.
				myClipView.setPivotX(pageWidth * (DEFAULT_CENTER + (DEFAULT_CENTER * -position)));
			} else {
				float scaleFactor = (1 - position) * (1 - mMinScale) + mMinScale;
				myClipView.setScaleX(scaleFactor);
				myClipView.setScaleY(scaleFactor);
				// This mirrors the left side: the pivot moves from the centre at 0 to the left
				// edge at 1.
				myClipView.setPivotX(pageWidth * ((DEFAULT_CENTER * (1 - position))));
			}
			bannerView.setAlpha(Math.abs(position));
		} else{
			myClipView.setPivotX(0);
			myClipView.setScaleX(mMinScale);
			myClipView.setScaleY(mMinScale);
			bannerView.setAlpha(1);
		}
	}
}
