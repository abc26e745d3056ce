/*
 * Starts the app under Robolectric for a run that asserts nothing and only prints what it sees. It
 * starts the replacement server, grants the permissions, fills the gallery, launches the splash
 * screen through Driver and then plays the steps named by a system property. The graphics warm-up
 * comes before anything draws. Permissions and gallery pictures are in place before SplashActivity
 * launches, so they already exist when the app first runs.
 */
package com.lorranex.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import com.lorranex.products.MediaStoreStandIn;
import com.lorranex.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.ByteBuffer;

/**
 * The start command (README): the replacement server first, then SplashActivity with App as the
 * application, the way Android launches the app; then the steps of -Dsteps="..." (see Driver.run).
 * The app's permissions are granted and the gallery holds two pictures (MediaStoreStandIn).
 * Prints the screen after each step and writes PNGs to target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The native graphics runtime looks up its JNI classes (java/nio/FloatBuffer ...) on the first
        // buffer call; made first on one of its worker threads the lookup fails and aborts the JVM
        // ("F JniConstants: Class not found"). One buffer call here on the main thread sets them up.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
        // The server starts before any activity, so the app's first requests have something to
        // answer them.
        System.out.println("server: " + Driver.startServer());
        // the permissions the app asks for, as a user tapping Allow grants them: the manifest's, and the
        // media ones Android grants with storage to an app targeting below 33 (the picker asks for both)
        Application app = RuntimeEnvironment.getApplication();
        // requestedPermissions lists every permission the manifest declares, so all of the app's
        // own checks for them pass.
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // The gallery is rooted in a DCIM folder under the app's cache directory.
        MediaStoreStandIn.install(new File(app.getCacheDir(), "DCIM"));
        Driver driver = new Driver();
        driver.launch(SplashActivity.class);
        // startWait is in milliseconds and is 4000 when the property is unset; the splash screen
        // gets that much looper time before the first screen is printed.
        driver.idle(Long.getLong("startWait", 4000));
        System.out.println(driver.describe());
        // The steps run only after the launch screen is printed, so the log opens with the state
        // the app launched into.
        driver.run(System.getProperty("steps", ""));
        // The last screenshot is named end and written beside the steps' own PNGs.
        System.out.println("screen: " + driver.shot("end").getPath());
    }
}
