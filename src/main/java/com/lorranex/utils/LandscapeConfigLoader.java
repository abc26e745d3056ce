/*
 * Passes configs to the object from android.support.v4.app.ix.b.a() and takes the URL it returns
 * for "LandscapeImg". When that URL is non-empty and not already cached, the image is downloaded
 * through AppHelper.getCachedFileOrDownload.
 */
package com.lorranex.utils;

import android.content.Context;
import android.text.TextUtils;

import com.lorranex.App;
import com.lorranex.common.model.CompanyConfig;

import java.util.List;

public class LandscapeConfigLoader {

    public static void preloadLandscapeImage(List<CompanyConfig> configs) {
        android.support.v4.app.ix.b sm = android.support.v4.app.ix.b.a();
        sm.b(configs);
        String imageUrl = sm.a("LandscapeImg");
        if (TextUtils.isEmpty(imageUrl)) return;
        Context context = App.getContext();
        if (CommonUtils.isCached(context, sm.f(), imageUrl)) {
            // already exists
            return;
        }
        // The cache check runs on the caller's thread; each uncached call starts its own Thread.
        new Thread(() -> downloadLandscapeImage(sm, imageUrl)).start();
    }

    private static void downloadLandscapeImage(android.support.v4.app.ix.b sm, String imageUrl) {
        AppHelper.getCachedFileOrDownload(App.getContext(), sm.f(), imageUrl);
    }

}
