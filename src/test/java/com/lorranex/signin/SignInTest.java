/*
 * Exercises each sign-in path of the app end to end: every test gets a fresh install at the login
 * screen through Install, plays taps and typing through Driver, and judges the outcome by whether
 * a home intent was held, what the user and company managers now hold, or which text and toast the
 * screen shows. Tests that flip Constant.isGeneralVersion or the lorranex.phone property restore
 * them in finally blocks, so later tests in the same JVM see the defaults. The After hook clears
 * the session whatever the test did.
 */
package com.lorranex.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lorranex.common.Constant;
import com.lorranex.common.manager.CompanyInfoManager;
import com.lorranex.common.manager.PhoneLoginManager;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.start.Driver;
import com.lorranex.ui.h5.H5Activity;
import com.lorranex.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Sign-in jobs from the start screen and the login screen, against the replacement server. The
 * home screen is only checked to be opened.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignInTest {
    /**
     * Assigned by login(); homeOpened and the assertions read it, so they must only run after
     * login().
     */
    private Driver driver;

    /**
     * Stores the driver in the field and also returns it, so a test can chain run(...) straight
     * onto login().
     */
    private Driver login() {
        return driver = Install.toLogin();
    }

    private boolean homeOpened() {
        return Install.homeOpened(driver);
    }

    /**
     * Runs after every test, pass or fail, so a session committed by one test cannot carry into
     * the next test's fresh install.
     */
    @After
    public void signOut() {
        Driver.signOut();
    }

    @Test
    public void startAsksPrivacyConsentThenReachesLogin() {
        // The consent and the arrival at login are asserted inside login(); this test adds the
        // exact version label, so a version change changes it.
        login();
        assertEquals("版本号：3.0.9.4", ((TextView) driver.find("tv_ver_code")).getText().toString());
    }

    @Test
    public void passwordSignInOpensHomeAndClosesLogin() {
        // The agreement box cb_check must be ticked for sign-in to go ahead; the wait lets the
        // server reply arrive on its real thread before the assertions.
        login().run("type et_account admin; type et_pwd 123456; tap cb_check; tap btn_login; wait 3");
        assertTrue(homeOpened());
        // With home held rather than run, the login activity finishing leaves the driver's stack
        // empty, so top() is null.
        assertNull(driver.top());
        assertEquals("admin", UserInfoManager.getInstance().getUserInfo().getLoginName());
    }

    @Test
    public void nextStartOfASignedInAppGoesStraightHome() {
        login().run("type et_account admin; type et_pwd 123456; tap cb_check; tap btn_login; wait 3");
        // Relaunching splash with the session stored sends the app straight to home again.
        driver.launch(SplashActivity.class);
        driver.idle(3000);
        // Home is held once after the sign-in and once after the relaunch, and nothing is left
        // running.
        assertEquals(2, driver.held().size());
        assertNull(driver.top());
    }

    @Test
    public void generalVersionPicksTheAccountsOnlyCompany() {
        login();
        // A static flag the app reads at sign-in; it is reset in finally so a failing step cannot
        // leak it into other tests.
        Constant.isGeneralVersion = true;
        try {
            driver.run("type et_account sales; type et_pwd 123456; tap cb_check; tap btn_login; wait 3");
        } finally {
            Constant.isGeneralVersion = false;
        }
        assertTrue(homeOpened());
        // The sales account has only one company, so that company is taken without a picker.
        assertEquals("cmp-0001", CompanyInfoManager.getInstance().getCompanyInfo().onlyId);
    }

    @Test
    public void generalVersionAsksATwoCompanyAccountWhichCompany() {
        login();
        Constant.isGeneralVersion = true;
        try {
            driver.run("type et_account admin; type et_pwd 123456; tap cb_check; tap btn_login; wait 3");
            // A two-company account in this mode stops at a company picker instead of going home.
            assertFalse(homeOpened());
            // Picks the company by its displayed name, then confirms; the expected company id
            // follows from that choice.
            driver.run("tap 森语软装; tap btn_sure; wait 3");
        } finally {
            Constant.isGeneralVersion = false;
        }
        assertTrue(homeOpened());
        assertEquals("cmp-0002", CompanyInfoManager.getInstance().getCompanyInfo().onlyId);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        // Submits through the keyboard action on the password field rather than the button, so the
        // editor-action path is covered too.
        login().run("type et_account admin; type et_pwd 654321; tap cb_check; ime et_pwd; wait 2");
        // The driver's screen dump is the failure message, so a miss shows what was actually on
        // screen.
        assertTrue(driver.describe(), driver.describe().contains("账号或密码错误"));
        assertTrue(driver.held().isEmpty());
    }

    @Test
    public void emptyFieldsAndUntickedAgreementAreRefused() {
        // The checks run in order, account, then password, then agreement: each step fills one
        // more field so the next message can show.
        login().run("tap btn_login");
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        driver.run("type et_account admin; tap btn_login");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        driver.run("type et_pwd 123456; tap btn_login; wait 1");
        // The box is still unticked, so even with both fields filled the sign-in is refused before
        // any call.
        assertEquals("请勾选用户协议", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.held().isEmpty());
    }

    @Test
    public void disabledAccountShowsTheDisabledDialog() {
        login().run("type et_account stopped; type et_pwd 123456; tap cb_check; tap btn_login; wait 2");
        String screen = driver.describe();
        // the number to call is the main account's
        assertTrue(screen, screen.contains("账号已停用，请联系管理员") && screen.contains("13800000001"));
        // A refused sign-in must not have started home.
        assertTrue(driver.held().isEmpty());
    }

    @Test
    public void qrSignInPollsUntilAnotherDeviceAuthorises() throws Exception {
        // Switches the login screen to QR mode, which shows a code and starts polling the server.
        login().run("tap tv_scan_login; wait 1");
        // The server address is the one Driver.startServer published as a system property.
        OtherDevice other = new OtherDevice(System.getProperty("lorranex.server"));
        String shown = decodeQr((ImageView) driver.find("iv_scan"));
        // The code's text is the login scan prefix followed by the value the other device must
        // send back.
        assertTrue(shown, shown.startsWith(Constant.SCAN_TYPE_LOGIN));
        // Four seconds of polling before any authorisation must not open home.
        driver.idle(4000);
        assertTrue(driver.held().isEmpty());

        String token = other.signIn("admin", "123456");
        // The second device signs in on its own and authorises the shown value with its token;
        // stripping the prefix leaves the raw value the call takes.
        assertTrue(other.call("POST", "api/Login/LoginScanCode", shown.substring(Constant.SCAN_TYPE_LOGIN.length()), token)
                .get("success").getAsBoolean());
        // A later poll sees the authorisation and signs the app in.
        driver.idle(4000);
        assertTrue(homeOpened());
    }

    @Test
    public void oneTapSignInUsesTheDevicesPhone() {
        // The app reads this property as the device's phone number; it is cleared in finally so
        // other tests see none.
        System.setProperty("lorranex.phone", "13800000002");
        try {
            // App.onCreate looked for the SIM before this test could put one in: look again
            PhoneLoginManager.getInstance().init(RuntimeEnvironment.getApplication());
            login().run("tap tv_phone_login; wait 3");
            assertTrue(homeOpened());
            assertEquals("sales", UserInfoManager.getInstance().getUserInfo().getLoginName());
        } finally {
            System.clearProperty("lorranex.phone");
        }
    }

    @Test
    public void oneTapSignInTakesThePickedCompanysAccount() {
        System.setProperty("lorranex.phone", "13800000001");
        try {
            PhoneLoginManager.getInstance().init(RuntimeEnvironment.getApplication());
            // This number has accounts in two companies, so one-tap sign-in shows the same picker,
            // and the signed-in user is the one of the picked company.
            login().run("tap tv_phone_login; wait 3; tap 森语软装; tap btn_sure; wait 3");
            assertTrue(homeOpened());
            assertEquals("usr-admin-sy", UserInfoManager.getInstance().getUserInfo().getUserOnlyId());
        } finally {
            System.clearProperty("lorranex.phone");
        }
    }

    @Test
    public void serviceLinkOpensTheCompanysServicePage() {
        login();
        TextView agreement = (TextView) driver.find("tv_agreement");
        Spanned text = (Spanned) agreement.getText();
        // Finds where the service link text starts and clicks the span covering its first
        // character, as a tap on that text would.
        int at = text.toString().indexOf("《服务文档》");
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(agreement);
        // Gives H5Activity time to start; Driver.follow launches it because it is not held.
        driver.idle(2000);
        assertEquals(H5Activity.class, driver.top().getClass());
        WebView page = (WebView) driver.find("webview");
        // The WebView renders nothing, so the URL it was asked to load is the only evidence; it
        // must carry the default company's id.
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.contains("page/service.html?companyOnlyId=cmp-0001"));
    }

    /**
     * Reads the ImageView's bitmap into ARGB pixels, turns them into luminance and decodes them
     * with ZXing's QR reader; it throws if the drawable is not a BitmapDrawable or no code is
     * found.
     */
    private static String decodeQr(ImageView view) throws Exception {
        Bitmap bmp = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(pixels, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bmp.getWidth(), bmp.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
