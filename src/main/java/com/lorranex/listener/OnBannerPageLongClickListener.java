/*
 * Callback that reports a long click on a view together with its index.
 */
package com.lorranex.listener;

import android.view.View;

public interface OnBannerPageLongClickListener {
    void onPageLongClick(View view, int index);
}
