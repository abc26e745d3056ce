// Stand-in for the video library's CommonUtil: finds the Activity behind a Context and hides the
// navigation keys.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

public class CommonUtil {

    public static Activity scanForActivity(Context context) {
        if (context == null) return null;
        if (context instanceof Activity) return (Activity) context;
        if (context instanceof ContextWrapper) return scanForActivity(((ContextWrapper) context).getBaseContext());
        return null;
    }

    public static void hideNavKey(Context context) {
        Activity activity = scanForActivity(context);
        if (activity == null) return;
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
