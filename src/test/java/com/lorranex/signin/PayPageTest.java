/*
 * Signs in as admin through the login screen, opens the web page screen on the pay-points page,
 * then acts out a trip to the pay app and back twice. The first return comes back cancelled while
 * the server still counts trade T-1 as unpaid, so the page must stay open and show 未支付. The test
 * then marks T-1 paid on the server before the second return, which comes back OK, so the page
 * must close. The server must be told before that second result is delivered.
 */
package com.lorranex.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.lorranex.common.Constant;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.start.Driver;
import com.lorranex.ui.h5.H5Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** The web page screen's pay check: back from the pay app, the page closes only once paid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PayPageTest {

    @After
    public void signOut() {
        // Clears the session so the next test does not start signed in.
        Driver.signOut();
    }

    @Test
    public void payPageStaysOpenUntilTheServerSaysPaid() throws Exception {
        Driver driver = Install.toLogin();
        // The user id below is read only after these steps, once the wait has given the login
        // reply time to arrive.
        driver.run("type et_account admin; type et_pwd 123456; tap cb_check; tap btn_login; wait 3");
        String user = UserInfoManager.getInstance().getUserInfo().getSysUserOnlyId();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), H5Activity.class);
        open.putExtra("serializable", Constant.HTTP_PAY_POINTS);
        open.putExtra("isShare", false);
        Activity page = driver.launch(open);

        // the page sends the user to the pay app, which comes back with the trade in redirect_url
        String back = "https://pay.example/return?out_trade_no=T-1&sysUserOnlyId=" + user;
        // The return address is URL-encoded so that its own query (out_trade_no, sysUserOnlyId)
        // travels whole inside redirect_url.
        String payApp = "weixin://wap/pay?prepayid=1&redirect_url=" + URLEncoder.encode(back, StandardCharsets.UTF_8.name());
        WebView web = (WebView) driver.find("webview");
        // Robolectric's WebView loads nothing, so the page's client is handed the pay URL
        // directly, as if the page had navigated to it.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, payApp);
        Intent toPayApp = new Intent(Intent.ACTION_VIEW, Uri.parse(payApp));
        // Both the result code and the server's record of T-1 change between this delivery and the
        // next.
        shadowOf(page).receiveResult(toPayApp, Activity.RESULT_CANCELED, null);
        driver.idle(1500);
        assertEquals("未支付", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());

        // The empty body is not null, so call() still sends it as a JSON POST; tradeNo matches
        // out_trade_no in the return address.
        new OtherDevice(System.getProperty("lorranex.server")).call("POST", "test/pay?tradeNo=T-1", "", null);
        shadowOf(page).receiveResult(toPayApp, Activity.RESULT_OK, null);
        driver.idle(1500);
        // Either state counts, because idle() may already have destroyed the finished page.
        assertTrue(page.isFinishing() || page.isDestroyed());
    }
}
