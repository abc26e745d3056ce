/*
 * Exercises the material center on the seeded server: editing a material and seeing the change
 * after a reload, publishing a new image material in a dragged order, and the add screen's checks
 * and tabs. Picker writes real PNG files and feeds them to the screen's picker. fetch reads the
 * uploaded bytes back from the server, so a test shows the images were stored in the adapter's
 * order, not just that three rows appear. The first tap on an add tile raises a one-time notice
 * that must be confirmed with tv_sure before the picker opens.
 */
package com.lorranex.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.common.model.MaterialUrl;
import com.lorranex.start.Driver;
import com.lorranex.ui.user.material.MaterialActivity;
import com.lorranex.ui.user.material.add.AddMaterialActivity;
import com.lorranex.ui.user.material.add.MaterialImageAdapter;
import com.lorranex.utils.AppHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

/** The material center and a new material uploaded through OSS. */
@RunWith(RobolectricTestRunner.class)
public class MaterialsTest {
    @After
    public void signOut() {
        Driver.signOut();
    }

    @Test
    public void editedMaterialIsSaved() {
        Driver d = Driver.signedIn("admin", "123456");
        // the center's entry 19: a plain intent for MaterialActivity
        d.launch(Driver.intent(MaterialActivity.class));
        d.until(() -> d.shows("客厅海报"));
        d.tap("客厅海报");
        // The detail form fills after the tap; waiting until et_name holds the old title means it
        // is filled before the test types over it.
        d.until(() -> d.shows("et_name") && "客厅海报".equals(text(d, "et_name")));
        d.type("et_name", "客厅海报（新版）");
        d.type("et_remark", "门店与展会用");
        d.tap("保存");
        // Saving leaves edit mode: the save button disappears and the list shows the new title.
        d.until(() -> d.shows("客厅海报（新版）") && !d.shows("btn_save"));

        d.back();
        // Launching again reloads from the server, so the remark is checked as it was stored.
        d.launch(Driver.intent(MaterialActivity.class));
        d.until(() -> d.shows("客厅海报（新版）"));
        d.tap("客厅海报（新版）");
        d.until(() -> d.shows("et_remark") && "客厅海报（新版）".equals(text(d, "et_name")));
        assertEquals("门店与展会用", text(d, "et_remark"));
    }

    @Test
    public void newImageMaterialIsUploadedInTheDraggedOrder() throws Exception {
        Driver d = Driver.signedIn("admin", "123456");
        d.launch(Driver.intent(MaterialActivity.class));
        // an image material's add tile: the first pick asks to go on
        d.until(() -> d.shows("客厅海报"));
        d.tap("客厅海报");
        RecyclerView shown = (RecyclerView) d.find("rv_image");
        // The seeded material's two images and its add tile make three children, with the add tile
        // last.
        d.until(() -> shown.getChildCount() == 3);
        shown.getChildAt(2).performClick();
        // The notice is confirmed here on the material screen, so the new material's add tile
        // opens the picker on its first tap.
        d.tap("tv_sure");
        d.idle(700);
        d.tap("新增素材");
        Activity add = d.top();
        assertEquals(AddMaterialActivity.class, add.getClass());
        d.tap("发布");
        assertEquals("请输入素材名称", ShadowToast.getTextOfLatestToast());
        d.type("binding_1", "展厅实拍");
        d.tap("发布");
        // The checks come one field at a time: the name first, then the images.
        assertEquals("请选择需要上传的素材", ShadowToast.getTextOfLatestToast());

        RecyclerView tiles = (RecyclerView) d.find("rv_image");
        // In a new material the add tile is the only child, at position 0.
        tiles.getChildAt(0).performClick(); // the add tile
        File red = Picker.photo(add, "red.png", Color.RED);
        File green = Picker.photo(add, "green.png", Color.GREEN);
        Picker.pick(d, add, red, green);
        MaterialImageAdapter adapter = (MaterialImageAdapter) tiles.getAdapter();
        // Three items: the two picked images and the add tile.
        assertEquals(3, adapter.getData().size());
        // The picked order is red then green; moving item 0 to 1 swaps them, so green is published
        // first.
        adapter.onItemMove(0, 1); // the long-press drag puts green first
        d.tap("发布");
        d.until(() -> d.top() instanceof MaterialActivity && d.shows("展厅实拍"));
        d.tap("展厅实拍");
        RecyclerView images = (RecyclerView) d.find("rv_image");
        // The detail screen uses the other MaterialImageAdapter, from the material package, whose
        // items are MaterialUrl.
        d.until(() -> images.getAdapter().getItemCount() == 3);
        List<MaterialUrl> urls = ((com.lorranex.ui.user.material.MaterialImageAdapter) images.getAdapter()).getData();
        // Comparing bytes with the picked files shows each address points at the right upload and
        // that the dragged order was kept.
        assertArrayEquals(Files.readAllBytes(green.toPath()), fetch(urls.get(0).getUrl()));
        assertArrayEquals(Files.readAllBytes(red.toPath()), fetch(urls.get(1).getUrl()));
    }

