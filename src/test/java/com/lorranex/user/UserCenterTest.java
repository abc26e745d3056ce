/*
 * Checks the user center built for the admin and sales accounts: the header text and expiry, the
 * intents the grid entries build, the about page, the sub-account's refusals and sign-out. Screens
 * covered by other tests are not opened. Center.tapAndCatch hands back the intent an entry fires,
 * so only its target class and extras are compared. The expiry test clears the field by hand and
 * relies on the reload after returning from the message center to fill it again.
 */
package com.lorranex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.start.Driver;
import com.lorranex.ui.login.LoginActivity;
import com.lorranex.ui.order.OrderManagerActivity;
import com.lorranex.ui.user.about.AboutActivity;
import com.lorranex.ui.user.account.add.AccountActivity;
import com.lorranex.ui.user.message.ChatMessageActivity;
import com.lorranex.ui.user.state.ProductStateActivity;
import com.lorranex.xintui.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The user center and its about page. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {
    @After
    public void signOut() {
        Driver.signOut();
    }

    @Test
    public void centerShowsAccountAndOpensEachEntry() {
        Driver d = Center.openCenter(Driver.signedIn("admin", "123456"));
        // The header joins display name, account and a bracketed role, here 王经理-admin(厂家).
        assertEquals("王经理-admin(厂家)", ((TextView) d.find("tv_user_name")).getText().toString());
        assertEquals("2030-12-31", ((TextView) d.find("tv_expire_time")).getText().toString());
        assertFalse("no renewal prompt with years left", d.shows("到期提示"));

        // screens tested elsewhere: the center only builds their intents
        Intent orders = Center.tapAndCatch(d, "订单管理");
        assertEquals(OrderManagerActivity.class.getName(), Center.component(orders));
        assertEquals(ChatMessageActivity.class.getName(), Center.component(Center.tapAndCatch(d, "消息中心")));
        assertEquals(ProductStateActivity.class.getName(), Center.component(Center.tapAndCatch(d, "商品上下架")));

        // open a sub-account gets the company points the center loaded
        Intent open = Center.tapAndCatch(d, "开通账号");
        assertEquals(AccountActivity.class.getName(), Center.component(open));
        // Only the presence of the data extra is checked, not its contents.
        assertTrue(open.getSerializableExtra("data") != null);

        // about: version and company
        d.tap("iv_about");
        assertEquals(AboutActivity.class, d.top().getClass());
        // The version text is matched exactly, so it has to change whenever the app's version
        // does.
        assertTrue(d.describe(), d.shows("版本号：3.0.9.4"));
        assertTrue(d.describe(), d.shows("橡木家居"));
    }

    @Test
    public void aliasShowsOnceWhenTheExpiryArrivesAgain() {
        // returning from 消息中心 reloads the company points, and with them the expiry
        Driver d = Center.openCenter(Driver.signedIn("admin", "123456"));
        TextView expiry = (TextView) d.find("tv_expire_time");
        d.until(() -> "2030-12-31".equals(expiry.getText().toString()));
        // Blanking the text makes the later wait prove that a fresh load happened, not that the
        // first one is still showing.
        expiry.setText("");
        d.tap("消息中心");
        d.back();
        d.until(() -> "2030-12-31".equals(expiry.getText().toString()));
        assertEquals("2030-12-31", expiry.getText().toString());
        // The reload leaves the header text unchanged.
        assertEquals("王经理-admin(厂家)", ((TextView) d.find("tv_user_name")).getText().toString());
    }

    @Test
    public void gridRefusesEntriesTheAccountHasNoPermissionFor() {
        // the seeded sub-account may manage orders but not accounts, prices or product states
        Driver d = Center.openCenter(Driver.signedIn("sales", "123456"));
        for (String entry : new String[]{"开通账号", "账号管理", "价格管理", "商品上下架"}) {
            // Reset for each entry, so the assertion reads the toast of this tap and not one left
            // by the entry before.
            ShadowToast.reset();
            // A refused entry starts nothing, so tapAndCatch with its third argument gives null
            // here.
            assertNull(entry, Center.tapAndCatch(d, entry, 10));
            // The expected text is read from the app's share_no_permiss string, so the check
            // follows any change of wording.
            assertEquals(entry, RuntimeEnvironment.getApplication().getString(R.string.share_no_permiss), ShadowToast.getTextOfLatestToast());
        }
        // The entry the account may use still builds its intent, so the refusals above come from
        // permissions and not from a grid that ignores taps.
        assertEquals(OrderManagerActivity.class.getName(), Center.component(Center.tapAndCatch(d, "订单管理")));
    }

    @Test
    public void signOutReturnsToLogin() {
        Driver d = Center.openCenter(Driver.signedIn("admin", "123456"));
        d.tap("退出登录");
        // tv_sure confirms the sign-out dialog; only after it does LoginActivity come up and the
        // session end.
        d.tap("tv_sure");
        d.until(() -> d.top() instanceof LoginActivity);
        assertEquals(LoginActivity.class, d.top().getClass());
        assertFalse(UserInfoManager.getInstance().isLogin());
    }
}
