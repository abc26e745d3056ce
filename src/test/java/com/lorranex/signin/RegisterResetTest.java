/*
 * Each test starts at the login screen, taps tv_ver_code so the server sends an SMS code, then
 * reads that code back through the server's test hook and types it in. The one-second wait comes
 * before smsCode() so the code has been sent before it is asked for. Registration is checked from
 * outside the app: a password sign-in with the last six digits of the phone (13900000009 gives
 * 000009) must succeed, or signIn throws. The reset test instead signs in through the app as admin
 * with the new password, so it passes only if 13800000001 is admin's phone on the server.
 */
package com.lorranex.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorranex.start.Driver;
import com.lorranex.ui.forget.ForgetPwdActivity;
import com.lorranex.ui.login.LoginActivity;
import com.lorranex.ui.regist.RegistActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Register and forgotten password, from the login screen, with the SMS codes the server sent. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegisterResetTest {

    @After
    public void signOut() {
        Driver.signOut();
    }

    @Test
    public void registerWithSmsCodeCreatesTheAccount() {
        Driver driver = Install.toLogin();
        OtherDevice server = new OtherDevice(System.getProperty("lorranex.server"));
        driver.run("tap tv_regist; type et_name 张三; type et_phone 13900000009; tap tv_ver_code; wait 1");
        assertEquals(RegistActivity.class, driver.top().getClass());
        // The code is fetched only now, after the wait, so it is the one sent for this request.
        driver.run("type et_code " + server.smsCode("13900000009") + "; tap btn_regist; wait 1");
        assertEquals(LoginActivity.class, driver.top().getClass());
        assertEquals("注册成功，初始密码为手机号后六位", ShadowToast.getTextOfLatestToast());
        server.signIn("13900000009", "000009");
    }

    @Test
    public void resetPasswordThenSignInWithTheNewOne() {
        Driver driver = Install.toLogin();
        OtherDevice server = new OtherDevice(System.getProperty("lorranex.server"));
        driver.run("tap tv_forget_pwd; type et_phone 13800000001; tap tv_ver_code; wait 1");
        assertEquals(ForgetPwdActivity.class, driver.top().getClass());
        driver.run("type et_pwd 654321; type et_code " + server.smsCode("13800000001") + "; tap btn_sure; wait 1");
        assertEquals(LoginActivity.class, driver.top().getClass());
        assertEquals("密码已重置，请使用新密码登录", ShadowToast.getTextOfLatestToast());
        // Ticking cb_check before btn_login matches the other sign-ins in these tests.
        driver.run("type et_account admin; type et_pwd 654321; tap cb_check; tap btn_login; wait 3");
        assertTrue(Install.homeOpened(driver));
    }

}
