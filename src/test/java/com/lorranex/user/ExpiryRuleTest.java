/*
 * Tests the center's expiry prompt at the boundary between seven and eight days, using real
 * sub-accounts created on the server. accountExpiringIn signs in as admin and creates a login
 * whose end date is today plus the given days. It waits for the server's reply and then signs in
 * as that login. Each test then opens the center and checks the prompt and the date shown, and the
 * renewal test also checks that leaving the pay page unpaid changes nothing.
 */
package com.lorranex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorranex.common.AppCacheManager;
import com.lorranex.common.Constant;
import com.lorranex.common.http.ApiServerFactory;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.model.ResponseData;
import com.lorranex.start.Driver;
import com.lorranex.ui.h5.H5Activity;
import com.lorranex.utils.CommonUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The expiry rule of the user center: seven days or fewer left prompts a renewal, whose pay page opens
 * unpaid; eight days do not prompt. The accounts are opened by the main account through the app's own
 * call (as AccountViewModel.submitAccount makes it), with the validity date the screen lets it pick.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpiryRuleTest {
    @After
    public void signOut() {
        Driver.signOut();
    }

    @Test
    public void sevenDaysLeftPromptsRenewalWhichStaysUnpaid() {
        Driver d = accountExpiringIn(7, "exp7");
        Center.openCenter(d);
        d.until(() -> d.shows("到期提示"));
        // The expected date is built the same way as the one the account was created with, so the
        // prompt must show exactly that end date.
        String end = CommonUtils.formatDate(CommonUtils.getDateAfterDays(7));
        assertTrue(d.describe(), d.shows("账号到期日期：" + end));

        Intent pay = Center.tapAndCatch(d, "续期");
        assertEquals(H5Activity.class.getName(), Center.component(pay));
        // The renewal carries the pay page's address as its extra, with no amount added.
        assertEquals(Constant.HTTP_PAY_DAY, pay.getSerializableExtra("serializable"));
        // nothing was paid: the account keeps its expiry, so the center prompts again
        d.back();
        // The center is opened again, so the repeated prompt comes from the expiry the server
        // still holds.
        Center.openCenter(d);
        d.until(() -> d.shows("到期提示"));
        assertTrue(d.describe(), d.shows("账号到期日期：" + end));
    }

    @Test
    public void eightDaysLeftDoNotPrompt() {
        Driver d = Center.openCenter(accountExpiringIn(8, "exp8"));
        // With no prompt there is nothing to wait for, so the looper simply runs 1.5 s before the
        // check.
        d.idle(1500);
        // The expiry date is already shown on the center, so the account's data has loaded and the
        // missing prompt is not just a slow load.
        assertEquals(CommonUtils.formatDate(CommonUtils.getDateAfterDays(8)), ((android.widget.TextView) d.find("tv_expire_time")).getText().toString());
        assertFalse(d.describe(), d.shows("到期提示"));
    }

    /** The main account opens a sub-account valid for the given days; then that account signs in. */
    private static Driver accountExpiringIn(int days, String login) {
        Driver d = Driver.signedIn("admin", "123456");
        // ok[0] records that a reply came and ok[1] that it was a success; an array lets the
        // anonymous listener write them.
        boolean[] ok = new boolean[2];
        // The company id comes from the signed-in admin's cache, and the display name is 到期 plus
        // the days, for example 到期7.
        ApiServerFactory.getInstance().addCompanyUser(login, AppCacheManager.getInstance().getCompanyId(), "", "到期" + days,
                null, null, null, null, "pt-retail", "role-sales", null, 1, 0, 1, 0,
                CommonUtils.formatDate(CommonUtils.getDateAfterDays(days)), new IHttpResponseListener<ResponseData<String>>() {
                    @Override
                    public void onSuccess(ResponseData<String> data) {
                        ok[0] = true;
                        // A reply with no body, or one not marked as a success, ends the wait but
                        // leaves ok[1] false.
                        ok[1] = data != null && data.isSuccess();
                    }

                    @Override
                    public void onFailure(String message) {
                        // A failure also ends the wait; ok[1] stays false, so the assert below
                        // reports it.
                        ok[0] = true;
                    }
                });
        d.until(() -> ok[0]);
        assertTrue("sub-account opened", ok[1]);
        // The admin session is dropped before signing in as the new login.
        Driver.signOut();
        d.signIn(login, "123456");
        return d;
    }
}
