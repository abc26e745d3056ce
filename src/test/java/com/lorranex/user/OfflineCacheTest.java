/*
 * Drives a signed-in session through the offline data download. It first waits for the background
 * sync to list the files missing from the device. It then opens the download screen from the
 * center and checks that the screen reports that same count. Tapping download, and confirming the
 * network prompt when it shows, must bring the center back with the completion toast and leave the
 * missing list empty.
 */
package com.lorranex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.lorranex.common.AppCacheManager;
import com.lorranex.start.Driver;
import com.lorranex.ui.user.cache.AppCacheManageActivity;
import com.lorranex.ui.user.center.UserCenterActivity;
import com.lorranex.ui.user.down.DownDataActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Offline data download, from the center's grid. */
@RunWith(RobolectricTestRunner.class)
public class OfflineCacheTest {
    @After
    public void signOut() {
        Driver.signOut();
    }

    @Test
    public void missingFilesAreDownloadedUntilComplete() {
        Driver d = Driver.signedIn("admin", "123456");
        // the sign-in starts the background sync, whose check lists the files not yet on the device
        d.until(() -> AppCacheManager.getInstance().getDownloadImages().size() > 0);
        // Read once after the wait, so the lambda below compares against a fixed count. For
        // example, 7 missing files means the screen must read 未下载文件7个.
        int missing = AppCacheManager.getInstance().getDownloadImages().size();
        assertTrue("files to download", missing > 0);
        Center.openCenter(d);
        d.tap("资料下载");
        assertEquals(DownDataActivity.class, d.top().getClass());
        d.until(() -> d.shows("未下载文件" + missing + "个"));
        assertTrue(d.describe(), d.shows("未下载文件" + missing + "个"));

        // The download ends by returning to the center, so the next wait is on the top activity
        // rather than on this screen.
        d.tap("iv_down");
        // off WiFi it asks first
        if (d.shows("网络提示")) d.tap("下载");
        d.until(() -> d.top() instanceof UserCenterActivity);
        assertEquals(UserCenterActivity.class, d.top().getClass());
        assertEquals("数据已下载完成", ShadowToast.getTextOfLatestToast());
        // a background scan that started before the download ended may still report; the next one finds none
        d.until(() -> AppCacheManager.getInstance().getDownloadImages().isEmpty());
        assertEquals(0, AppCacheManager.getInstance().getDownloadImages().size());
    }
}
