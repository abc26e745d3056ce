/*
 * Covers the logistics screens against two seeded addresses: 顺心物流, shown first, and 远达物流. The
 * tests add an address, edit one in place and delete one by long press. They also cancel a delete
 * and then save, use the picker from the order page, and open an order's logistics. Each screen is
 * launched by a plain intent carrying the extras its real caller passes, so the tests do not walk
 * through the center. Rows are found by their text, and long presses climb to the nearest
 * long-clickable ancestor, as Center.tapAndCatch does for clicks.
 */
package com.lorranex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorranex.start.Driver;
import com.lorranex.ui.user.logistics.LogisticsAddressActivity;
import com.lorranex.ui.user.logistics.add.AddLogistcsInfoActivity;
import com.lorranex.ui.user.logistics.info.LogisticsInfoActivity;
import com.lorranex.ui.user.logistics.select.SelectLogisticsAddressActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Logistics addresses (list, add, edit, delete), the address picker and an order's logistics. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsTest {
    @After
    public void signOut() {
        Driver.signOut();
    }

    @Test
    public void addressesAreAddedEditedAndDeleted() {
        Driver d = Driver.signedIn("admin", "123456");
        // the center's entry 17: a plain intent for LogisticsAddressActivity
        d.launch(Driver.intent(LogisticsAddressActivity.class));
        d.until(() -> d.shows("顺心物流"));
        // The list's first address fills the edit form on arrival, so et_name already holds its
        // contact.
        assertEquals("王经理", text(d, "et_name"));

        d.tap("新增");
        assertEquals(AddLogistcsInfoActivity.class, d.top().getClass());
        d.type("et_logistics_name", "快运达");
        d.tap("保存");
        // With only a company name typed, saving stops at the first missing field, the receiver's
        // name.
        assertEquals("请输入收货人名称", ShadowToast.getTextOfLatestToast());
        d.type("et_name", "李店长");
        d.type("et_phone", "13900000002");
        d.type("et_address_detail", "宁波市海曙区中山路8号");
        d.tap("保存");
        // Saving returns to the list, which must now include the new address.
        d.until(() -> d.top() instanceof LogisticsAddressActivity && d.shows("快运达"));

        // the selected address is edited in place and saved
        d.tap("快运达");
        // Tapping the row loads it into the form, so this phone edit applies to 快运达.
        d.type("et_logistics_phone", "0574-12345678");
        d.tap("保存");
        // The wait holds until the phone survives the reload and the row is still listed.
        d.until(() -> "0574-12345678".equals(text(d, "et_logistics_phone")) && d.shows("快运达"));

        // a long press deletes
        View row = d.find("远达物流");
        while (!row.isLongClickable() && row.getParent() instanceof View) row = (View) row.getParent();
        row.performLongClick();
        d.idle(300);
        // The looper time above lets the confirm dialog appear before tv_sure is looked up.
        d.tap("tv_sure");
        d.until(() -> !d.shows("远达物流"));

        d.back();
        // Leaving and launching the list again makes it load from the server, so the asserts below
        // check what was stored.
        d.launch(Driver.intent(LogisticsAddressActivity.class));
        d.until(() -> d.shows("快运达"));
        assertTrue(d.describe(), !d.shows("远达物流"));
        d.tap("快运达");
        assertEquals("0574-12345678", text(d, "et_logistics_phone"));
    }

    @Test
    public void saveAfterACancelledDeleteEditsTheShownAddress() {
        Driver d = Driver.signedIn("admin", "123456");
        d.launch(Driver.intent(LogisticsAddressActivity.class));
        d.until(() -> d.shows("顺心物流") && d.shows("远达物流"));
        // Before the long press the form shows 顺心物流, the first address.
        assertEquals("顺心物流", text(d, "et_logistics_name"));

        // a long press on the other address, then 取消
        View row = d.find("远达物流");
        while (!row.isLongClickable() && row.getParent() instanceof View) row = (View) row.getParent();
        row.performLongClick();
        d.idle(300);
        // Cancelling must leave the form on the address it showed, not switch it to the
        // long-pressed one.
        d.tap("tv_cancel");
        d.type("et_logistics_phone", "0571-12345678");
        d.tap("保存");
        d.idle(1000);

        // the shown address got the edit; the long-pressed one is as it was
        d.until(() -> "0571-12345678".equals(text(d, "et_logistics_phone")));
        assertEquals("顺心物流", text(d, "et_logistics_name"));
        assertTrue(d.describe(), d.shows("远达物流"));
        d.tap("远达物流");
        // 远达物流 keeps its seeded phone, 0571-66668888.
        assertEquals("0571-66668888", text(d, "et_logistics_phone"));
    }

    @Test
    public void pickerReturnsTheChosenAddressAndThePassword() {
        Driver d = Driver.signedIn("admin", "123456");
        // the intention-order page's submit: new Intent(activity, SelectLogisticsAddressActivity.class).putExtra("password", password)
        Activity pick = d.launch(Driver.intent(SelectLogisticsAddressActivity.class).putExtra("password", "8888"));
        d.until(() -> d.shows("远达物流"));
        d.tap("远达物流");
        d.tap("确定");
        // Confirming finishes the picker with a result instead of opening another screen.
        assertTrue(pick.isFinishing());
        Intent result = shadowOf(pick).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        assertTrue(result.getBooleanExtra("isSelected", false));
        // lg-0002 is the seeded onlyId of 远达物流.
        assertEquals("lg-0002", result.getStringExtra("onlyId"));
        // The password passed in comes back unchanged.
        assertEquals("8888", result.getStringExtra("password"));
    }

    @Test
    public void orderLogisticsShowDeliveryProductsAndReceipts() {
        Driver d = Driver.signedIn("admin", "123456");
        // the purchased-order page's logistics button: an intent with the order's onlyId
        d.launch(Driver.intent(LogisticsInfoActivity.class).putExtra("orderOnlyId", "ord-0002"));
        d.until(() -> d.shows("PZ-500"));
        assertTrue(d.describe(), d.shows("PZ-500"));
        // shows also accepts a view id, so this checks that the receipts' list is on screen.
        assertTrue(d.shows("rv_images"));
    }

    private static String text(Driver d, String key) {
        // Driver.find matches a view id or shown text; a match that is not a TextView fails here
        // with a ClassCastException.
        return ((TextView) d.find(key)).getText().toString();
    }
}
