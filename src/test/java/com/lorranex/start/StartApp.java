package com.lorranex.start;

import com.lorranex.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): the replacement server first, then SplashActivity with App as the
 * application, the way Android launches the app; then the steps of -Dsteps="..." (see Driver.run).
 * Prints the screen after each step and writes PNGs to target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() {
        System.out.println("server: " + Driver.startServer());
        Driver driver = new Driver();
        driver.launch(SplashActivity.class);
        driver.idle(Long.getLong("startWait", 4000));
        System.out.println(driver.describe());
        driver.run(System.getProperty("steps", ""));
        System.out.println("screen: " + driver.shot("end").getPath());
    }
}
