/*
 * Robolectric tests that run the app's own singletons against a server started through Driver, and
 * sign out after every test. They cover a refused login that arrives as an unsuccessful envelope,
 * a session ended on the server that sends the app back to SplashActivity, the fallback order for
 * the company id, and a permission that needs both the company switch and the user's grant.
 * Asynchronous answers are collected into arrays or lists and awaited with d.until.
 */
package com.lorranex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorranex.common.AppCacheManager;
import com.lorranex.common.Constant;
import com.lorranex.common.PermissManager;
import com.lorranex.common.http.ApiServerFactory;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.manager.CompanyInfoManager;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.common.model.CompanyAppBaseConfig;
import com.lorranex.common.model.CompanyInfo;
import com.lorranex.common.model.Permiss;
import com.lorranex.common.model.ResponseData;
import com.lorranex.common.model.UserInfo;
import com.lorranex.common.model.UserSimpleInfo;
import com.lorranex.start.Driver;
import com.lorranex.ui.splash.SplashActivity;
import com.lorranex.ui.user.about.AboutActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The rules every job rests on: the response envelope, session expiry, the company id and permissions. */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {
    /**
     * The managers are shared instances from getInstance, so signing out after each test keeps one
     * test's session from leaking into the next.
     */
    @After
    public void signOut() {
        Driver.signOut();
    }

    /** HttpInterceptor rewrites a refused answer: its data comes back as text (dataStr) with the login status. */
    @Test
    public void refusedSignInKeepsItsDataAsText() {
        // Clearing the default MMKV store first keeps saved login or config from earlier runs out
        // of this test.
        MMKV.defaultMMKV().clearAll();
        Driver.startServer();
        Driver d = new Driver();
        // A one-element array lets the anonymous listener, which can only capture effectively
        // final locals, hand the response back.
        @SuppressWarnings("unchecked") ResponseData<UserInfo>[] got = new ResponseData[1];
        ApiServerFactory.getInstance().login("stopped", "123456", new IHttpResponseListener<ResponseData<UserInfo>>() {
            @Override
            public void onSuccess(ResponseData<UserInfo> data) {
                got[0] = data;
            }

            @Override
            public void onFailure(String message) {
                // A refused login has to arrive through onSuccess as an unsuccessful envelope;
                // reaching onFailure fails the test.
                throw new AssertionError(message);
            }
        });
        // The answer arrives asynchronously, so the test waits until the listener has stored it.
        d.until(() -> got[0] != null);
        assertFalse(got[0].isSuccess());
        assertNull(got[0].getData());
        // The account "stopped" is refused with login status 2, no parsed data, and a raw data
        // text containing contactPhone, and the app stays logged out.
        assertEquals(2, got[0].getLoginStatus());
        assertTrue(got[0].getDataStr(), got[0].getDataStr().contains("contactPhone"));
        assertFalse(UserInfoManager.getInstance().isLogin());
    }

    /** IHttpResponseListener: a "not logged in" answer ends the session and goes back to the splash. */
    @Test
    public void sessionEndedOnTheServerLeadsBackToTheSplash() {
        // Signs in as admin and expects SplashActivity launches to be collected in d.held(), then
        // opens AboutActivity as the screen in use.
        Driver d = Driver.signedIn("admin", "123456").hold(SplashActivity.class);
        d.launch(AboutActivity.class);
        Driver.startServer(); // the server forgets every session
        // Set by either callback, so it shows whether the listener was told anything at all.
        boolean[] answered = new boolean[1];
        ApiServerFactory.getInstance().getUserInfo(new IHttpResponseListener<ResponseData<UserSimpleInfo>>() {
            @Override
            public void onSuccess(ResponseData<UserSimpleInfo> data) {
                answered[0] = true;
            }

            @Override
            public void onFailure(String message) {
                answered[0] = true;
            }
        });
        // Exactly one splash launch is expected, and neither callback may run for a not-logged-in
        // answer.
        d.until(() -> !d.held().isEmpty());
        assertEquals(1, d.held().size());
        assertFalse("the listener is not told", answered[0]);
        assertFalse(UserInfoManager.getInstance().isLogin());
    }

    /** AppCacheManager.getCompanyId: the chosen company, else the user's, else the local config's, else the default. */
    @Test
    public void companyIdComesFromCompanyThenUserThenLocalConfig() {
        // With the store cleared and the local config set to null, the default company id is the
        // only source left.
        MMKV.defaultMMKV().clearAll();
        AppCacheManager m = AppCacheManager.getInstance();
        m.setCompanyAppBaseConfig(null, null);
        assertEquals(Constant.DEFAULT_COMPANY_ID, m.getCompanyId());
        // Each source is added after the weaker one, so every assertion shows the new source
        // overriding the one before: local config, then user, then picked company.
        CompanyAppBaseConfig local = new CompanyAppBaseConfig();
        local.CompanyID = "cmp-local";
        m.setCompanyAppBaseConfig(local, null);
        assertEquals("cmp-local", m.getCompanyId());
        UserInfo user = new UserInfo();
        user.setAppCompanyID("cmp-user");
        UserInfoManager.getInstance().setUserInfo(user);
        assertEquals("cmp-user", m.getCompanyId());
        CompanyInfo picked = new CompanyInfo();
        picked.onlyId = "cmp-picked";
        CompanyInfoManager.getInstance().setCompanyInfo(picked);
        assertEquals("cmp-picked", m.getCompanyId());
        // Resets both shared managers so the next test doesn't start with this test's company and
        // user.
        CompanyInfoManager.getInstance().setCompanyInfo(null);
        UserInfoManager.getInstance().setUserInfo(null);
    }

    /** PermissManager: a permission counts only when the company has it switched on and the user holds it. */
    @Test
    public void permissionNeedsTheCompanySwitchAndTheUser() {
        // The sales account is expected to hold the share-menu permission but not user management.
        Driver.signedIn("sales", "123456");
        PermissManager p = PermissManager.getInstance();
        assertTrue("sales may share menus", p.isShareMenu());
        assertFalse("sales may not manage users", p.isUserManager());
        // APP_ShareMenu gets commonStatus 0 while another key stays at 1. After the update the
        // share menu is off, even though the user still holds it.
        Permiss shareOff = new Permiss();
        shareOff.permissionKey = "APP_ShareMenu";
        shareOff.onlyId = "perm-10";
        shareOff.commonStatus = 0;
        Permiss other = new Permiss();
        other.permissionKey = "APP_AddProduct";
        other.onlyId = "perm-12";
        other.commonStatus = 1;
        p.updatePermiss(Arrays.asList(shareOff, other));
        assertFalse("switched off for the company", p.isShareMenu());
    }
}