    @Test
    public void addTileStaysAfterTheFirstUseNotice() {
        Driver d = Driver.signedIn("admin", "123456");
        d.launch(Driver.intent(AddMaterialActivity.class));
        d.idle(300);
        RecyclerView tiles = (RecyclerView) d.find("rv_image");
        tiles.getChildAt(0).performClick(); // the add tile: the first use asks to go on
        d.tap("tv_sure");
        // the add tile is back for the next tap, which opens the picker
        assertEquals(1, ((MaterialImageAdapter) tiles.getAdapter()).getData().size());
        tiles.getChildAt(0).performClick();
    }

    @Test
    public void pickedImagesStayAfterTheLinkTab() {
        Driver d = Driver.signedIn("admin", "123456");
        Activity add = d.launch(Driver.intent(AddMaterialActivity.class));
        d.idle(300);
        RecyclerView tiles = (RecyclerView) d.find("rv_image");
        tiles.getChildAt(0).performClick(); // the add tile: the first use asks to go on
        d.tap("tv_sure");
        tiles.getChildAt(0).performClick();
        Picker.pick(d, add, Picker.photo(add, "red.png", Color.RED), Picker.photo(add, "green.png", Color.GREEN));
        // Three items: the two photos and the add tile.
        assertEquals(3, ((MaterialImageAdapter) tiles.getAdapter()).getData().size());

        d.tap("链接");
        d.tap("图片");
        // The image list survives a switch to 链接 and back.
        assertEquals(3, ((MaterialImageAdapter) tiles.getAdapter()).getData().size());
        d.tap("视频");
        // 视频 shows its own list, which starts with only the add tile.
        assertEquals(1, ((MaterialImageAdapter) tiles.getAdapter()).getData().size()); // the add tile only
    }

    @Test
    public void linkMaterialNeedsItsLink() {
        Driver d = Driver.signedIn("admin", "123456");
        d.launch(Driver.intent(AddMaterialActivity.class));
        d.idle(300);
        d.tap("链接");
        d.type("binding_1", "新品发布会");
        d.tap("发布");
        // A link material skips the image check and asks for the link instead.
        assertEquals("请输入链接地址", ShadowToast.getTextOfLatestToast());
        d.type("binding_3", "https://example.invalid/launch");
        d.tap("发布");
        // The wait ends on any sign of success: no screen, a closing screen or the success toast.
        d.until(() -> d.top() == null || d.top().isFinishing() || "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }

    private static String text(Driver d, String key) {
        return ((TextView) d.find(key)).getText().toString();
    }

    /** What the material's image shows: the bytes the server gives for its address. */
    private static byte[] fetch(String url) throws Exception {
        // try-with-resources closes the stream even if reading fails.
        try (InputStream in = new URL(AppHelper.toAbsoluteUrl(url)).openStream()) {
            return in.readAllBytes();
        }
    }
}
