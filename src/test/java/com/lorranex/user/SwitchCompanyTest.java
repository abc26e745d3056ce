/*
 * Opens the brand switcher from the center and filters its grid by typing into binding_1. The
 * pinyin xiangmu and the characters 橡木 both keep 橡木家居 in the grid, while 布艺 hides it. Tapping the
 * brand already in use must not raise the 品牌切换 confirmation.
 */
package com.lorranex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorranex.start.Driver;
import com.lorranex.ui.user.change.SwitchCompanyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The brand grid of switch company, searched by name and by pinyin. */
@RunWith(RobolectricTestRunner.class)
public class SwitchCompanyTest {
    @After
    public void signOut() {
        Driver.signOut();
    }

    @Test
    public void brandGridIsSearchedByNameAndPinyin() {
        Driver d = Center.openCenter(Driver.signedIn("admin", "123456"));
        d.tap("切换品牌");
        assertEquals(SwitchCompanyActivity.class, d.top().getClass());
        d.until(() -> d.shows("橡木家居"));
        assertTrue(d.describe(), d.shows("橡木家居"));

        d.type("binding_1", "xiangmu");
        // A fixed wait, since the brand is already visible and no change can be waited for.
        d.idle(1000);
        assertTrue(d.describe(), d.shows("橡木家居"));
        d.type("binding_1", "布艺");
        d.until(() -> !d.shows("橡木家居"));
        assertFalse(d.describe(), d.shows("橡木家居"));
        d.type("binding_1", "橡木");
        d.until(() -> d.shows("橡木家居"));

        // the brand in use is not switched to again: no confirmation
        d.tap("橡木家居");
        assertFalse(d.describe(), d.shows("品牌切换"));
    }
}
