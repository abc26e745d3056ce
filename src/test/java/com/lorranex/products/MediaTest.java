/*
 * Checks the picture and video screens on a wide landscape screen. Each test signs in as admin
 * through Shop against the server that Driver.startServer runs. It then fetches or builds the
 * content a screen needs, starts that screen directly and idles the driver before reading the top
 * screen's views. The base URL, driver and application are set up afresh before every test and
 * shared by its helpers.
 */
package com.lorranex.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorranex.common.model.ContentDocumentDetail;
import com.lorranex.start.Driver;
import com.lorranex.ui.image.ImageDetailActivity;
import com.lorranex.ui.image.ImageListActivity;
import com.lorranex.ui.image.ImagePreviewActivity;
import com.lorranex.ui.image.LongImageActivity;
import com.lorranex.ui.search.Search2Activity;
import com.lorranex.ui.video.VideoActivity;
import com.lorranex.weight.CustomerStandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The picture and video screens, started the way their openers start them (AppHelper's document
 * opener, the detail pagers, the editors), with the seeded photo album of the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class MediaTest {
    /**
     * Drives the screens of one test; it is created after the server is started and then signed
     * in.
     */
    private Driver d;
    /**
     * Root URL returned by Driver.startServer; image paths such as img/sofa_a.png are appended to
     * it to form full picture URLs.
     */
    private String base;
    private Application app;

    /**
     * The server must run before sign-in, because Shop.signIn goes through the app's own splash
     * and login calls.
     */
    @Before
    public void signIn() {
        base = Driver.startServer();
        d = new Driver();
        app = RuntimeEnvironment.getApplication();
        Shop.signIn(d, "admin");
    }

    /**
     * Looks up the carousel's pager by id name on the top screen; d.find fails the test if it is
     * missing.
     */
    private ViewPager2 pager() {
        return (ViewPager2) d.find("viewpager2");
    }

    /**
     * Reads a label of the top screen by id name, so it only sees the activity currently on top.
     */
    private String text(String id) {
        return ((TextView) d.find(id)).getText().toString();
    }

    /** The photo carousel pages with its counter and names; the popup starts auto-play, a tap on a photo stops it. */
    @Test
    public void carouselAutoPlaysAndStops() {
        // Fetched from the server the way the app fetches a document before opening it; the test
        // fails here if the server returns nothing.
        ContentDocumentDetail album = Shop.document("doc-album");
        // As AppHelper.openDocumentContent opens an album of fewer than nine photos.
        ImageDetailActivity.start(d.top(), album.photoList, album.showName, album.isShare, album.showType, album.isWaterMark);
        // Gives the pager time to build its pages before the counter and name are read.
        d.idle(1500);
        assertEquals(ImageDetailActivity.class, d.top().getClass());
        // The album holds three photos and the carousel starts on the first, so the counter reads
        // 1/3.
        assertEquals("1/3", text("tv_pagesize"));
        assertEquals("客厅实景", text("tv_name"));

        // Jumps without animation so that a short idle is enough for the counter and name to
        // follow the page.
        pager().setCurrentItem(1, false);
        d.idle(300);
        assertEquals("2/3", text("tv_pagesize"));
        assertEquals("卧室实景", text("tv_name"));

        d.tap("更多");
        Shop.tapInPopup(d, "轮播");
        // Starting auto-play hides the bottom bar, which is how the test knows the popup's action
        // ran.
        assertEquals(View.GONE, d.top().findViewById(com.lorranex.xintui.R.id.rl_bottom).getVisibility());
        // Five seconds of play carry the pager from index 1 to index 2, the last of the three
        // photos.
        d.idle(5000);
        assertEquals(2, pager().getCurrentItem());

        // A tap on the photo brings the bars back and stops the carousel.
        pager().findViewById(com.lorranex.xintui.R.id.scaleImageView).performClick();
        // The short idle lets the tap's handler show the bars again before they are checked.
        d.idle(300);
        assertTrue(Shop.shown(d, "rl_bottom"));
        // Another five seconds with no page change shows that the carousel has stopped, not just
        // paused.
        d.idle(5000);
        assertEquals(2, pager().getCurrentItem());
    }

    /** The photo grid opens the carousel at the tapped photo. */
    @Test
    public void photoGridOpensCarousel() {
        ContentDocumentDetail album = Shop.document("doc-album");
        // As AppHelper.openDocumentContent opens an album of nine photos or more.
        ImageListActivity.start(d.top(), album.showName, album.isShare, album.photoList, album.showType, album.isWaterMark);
        // Gives the grid time to load its three cells.
        d.idle(1500);
        RecyclerView grid = (RecyclerView) d.find("recycleview");
        // The row texts come back in adapter order: the three photo names as the album lists them.
        assertEquals(Arrays.asList("客厅实景", "卧室实景", "沙发细节"), Shop.texts(grid));
        d.tap("沙发细节");
        // The tap on the third cell opens the carousel at index 2, so the counter reads 3/3.
        d.idle(1000);
        assertEquals(ImageDetailActivity.class, d.top().getClass());
        assertEquals("3/3", text("tv_pagesize"));
        assertEquals("沙发细节", text("tv_name"));
    }

    /** The picture preview of the editors pages through the pictures it was given. */
    @Test
    public void previewPagesPictures() {
        // The start index is 1 of two pictures, so the pager opens on the second picture and the
        // counter reads 2/2.
        ImagePreviewActivity.start(d.top(), Arrays.asList(base + "img/sofa_a.png", base + "img/sofa_b.png"), 1);
        d.idle(1500);
        assertEquals(ImagePreviewActivity.class, d.top().getClass());
        assertEquals(1, pager().getCurrentItem());
        assertEquals("2/2", text("tv_pagesize"));
    }

    /** A long image is shown as its pieces, one under the other at screen width. */
    @Test
    public void longImageShowsPieces() {
        // The two URLs are the pieces of one long image, passed in the order they are shown.
        LongImageActivity.start(d.top(), new ArrayList<>(Arrays.asList(base + "img/album1.png", base + "img/album2.png")));
        d.idle(1500);
        RecyclerView list = (RecyclerView) d.find("recycleview");
        assertEquals(2, list.getAdapter().getItemCount());
        // The first piece is laid out at the list's full width, which is what screen width means
        // here.
        assertEquals(list.getWidth(), list.getChildAt(0).getWidth());
    }

    /** A video plays with its title; share offers the link, which is copied. */
    @Test
    public void videoPlaysAndSharesLink() {
        // The seed has no video document; this is the document AppHelper.openDocumentContent would pass for one.
        ContentDocumentDetail video = Shop.document("doc-story");
        // Sets only the fields the video screen reads, on top of a fetched document.
        video.contentType = 6;
        video.title = "门店视频";
        // The content field is the URL handed to the player; the test checks only the title and
        // the player's registration, not the playback.
        video.content = base + "img/landscape.png";
        VideoActivity.startWithDetail(d.top(), video);
        d.idle(1500);
        assertEquals(VideoActivity.class, d.top().getClass());
        CustomerStandardGSYVideoPlayer player = (CustomerStandardGSYVideoPlayer) d.find("video_player");
        assertEquals("门店视频", player.getTitleTextView().getText().toString());
        // Compares by identity: the screen's player must be the listener the GSYVideoManager
        // singleton holds.
        assertTrue(GSYVideoManager.instance().listener() == player);
    }

    /** DIY from a searched product takes a picture, shows it under the product image, saves the composite; back returns to the camera. */
    @Test
    public void diyCameraTakesAndSavesComposite() throws Exception {
        // MediaStoreStandIn is rooted at the cache's DCIM folder so that the saved composite has
        // somewhere to go.
        MediaStoreStandIn.install(new File(app.getCacheDir(), "DCIM"));
        // Grants the runtime permissions first, so neither the camera nor the save step stops on a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Search reads the downloaded offline data, so the test waits for that data before
        // searching.
        Shop.offlineData();
        d.launch(Search2Activity.class); // as the home screen's search button opens it
        d.type("et_search", "沙发");
        d.tap("tv_search");
        assertTrue(Shop.until(5000, () -> Shop.shown(d, "tv_result")));
        d.tap("云朵布艺沙发");
        d.tap("DIY");
        // The DIY screen has two product images; the right arrow moves from 1/2 to 2/2.
        assertEquals("1/2", text("tv_page"));
        d.tap("iv_right");
        assertEquals("2/2", text("tv_page"));

        d.tap("iv_camera");
        // The photo is taken asynchronously, so the test waits until both the cancel button and a
        // drawable in image_view are present.
        assertTrue(Shop.until(5000, () -> Shop.shown(d, "iv_cancel") && ((ImageView) d.find("image_view")).getDrawable() != null));
        assertTrue(Shop.shown(d, "iv_sure"));
        d.tap("iv_sure");
        // The toast shows that the composite was written.
        assertTrue(Shop.until(5000, () -> "保存成功".equals(ShadowToast.getTextOfLatestToast())));
        // Cancel discards the shot, shows the camera button again and hides the picture.
        d.tap("iv_cancel");
        assertTrue(Shop.shown(d, "iv_camera"));
        assertFalse(Shop.shown(d, "image_view"));
    }
}
