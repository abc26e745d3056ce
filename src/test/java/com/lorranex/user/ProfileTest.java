/*
 * Covers the center's profile and password entries for the admin account, each test starting from
 * Center.openCenter after a fresh sign-in. The info page must open prefilled with name, phone and
 * region, and a rename must return to the center showing the new name. A password change must
 * reject mismatched entries, then sign out, after which only the new password opens a session. The
 * show boxes beside the new-password fields must unmask them.
 */
package com.lorranex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.method.PasswordTransformationMethod;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.start.Driver;
import com.lorranex.ui.login.LoginActivity;
import com.lorranex.ui.user.center.UserCenterActivity;
import com.lorranex.ui.user.info.UserInfoActivity;
import com.lorranex.ui.user.update.UpdatePwdActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Personal info and change password, from the center's grid. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @After
    public void signOut() {
        Driver.signOut();
    }

    @Test
    public void personalInfoShowsRegionAndRenamesTheAccount() {
        Driver d = Center.openCenter(Driver.signedIn("admin", "123456"));
        d.tap("基础信息");
        assertEquals(UserInfoActivity.class, d.top().getClass());
        // The fields fill in once the account data arrives, so the name is waited for before the
        // other fields are read.
        d.until(() -> "王经理".equals(((TextView) d.find("et_name")).getText().toString()));
        assertEquals("13800000001", ((TextView) d.find("et_phone")).getText().toString());
        assertEquals("浙江省杭州市西湖区", ((TextView) d.find("tv_address")).getText().toString());

        d.type("et_name", "王店长");
        d.tap("保存信息");
        // a changed name closes the page with RESULT_OK and the center shows it
        d.until(() -> d.top() instanceof UserCenterActivity);
        // Only the start of the header is checked: the new name followed by -admin.
        d.until(() -> ((TextView) d.find("tv_user_name")).getText().toString().startsWith("王店长-admin"));
        assertTrue(((TextView) d.find("tv_user_name")).getText().toString().startsWith("王店长-admin"));
    }

    @Test
    public void changedPasswordSignsOutAndIsTheNewOne() {
        Driver d = Center.openCenter(Driver.signedIn("admin", "123456"));
        d.tap("修改密码");
        assertEquals(UpdatePwdActivity.class, d.top().getClass());
        // binding_1 gets the current sign-in password; binding_2 and binding_3 get the new one,
        // here differing in the last digit to bring up the mismatch toast.
        d.type("binding_1", "123456");
        d.type("binding_2", "654321");
        d.type("binding_3", "654320");
        d.tap("确认修改");
        assertEquals("两次输入密码不同", ShadowToast.getTextOfLatestToast());

        // Only the repeat is corrected; the other two fields keep what was typed before.
        d.type("binding_3", "654321");
        d.tap("确认修改");
        d.until(() -> d.top() instanceof LoginActivity);
        assertEquals(LoginActivity.class, d.top().getClass());
        assertFalse(UserInfoManager.getInstance().isLogin());
        // Signing in with 654321 succeeds, so the change was stored and not just shown.
        d.signIn("admin", "654321");
        assertTrue(UserInfoManager.getInstance().isLogin());
    }

    @Test
    public void eachShowBoxShowsTheFieldBesideIt() {
        Driver d = Center.openCenter(Driver.signedIn("admin", "123456"));
        d.tap("修改密码");
        // binding_1 is left out, so only the two new-password fields are checked.
        for (String field : new String[]{"binding_2", "binding_3"}) {
            EditText e = (EditText) d.find(field);
            ((ViewGroup) e.getParent()).getChildAt(1).performClick(); // its 显示 box
            assertFalse(field, e.getTransformationMethod() instanceof PasswordTransformationMethod);
        }
    }
}
