/*
 * Scales ViewPager2 pages toward minScale as they move off centre, and fades the banner_view image
 * in as its distance from centre grows. Each page's pivot moves toward the centre page, so pages
 * stay close to the current one as they shrink. Pages fully off-screen keep minScale and full
 * image alpha.
 */
package android.support.v4.app.transform;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.lorranex.xintui.R;

public class ScalePageTransformer implements ViewPager2.PageTransformer {
    private float minScale = 0.85f;

    @Override
    public void transformPage(View page, float position) {

        ImageView imageView = page.findViewById(R.id.banner_view);
        int pageWidth = page.getWidth();
        page.setPivotY(page.getHeight() / 2);
        page.setPivotX(pageWidth / 2);

        if (position < -1f) { // [-Infinity,-1)
            page.setScaleX(minScale);
            page.setScaleY(minScale);
            imageView.setAlpha(1);
            page.setPivotX(pageWidth);
        } else if (position <= 1f) { // [-1,1]
            if (position < 0) {  //[-1，0]
                // Scale moves linearly from 1 at position 0 to minScale at -1. At -0.5 it is 0.925
                // and the pivot sits at three quarters of the width, pulling the page toward the
                // right.
                float scaleFactor = (1 + position) * (1 - minScale) + minScale;
                page.setScaleX(scaleFactor);//1~0.85
                page.setScaleY(scaleFactor);//1～0.85
                page.setPivotX(pageWidth * (0.5f + 0.5f * (-position)));
            } else {//(0,1]
                float scaleFactor = (1 - position) * (1 - minScale) + minScale;
                page.setScaleX(scaleFactor);//0.85~1
                page.setScaleY(scaleFactor);//0.85~1
                // This mirrors the left side: at 0.5 the scale is 0.925 and the pivot sits at a
                // quarter of the width.
                page.setPivotX(pageWidth * ((1 - position) * 0.5f));
            }
            // Image alpha equals the distance from centre, so it is 0 on the centred page and 0.5
            // at either half-offset.
            imageView.setAlpha(Math.abs(position));
        } else { // (1,+Infinity]
            page.setPivotX(0);
            page.setScaleX(minScale);
            page.setScaleY(minScale);
            imageView.setAlpha(1);
        }
    }
}
