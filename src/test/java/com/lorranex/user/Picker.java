/*
 * Stands in for a user's choice in the media picker. photo writes a tiny solid-colour PNG into the
 * activity's cache dir. pick wraps such files as LocalMedia and feeds them straight to the result
 * listener held in the picker library's shared selector config. Around that call it finishes every
 * activity above the app's screen, so the app resumes as it would after the picker's confirm
 * button. The listener is the one the app last registered there, so pick only fits after the app
 * has opened the picker.
 */
package com.lorranex.user;

import android.app.Activity;
import android.graphics.Bitmap;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorranex.start.Driver;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * The user's pick in the served media picker: the picker library lists the device's gallery, which is
 * empty under Robolectric, so the test hands the app's result listener the files a user would have picked.
 */
final class Picker {
    private Picker() {
    }

    /** A small PNG in the app's cache, standing for a photo in the gallery. */
    static File photo(Activity activity, String name, int color) {
        File f = new File(activity.getCacheDir(), name);
        // An 8x8 bitmap filled with one colour gives a real, decodable PNG; different colours give
        // files with different content.
        Bitmap bmp = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            // Wrapped unchecked, so callers need no throws clause and a failed write fails the
            // test at once.
            throw new IllegalStateException(e);
        }
        return f;
    }

    /** Picks the files in the picker the app opened, closing the picker as its confirm button does. */
    static void pick(Driver d, Activity app, File... files) {
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (File f : files) {
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            m.setRealPath(f.getPath());
            m.setFileName(f.getName());
            // The size comes from the written file, so photo must have run first; File.length
            // gives 0 for a file that does not exist.
            m.setSize(f.length());
            m.setMimeType("image/png");
            picked.add(m);
        }
        // The picker screens are finished before the callback, so the app's activity is on top
        // when it handles the result.
        closeAbove(d, app);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        d.idle(300);
        // Run again after the callback, because handling the result may leave screens above the
        // app; the 300 ms idle lets that handling run first.
        closeAbove(d, app);
    }

    /** The picker's own screens close once it has handed back the pick. */
    private static void closeAbove(Driver d, Activity app) {
        // At most five finishes, each followed by a 200 ms idle, so a screen that never leaves
        // cannot loop forever; if app is already on top, nothing is finished.
        for (int i = 0; i < 5 && d.top() != app; i++) {
            d.top().finish();
            d.idle(200);
        }
    }
}
