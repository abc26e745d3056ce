/*
 * Tests shared widgets and helpers directly, each on a bare AppCompatActivity from Robolectric.
 * There is no sign-in unless the widget needs one. Time is moved by advancing the main looper in
 * 100 ms steps, so timers and animations run as the clock passes. Covered are the
 * verification-code countdown, the fan menu's open, close and deferred action, and the sale-price
 * dialog's input rules. Also covered are the URL helpers for media-host and resized image
 * addresses, and MMKV boolean storage with and without a group.
 */
package com.lorranex.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.lorranex.start.Driver;
import com.lorranex.utils.AppHelper;
import com.lorranex.utils.MmkvUtils;
import com.lorranex.weight.FanMenuLayout;
import com.lorranex.weight.dialogs.UpdateSalePriceDialog;
import com.lorranex.weight.textview.CountDownTextView;
import com.lorranex.xintui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The rules the shared views, dialogs and helpers own. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /**
     * Creates, starts and resumes a plain activity that only hosts the view or dialog under test.
     */
    private static AppCompatActivity screen() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static void idle(long ms) {
        // Advances in 100 ms steps, so ms is rounded up to the next multiple: idle(150) moves the
        // clock 200 ms. Each step runs the main-thread work that has come due.
        for (long t = 0; t < ms; t += 100) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void countdownLocksTheCodeButtonUntilItEndsOrIsCancelled() {
        CountDownTextView button = new CountDownTextView(screen());
        // frames follow the clock, as on a device (Robolectric otherwise runs an animation through at once)
        ShadowChoreographer.setPaused(true);
        button.startCountdown();
        // The checks sit at 1.5 s, 31.5 s and 61.5 s: the text reads 59 seconds, then something in
        // the twenties, then the countdown is over.
        idle(1500);
        assertFalse(button.isEnabled());
        assertEquals("59秒后重新获取", button.getText().toString());
        idle(30_000);
        assertFalse(button.isEnabled());
        // The pattern accepts 20 to 29, leaving room for where the frame timing lands the tick.
        assertTrue(button.getText().toString().matches("2\\d秒后重新获取"));
        idle(30_000);
        assertTrue(button.isEnabled());
        assertEquals("获取验证码", button.getText().toString());

        // A second run, cancelled after 5 s, must restore the button at once without waiting out
        // the rest.
        button.startCountdown();
        idle(5000);
        button.cancelCountdown();
        assertTrue(button.isEnabled());
        assertEquals("获取验证码", button.getText().toString());
    }

    @Test
    public void fanMenuOpensOnItsButtonAndClosesOnTheMask() {
        AppCompatActivity activity = screen();
        activity.setContentView(R.layout.view_product_fan_menu);
        // The layout's root view is the FanMenuLayout; its first child is the mask and its last
        // child is the toggle button.
        FanMenuLayout fan = (FanMenuLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        View mask = fan.getChildAt(0);
        View item = fan.findViewById(R.id.ll_home);
        View button = fan.getChildAt(fan.getChildCount() - 1);

        button.performClick();
        idle(500);
        assertEquals(View.VISIBLE, mask.getVisibility());
        // An alpha near 1 after 500 ms shows the open animation has finished; an alpha near 0
        // after the mask click shows the menu folded back.
        assertEquals(1f, item.getAlpha(), 0.01f);

        mask.performClick();
        idle(500);
        assertEquals(View.GONE, mask.getVisibility());
        assertEquals(0f, item.getAlpha(), 0.01f);

        // closed: the action runs at once; open: only after the menu has folded away
        List<String> ran = new ArrayList<>();
        // The menu is closed here, so the action runs before toggleAndRun returns.
        fan.toggleAndRun(() -> ran.add("closed"));
        assertEquals(1, ran.size());
        button.performClick();
        idle(500);
        fan.toggleAndRun(() -> ran.add("open"));
        assertEquals(1, ran.size());
        // Waits the menu's own animation time plus 240 ms of slack before checking that the
        // deferred action ran and the mask is gone.
        idle(fan.getAnimationTime() + 30L * 8);
        assertEquals("open", ran.get(1));
        assertEquals(View.GONE, mask.getVisibility());
    }

    @Test
    public void salePriceDialogTakesOnlyAPositiveNumber() {
        // A session is opened for the dialog and closed at the end, because this class has no
        // @After to sign out.
        Driver.signedIn("admin", "123456");
        List<String> confirmed = new ArrayList<>();
        // Only the listener is examined: onConfirm records each value the dialog accepts.
        UpdateSalePriceDialog dialog = new UpdateSalePriceDialog(screen(), 100f, 200f, "200", true, null,
                new UpdateSalePriceDialog.SaleListener() {
                    @Override
                    public void onConfirm(String value) {
                        confirmed.add(value);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        dialog.show();
        idle(100);
        EditText input = dialog.findViewById(R.id.et_content);
        View confirm = dialog.findViewById(R.id.btn_call);
        // Each pair is an input and its expected toast. Blank, zero, negative and text with a unit
        // are all refused and leave the dialog open. -5 gets the same message as 0.
        String[][] rejected = {{" ", "内容为空"}, {"0", "价格不能设置为0"}, {"-5", "价格不能设置为0"}, {"12元", "输入格式错误"}};
        for (String[] c : rejected) {
            input.setText(c[0]);
            confirm.performClick();
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
            assertTrue(dialog.isShowing());
        }
        // A positive decimal is passed on exactly as typed, trailing zero included, and the dialog
        // closes.
        input.setText("12.50");
        confirm.performClick();
        assertEquals("[12.50]", confirmed.toString());
        assertFalse(dialog.isShowing());
        Driver.signOut();
    }

    @Test
    public void imageUrlsAreMadeAbsoluteOnTheMediaHost() {
        // A path with a leading slash and one without give the same URL, with no doubled slash
        // after the host.
        String absolute = AppHelper.toAbsoluteUrl("/img/a.jpg");
        assertTrue(absolute, absolute.startsWith("http") && absolute.endsWith("/img/a.jpg") && !absolute.endsWith("//img/a.jpg"));
        assertEquals(absolute, AppHelper.toAbsoluteUrl("img/a.jpg"));
        // The local: prefix is stripped down to a file path, a full https URL is kept as is, and
        // null gives null.
        assertEquals("/sdcard/a.jpg", AppHelper.toAbsoluteUrl("local:/sdcard/a.jpg"));
        assertEquals("https://cdn.example/a.jpg", AppHelper.toAbsoluteUrl("https://cdn.example/a.jpg"));
        assertNull(AppHelper.toAbsoluteUrl(null));

        // A width of 300 is appended as a resize step on the absolute URL.
        assertEquals(absolute + "?x-oss-process=image/resize,w_300", AppHelper.buildResizedImageUrl("img/a.jpg", 300));
        // A width of 0 becomes w_1024, placed ahead of the quality step the URL already carried.
        assertEquals(absolute + "?x-oss-process=image/resize,w_1024/quality,q_80",
                AppHelper.buildResizedImageUrl("img/a.jpg?x-oss-process=image/quality,q_80", 0));
        // A URL that already has a resize keeps its w_50 and ignores the 300 asked for.
        assertEquals(absolute + "?x-oss-process=image/resize,w_50",
                AppHelper.buildResizedImageUrl("img/a.jpg?x-oss-process=image/resize,w_50", 300));
    }

    @Test
    public void mmkvKeepsWhatIsWrittenPerGroup() {
        // put returns true when the write succeeds, and a later put of false replaces the stored
        // true.
        assertTrue(MmkvUtils.putBoolean("widgets.flag", true));
        assertTrue(MmkvUtils.getBoolean("widgets.flag", false));
        MmkvUtils.putBoolean("widgets.flag", false);
        assertFalse(MmkvUtils.getBoolean("widgets.flag", true));

        assertTrue(MmkvUtils.putBooleanInGroup("widgets", "cmp-1", "shown", true));
        assertTrue(MmkvUtils.getBooleanInGroup("widgets", "cmp-1", "shown", false));
        // Group values are keyed by group and id, so neither cmp-2 nor the ungrouped key shown
        // sees cmp-1's flag.
        assertFalse(MmkvUtils.getBooleanInGroup("widgets", "cmp-2", "shown", false));
        assertFalse(MmkvUtils.getBoolean("shown", false));
    }
}
