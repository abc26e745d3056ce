/*
 * Checks the cache screen reached from the user center. Each of its five size fields fills in.
 * Clearing needs at least one category chosen. Clearing is refused while AppCacheManager reports a
 * download. The downloading flag lives on a singleton that the test sets directly, so it must be
 * set back to false before the last tap, or that clear would be refused too.
 */
package com.lorranex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.lorranex.common.AppCacheManager;
import com.lorranex.start.Driver;
import com.lorranex.ui.user.cache.AppCacheManageActivity;
import com.lorranex.ui.user.center.UserCenterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Cache management, from the center's grid. */
@RunWith(RobolectricTestRunner.class)
public class CacheManageTest {
    @After
    public void signOut() {
        Driver.signOut();
    }

    @Test
    public void cachesShowSizesAndClearingWaitsForTheDownload() {
        Driver d = Center.openCenter(Driver.signedIn("admin", "123456"));
        d.tap("缓存管理");
        assertEquals(AppCacheManageActivity.class, d.top().getClass());
        for (String id : new String[]{"tv_text_data", "tv_cache_data", "tv_pic_data", "tv_file_data", "tv_video_data"}) {
            // Each field is waited on separately; a field starts with 内存： only once its size has
            // been filled in.
            d.until(() -> ((TextView) d.find(id)).getText().toString().startsWith("内存："));
            assertTrue(id, ((TextView) d.find(id)).getText().toString().startsWith("内存："));
        }
        d.tap("清理");
        // With no category chosen yet, clearing stops at a toast.
        assertEquals("请选择清理内容", ShadowToast.getTextOfLatestToast());
        d.tap("图片缓存");
        d.tap("资源文件");

        // refused while the offline download runs (the download screen sets this state)
        AppCacheManager.getInstance().setDownloading(true);
        d.tap("清理");
        assertEquals("请先终止离线文件下载", ShadowToast.getTextOfLatestToast());
        // The refusal leaves the cache screen open, so the same screen is used for the retry.
        assertEquals(AppCacheManageActivity.class, d.top().getClass());

        AppCacheManager.getInstance().setDownloading(false);
        d.tap("清理");
        // A clear that goes through closes the cache screen, leaving the user center on top.
        d.until(() -> d.top() instanceof UserCenterActivity);
        assertEquals(UserCenterActivity.class, d.top().getClass());
    }
}
