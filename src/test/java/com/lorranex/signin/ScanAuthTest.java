/*
 * Signs the tablet in as admin, then builds what another device's sign-in code would hold. It
 * sends the device ID to GetQrcodeToken, adds the returned userToken, encrypts the JSON with
 * StringCipher and prefixes it with the login scan type. The result goes in the lorranex.scan
 * property before 扫码登录 is tapped, and the teardown clears that property. The app must show 授权登录成功
 * and stay on the user centre. After that, the other device's LoginByQrcode call with the same
 * JSON must succeed.
 */
package com.lorranex.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.google.gson.JsonObject;
import com.lorranex.common.Constant;
import com.lorranex.start.Driver;
import com.lorranex.ui.user.center.UserCenterActivity;
import com.lorranex.utils.StringCipher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** A signed-in tablet scans another device's sign-in code (user centre, scan) and authorises it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanAuthTest {

    @After
    public void signOut() {
        // The property is cleared first so that no later test picks up this scan.
        System.clearProperty("lorranex.scan");
        Driver.signOut();
    }

    @Test
    public void scanningAnotherDevicesCodeSignsItIn() {
        Driver driver = Install.toLogin();
        driver.run("type et_account admin; type et_pwd 123456; tap cb_check; tap btn_login; wait 3");
        OtherDevice other = new OtherDevice(System.getProperty("lorranex.server"));
        // the other device shows its code: its device data and the server's token, as LoginActivity encodes them
        JsonObject shown = new JsonObject();
        shown.addProperty("DeviceUniqueID", "other-tablet");
        String userToken = other.call("POST", "api/Login/GetQrcodeToken", shown.toString(), null)
                .getAsJsonObject("data").get("userToken").getAsString();
        // The token is added only after the call, so GetQrcodeToken receives just the device ID,
        // while the code and the later poll carry both.
        shown.addProperty("userToken", userToken);
        System.setProperty("lorranex.scan", Constant.SCAN_TYPE_LOGIN + StringCipher.encrypt(shown.toString()));
        // The camera permission is granted up front so that the scan is not held up by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        driver.launch(UserCenterActivity.class);
        driver.run("tap 扫码登录; wait 3");
        assertEquals("授权登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(UserCenterActivity.class, driver.top().getClass());
        // the other device's next poll signs it in
        JsonObject reply = other.call("POST", "api/Login/LoginByQrcode", shown.toString(), null);
        assertTrue(reply.toString(), reply.get("success").getAsBoolean());
    }
}
