/*
 * Saves through the permission and role screens for the sales sub-account. It reads the stored
 * result back with ApiServerFactory's account-permission call for usr-sales. The permission test
 * also checks two things: that a save with no account chosen is refused, and that permissions the
 * account already had survive the edit. The role test checks the stored sysRoleOnlyId and that the
 * screen stays open after saving.
 */
package com.lorranex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorranex.common.http.ApiServerFactory;
import com.lorranex.common.model.AccountDetail;
import com.lorranex.start.Driver;
import com.lorranex.ui.user.permiss.AppPermissActivity;
import com.lorranex.ui.user.rolem.RoleManagerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The account panel's role assignment and app permissions, opened with the intents
 * UserCenterActivity.roleManager / appPermiss build; what they save is read back through the app's API.
 */
@RunWith(RobolectricTestRunner.class)
public class RolesPermissionsTest {
    @After
    public void signOut() {
        Driver.signOut();
    }

    @Test
    public void permissionsPickedForAnAccountAreStored() throws Exception {
        Driver d = Driver.signedIn("admin", "123456");
        d.launch(Driver.intent(AppPermissActivity.class));
        d.until(() -> d.shows("李导购") && d.shows("添加商品"));
        // saving with no account picked is refused
        d.tap("保存");
        assertEquals("请选择要修改的账号", ShadowToast.getTextOfLatestToast());

        d.tap("李导购");
        // Picking the account loads the permissions it already has; the wait lets them arrive, so
        // the save carries them along with the added one.
        d.idle(1000);
        d.tap("添加商品");
        d.tap("保存");
        d.until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Read back through the same API the app uses, so the check covers the stored list rather
        // than the screen.
        AccountDetail sales = ApiServerFactory.getInstance().getUseraAppPermissionsList("usr-sales");
        assertTrue(String.valueOf(sales.items), sales.items.contains("perm-12"));
        assertTrue("the account's own permissions were loaded before the change", sales.items.contains("perm-08"));
    }

    @Test
    public void roleAssignedToAnAccountIsStored() throws Exception {
        Driver d = Driver.signedIn("admin", "123456");
        d.launch(Driver.intent(RoleManagerActivity.class));
        d.until(() -> d.shows("李导购") && d.shows("设计师"));
        d.tap("李导购");
        d.tap("设计师");
        d.tap("保存");
        d.until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("role-designer", ApiServerFactory.getInstance().getUseraAppPermissionsList("usr-sales").sysRoleOnlyId);
        // Saving a role leaves the screen open instead of finishing it.
        assertFalse(d.top().isFinishing());
    }
}
