package com.lorranex.products;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.start.Driver;
import com.lorranex.ui.product.add.ProductEditActivity;
import com.lorranex.ui.product.add.item.ProductItemActivity;
import com.lorranex.ui.product.add.note.SelectedNoteActivity;
import com.lorranex.utils.AppHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/**
 * Adding and editing a product group, from the screens that open the editor (a menu's product list,
 * the product detail pager), signed in as admin against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductEditTest {
    private Driver d;

    @Before
    public void signIn() throws Exception {
        MediaStoreStandIn.install(new File(RuntimeEnvironment.getApplication().getCacheDir(), "DCIM"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_EXTERNAL_STORAGE");
        d = Details.signIn("admin");
        Details.openMenuList(d, "m-sofa");
    }

    @After
    public void signOut() {
        Driver.signOut();
    }

    /**
     * A new product with one spec and a main image picked from the gallery is uploaded, saved
     * in the menu and listed there again; the server serves the uploaded image.
     */
    @Test
    public void addProductFromTheMenuList() throws Exception {
        d.tap("iv_add_product");
        Activity editor = d.top();
        assertEquals(ProductEditActivity.class, editor.getClass());
        d.type("et_name", "测试沙发");
        d.tap("cb_key_1");
        d.tap("tv_add_product");
        assertEquals(ProductItemActivity.class, d.top().getClass());
        d.type("et_key_1", "双人位");
        d.type("et_sale_p_price", "1000");
        d.type("et_sale_price", "1999");
        d.type("et_count", "5");
        d.tap("tv_right");
        d.idle(1000);
        assertEquals("：双人位", Details.text(d, "tv_1"));

        d.tap("iv_main_add");
        d.tap("确定");
        d.tap("iv_main_add");
        d.idle(2000);
        d.tap("btnCheck");
        d.tap("ps_tv_complete");
        d.idle(1000);
        d.tap("rl_classify");
        d.idle(1000);
        d.tap("细节图");
        d.tap("btn_sure");
        d.tap("tv_right");
        d.idle(3000);

        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
        Intent result = shadowOf(editor).getResultIntent();
        assertArrayEquals(Files.readAllBytes(MediaStoreStandIn.photo.toPath()),
                download(AppHelper.toAbsoluteUrl(result.getStringExtra("mainUrl"))));
        Details.openMenuList(d, "m-sofa");
        d.find("测试沙发 测试沙发");
        d.find("￥1999");
    }

    /** The detail pager's edit action opens the product group filled in; a new name is saved and listed. */
    @Test
    public void editProductFromTheDetail() {
        d.tap("云朵布艺沙发 YD-301");
        d.tap("btn_menu");
        d.tap("ll_edit");
        d.idle(1000);
        assertEquals(ProductEditActivity.class, d.top().getClass());
        assertEquals("云朵布艺沙发", Details.text(d, "et_name"));
        assertEquals("新品北欧", Details.text(d, "tv_label_value"));
        d.type("et_name", "云朵沙发二代");
        d.tap("tv_right");
        d.idle(2000);

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        Details.openMenuList(d, "m-sofa");
        d.find("云朵沙发二代 YD-301");
    }

    /** A spec row's 编辑 opens the spec editor filled in; the saved change replaces that row in the list. */
    @Test
    public void editSpecRowFromTheEditor() {
        d.tap("云朵布艺沙发 YD-301");
        d.tap("btn_menu");
        d.tap("ll_edit");
        d.idle(1000);
        RecyclerView rows = (RecyclerView) d.find("rv_product");
        int count = rows.getAdapter().getItemCount();
        d.tap("编辑");
        assertEquals(ProductItemActivity.class, d.top().getClass());
        d.type("et_count", "8");
        d.tap("tv_right");
        d.idle(1000);

        assertEquals(ProductEditActivity.class, d.top().getClass());
        assertEquals(count, rows.getAdapter().getItemCount());
        d.find("库存：8");
    }

    /** In the spec editor a lone decimal point as the ratio counts as 0: done sets the retail price to 0. */
    @Test
    public void specEditorTakesALonePointAsRatio() {
        d.tap("iv_add_product");
        d.tap("tv_add_product");
        d.type("et_sale_p_price", "1000");
        d.type("et_sale_ratio", ".");
        d.ime("et_sale_ratio");

        assertEquals(ProductItemActivity.class, d.top().getClass());
        assertEquals("0", Details.text(d, "et_sale_price"));
    }

    /** The selling-point picker appends the tapped note to the product's selling points. */
    @Test
    public void sellingPointFromThePicker() {
        d.tap("iv_add_product");
        d.type("et_sell", "三年质保");
        d.tap("iv_selected");
        assertEquals(SelectedNoteActivity.class, d.top().getClass());
        d.tap("面料");
        d.idle(1000);
        d.tap("透气亲肤");
        d.tap("确定");

        assertEquals(ProductEditActivity.class, d.top().getClass());
        assertEquals("三年质保\n透气亲肤", Details.text(d, "et_sell"));
    }

    private static byte[] download(String url) throws Exception {
        try (InputStream in = new URL(url).openStream(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            in.transferTo(out);
            return out.toByteArray();
        }
    }
}
