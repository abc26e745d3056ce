/*
 * Drives the sub-account screens end to end as the main account admin. One test opens a new
 * sub-account after a points check. The other edits, disables and re-enables an existing
 * sub-account. Each test signs in for itself and the After hook signs out, so no session carries
 * from one test to the next. The values asserted (1000 points, the accounts 李导购 and 赵停用, the
 * device seed-tablet-01) come from the server's seed.
 */
package com.lorranex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorranex.common.Constant;
import com.lorranex.start.Driver;
import com.lorranex.ui.h5.H5Activity;
import com.lorranex.ui.user.account.add.AccountActivity;
import com.lorranex.ui.user.account.manager.AccountManagerActivity;
import com.lorranex.ui.user.account.update.AccountInfoUpdateActivity;
import com.lorranex.ui.user.center.UserCenterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Open a sub-account, manage the sub-accounts, edit one. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    @After
    public void signOut() {
        Driver.signOut();
    }

    @Test
    public void openingNeedsEnoughPointsThenTheAccountIsListed() {
        Driver d = Center.openCenter(Driver.signedIn("admin", "123456"));
        d.tap("开通账号");
        assertEquals(AccountActivity.class, d.top().getClass());
        // Typing starts only once 设计师 is shown, so the form has finished loading before its fields
        // are filled.
        d.until(() -> d.shows("设计师"));
        d.type("binding_1", "13900000021");
        d.type("binding_2", "陈新店");
        d.type("binding_3", "2");
        d.type("binding_4", "文三路1号");

        // the main account has 1000 points: 5000 asks to recharge the 4000 missing, on the unpaid pay page
        d.type("et_point", "5000");
        d.tap("确认开通");
        d.until(() -> d.shows("积分不足"));
        // tapAndCatch runs only the looper, so the pay page is caught as an intent and never
        // launched; the test stays on the account form and retries with fewer points.
        Intent recharge = Center.tapAndCatch(d, "充值");
        assertEquals(H5Activity.class.getName(), Center.component(recharge));
        // The missing amount is 5000 - 1000 = 4000, which is passed as defaultAmount on the pay
        // URL.
        assertEquals(Constant.HTTP_PAY_POINTS + "?defaultAmount=4000", recharge.getSerializableExtra("serializable"));

        d.type("et_point", "100");
        d.tap("确认开通");
        // 100 points is within the 1000 the main account holds, so opening succeeds and returns to
        // the center.
        d.until(() -> d.top() instanceof UserCenterActivity);
        // The initial password 000021 matches the last six digits of the phone number 13900000021
        // typed above.
        assertEquals("开通成功，初始密码：000021", ShadowToast.getTextOfLatestToast());

        d.tap("账号管理");
        assertEquals(AccountManagerActivity.class, d.top().getClass());
        d.until(() -> d.shows("陈新店"));
        assertTrue(d.describe(), d.shows("陈新店"));
    }

    @Test
    public void managingEditsDevicesPasswordAndStatus() {
        Driver d = Center.openCenter(Driver.signedIn("admin", "123456"));
        d.tap("账号管理");
        d.until(() -> d.shows("李导购"));

        // the machine settings dialog switches the sub-account's tablet off
        d.tap("iv_terminal");
        // seed-tablet-01 is the device the seed links to this sub-account; once it shows, the
        // dialog has loaded.
        d.until(() -> d.shows("seed-tablet-01"));
        d.tap("iv_state");
        d.until(() -> "设备已禁用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("设备已禁用", ShadowToast.getTextOfLatestToast());
        d.tap("iv_close");

        // edit: details and password; back reports the change and the list reloads
        d.tap("iv_modify");
        assertEquals(AccountInfoUpdateActivity.class, d.top().getClass());
        d.type("binding_2", "李店员");
        d.tap("保存信息");
        d.until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // binding_4 to binding_6 take the old password, the new one and its repeat.
        d.type("binding_4", "123456");
        d.type("binding_5", "abc123");
        d.type("binding_6", "abc123");
        d.tap("确认修改");
        d.until(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // Going back reports the edit to the manager screen, which reloads; the wait needs both
        // that screen on top and the new name shown.
        d.back();
        d.until(() -> d.top() instanceof AccountManagerActivity && d.shows("李店员"));
        assertTrue(d.describe(), d.shows("李店员"));

        // disable it: it leaves the enabled list and joins the disabled one
        d.tap("iv_disable");
        // Disabling moves the row out of the enabled list, so the edited name disappears from the
        // screen.
        d.until(() -> !d.shows("李店员"));
        assertFalse(d.describe(), d.shows("李店员"));
        // 停用账号 shows the disabled list, where the edited account now sits next to the seeded 赵停用.
        d.tap("停用账号");
        d.until(() -> d.shows("李店员"));
        assertTrue(d.describe(), d.shows("李店员") && d.shows("赵停用"));

        // enabled again, the sub-account signs in with the password set here
        d.tap("iv_enable");
        // Enabling takes the row out of the disabled list again.
        d.until(() -> !d.shows("李店员"));
        Driver.signOut();
        // Signing in as sales with abc123 checks that the new password was stored on the server,
        // not only shown.
        d.signIn("sales", "abc123");
    }
}
