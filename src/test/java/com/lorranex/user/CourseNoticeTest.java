/*
 * Checks two center entries against the seeded server. A tutorial row hands its AppCourse to the
 * web page activity. Opening a notice clears the center's unread count. The count is read from the
 * tile around the 公告栏 label, so the helper relies on that label and tv_msg_count sharing one
 * parent view.
 */
package com.lorranex.user;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorranex.common.model.AppCourse;
import com.lorranex.start.Driver;
import com.lorranex.ui.h5.H5Activity;
import com.lorranex.ui.user.course.AppCourseActivity;
import com.lorranex.ui.user.notice.NoticeActivity;
import com.lorranex.xintui.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tutorials (opened as web pages) and notices (read marks them read). */
@RunWith(RobolectricTestRunner.class)
public class CourseNoticeTest {
    @After
    public void signOut() {
        Driver.signOut();
    }

    @Test
    public void tutorialOpensItsPage() {
        Driver d = Center.openCenter(Driver.signedIn("admin", "123456"));
        d.tap("应用教程");
        assertEquals(AppCourseActivity.class, d.top().getClass());
        d.until(() -> d.shows("如何下单"));
        Intent page = Center.tapAndCatch(d, "如何下单");
        assertEquals(H5Activity.class.getName(), Center.component(page));
        // The web page receives the whole AppCourse as its serializable extra, not just an
        // address.
        assertEquals("如何下单", ((AppCourse) page.getSerializableExtra("serializable")).title);
    }

    @Test
    public void readingANoticeMarksItRead() {
        Driver d = Center.openCenter(Driver.signedIn("admin", "123456"));
        // The seed leaves exactly one unread notice.
        assertEquals("1", unread(d));
        d.tap("公告栏");
        assertEquals(NoticeActivity.class, d.top().getClass());
        d.until(() -> d.shows("夏季新品上市"));
        d.tap("夏季新品上市");
        d.until(() -> "夏季新品上市".equals(detailTitle(d)));
        assertEquals("夏季新品上市", detailTitle(d));
        d.idle(500);
        // the server keeps the read mark: the center's notice tile has nothing unread any more
        d.back();
        // Reopening the center makes it fetch the count again; the wait ends once the count is
        // hidden.
        Center.openCenter(d);
        d.until(() -> unread(d) == null);
        assertEquals(null, unread(d));
    }

    /** The title of the notice shown on the right of the notice screen. */
    private static String detailTitle(Driver d) {
        // Searching under ll_right limits the match to the detail pane, even if other tv_title
        // views exist on the screen.
        return ((TextView) d.top().findViewById(R.id.ll_right).findViewById(R.id.tv_title)).getText().toString();
    }

    /** The unread count on the notices tile, or null when it shows none. */
    private static String unread(Driver d) {
        View tile = (View) d.find("公告栏").getParent();
        TextView count = tile.findViewById(R.id.tv_msg_count);
        // A count that is not VISIBLE is reported as null, whatever text it still holds.
        return count.getVisibility() == View.VISIBLE ? count.getText().toString() : null;
    }
}
