/*
 * Shared static helpers for the product, search and media tests. Sign-in goes through the app's
 * own splash and login screens, and the offline helpers poll the app's cache until the background
 * download has filled it. Everything that waits is built on pump, which advances the Robolectric
 * main looper while real time passes for background work, and until, which polls a condition
 * between pumps. click and started work as a pair: the first taps without following, the second
 * reads the intent the app asked to start.
 */
package com.lorranex.products;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.common.AppCacheDataManager;
import com.lorranex.common.http.ApiServerFactory;
import com.lorranex.common.http.listener.IHttpResponseListener;
import com.lorranex.common.model.ContentDocumentDetail;
import com.lorranex.common.model.ProductData;
import com.lorranex.common.model.ResponseData;
import com.lorranex.start.Driver;
import com.lorranex.ui.splash.SplashActivity;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the product-list, search, brand and media tests share: the app's own sign-in, waiting for
 * the app's background download of the offline data, and taps whose follow-up screen another test covers
 * (the started intent is read instead of running that screen).
 */
final class Shop {
    /**
     * Static helpers only; no instances.
     */
    private Shop() {
    }

    /**
     * Starts the app as Android does (SplashActivity, which loads the company config and opens
     * login), then signs in through the app's login call (as LoginViewModel does), which stores
     * the user and permissions and starts the background download of the offline data.
     */
    static void signIn(Driver d, String account) {
        // The splash screen loads the company config and goes on to login.
        d.launch(SplashActivity.class);
        // The privacy terms are asked for on the first start.
        try {
            // If the terms were already accepted, d.tap finds no button and throws AssertionError,
            // which is swallowed.
            d.tap("btn_sure");
        } catch (AssertionError alreadyAccepted) {
            // accepted on an earlier start
        }
        // Gives the splash screen time to load the config and open login before signing in.
        d.idle(3000);
        d.signIn(account, "123456");
    }

    /**
     * Waits for the app's background task (started by the sign-in) to download the offline data
     * that the offline screens read, until the menu's entries are there.
     */
    static List<ProductData> offlineMenu(String menuOnlyId) {
        // A one-slot array, because the lambda can only capture effectively final locals.
        List<ProductData>[] data = new List[1];
        // The 30-second limit covers the whole background download started by the sign-in.
        assertTrue("offline data of " + menuOnlyId + " downloaded", until(30000, () -> {
            data[0] = AppCacheDataManager.getInstance().getMenu2DataByOnlyId(menuOnlyId, false);
            // A null or empty menu means the download has not reached it yet, so polling
            // continues.
            return data[0] != null && data[0].size() > 0;
        }));
        return data[0];
    }

    /** Waits for the app's background task to download the offline products, groups, solutions and documents. */
    static void offlineData() {
        assertTrue("offline data downloaded", until(30000, () -> {
            List<?> products = AppCacheDataManager.getInstance().getProducts();
            List<?> documents = AppCacheDataManager.getInstance().getDocuments();
            // Both products and documents must be present; either alone is not enough for the
            // offline screens.
            return products != null && products.size() > 0 && documents != null && documents.size() > 0;
        }));
    }

    /** A content document as the app fetches it before opening it (AppHelper.openMenuTarget). */
    static ContentDocumentDetail document(String onlyId) {
        // One-slot arrays let the listener write results that the waiting lambda reads.
        ContentDocumentDetail[] doc = new ContentDocumentDetail[1];
        boolean[] done = new boolean[1];
        // The listener's callbacks run only while until pumps the looper, so the wait below is
        // what lets them run.
        ApiServerFactory.getInstance().getContentDocumentByOnlyId(onlyId, "cmp-0001", true,
                new IHttpResponseListener<ResponseData<ContentDocumentDetail>>() {
                    @Override
                    public void onSuccess(ResponseData<ContentDocumentDetail> data) {
                        // A null or unsuccessful response leaves the document null, and the
                        // assertion below then fails.
                        doc[0] = data != null && data.isSuccess() ? data.getData() : null;
                        done[0] = true;
                    }

                    @Override
                    public void onFailure(String message) {
                        // A failure marks the call done without a document, so the test fails at
                        // once instead of waiting out the ten seconds.
                        done[0] = true;
                    }
                });
        assertTrue("document " + onlyId, until(10000, () -> done[0]) && doc[0] != null);
        return doc[0];
    }

    /** Runs the main looper for about ms of real time without starting the activities asked for. */
    static void pump(long ms) {
        long end = System.currentTimeMillis() + ms;
        // The do-while runs at least once, even for zero ms.
        do {
            // Each pass advances the looper clock by 50 ms but sleeps only 10 ms of real time, so
            // posted delays elapse faster than the wall clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                // The short real sleep gives background threads time to post their results to the
                // looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the loop still runs on until the deadline.
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Pumps the main looper until the condition holds or ms have passed. */
    static boolean until(long ms, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            // The condition is checked before each pump, so a condition that already holds returns
            // without pumping.
            if (condition.getAsBoolean()) return true;
            pump(100);
        }
        // One last check after the deadline, so a condition that became true during the final pump
        // still counts.
        return condition.getAsBoolean();
    }

    /** Clicks the view found by id name or text (or its nearest clickable parent) and pumps without following. */
    static void click(Driver d, String key) {
        View v = d.find(key);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        // performClick runs the listener directly; pump then runs what it posted but does not
        // start requested activities.
        v.performClick();
        pump(300);
    }

    /** Taps the view with this text inside the view with this id name (as a finger would) and runs the looper. */
    static void tapIn(Driver d, String containerId, String text) {
        View root = d.find(containerId);
        // Searches only inside the container, so a matching text elsewhere on the screen is
        // ignored.
        View v = byText(root, text);
        if (v == null) throw new AssertionError("no '" + text + "' in " + containerId);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        d.idle(300);
    }

    /** Taps the view with this text in the popup window that is showing (the popups are no dialogs). */
    static void tapInPopup(Driver d, String text) {
        // Popup windows are not dialogs, so they are reached through the application shadow's
        // latest popup.
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("a popup is showing", popup != null && popup.isShowing());
        View v = byText(popup.getContentView(), text);
        if (v == null) throw new AssertionError("no '" + text + "' in the popup");
        // Clicks the matching view itself, without climbing to a clickable parent as tapIn does.
        v.performClick();
        d.idle(300);
    }

    /**
     * Depth first and first match wins; hidden subtrees are skipped and the text is compared after
     * trimming.
     */
    private static View byText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = byText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** The next activity the app asked to start (and that the driver has not started). */
    static Intent started() {
        Intent intent = null;
        // Up to 50 tries with 100 ms pumps, about five seconds of real time; returns null if
        // nothing was started.
        for (int i = 0; i < 50 && intent == null; i++) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent == null) pump(100);
        }
        return intent;
    }

    /** Whether the top screen's view with this id name is on screen. */
    static boolean shown(Driver d, String idName) {
        // getIdentifier returns 0 for an unknown name, which counts as not shown rather than
        // failing.
        int id = d.top().getResources().getIdentifier(idName, "id", d.top().getPackageName());
        View v = id == 0 ? null : d.top().findViewById(id);
        return v != null && v.isShown();
    }

    /** The visible texts of a list's rows, top to bottom, left to right. */
    static List<String> texts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // getChildCount covers only the rows attached to the list, so rows scrolled out of view
        // are not read.
        for (int i = 0; i < list.getChildCount(); i++) collect(list.getChildAt(i), out);
        return out;
    }

    /** The texts of the rows' views with this id name (e.g. each product card's name), in order. */
    static List<String> texts(RecyclerView list, String idName) {
        List<String> out = new ArrayList<>();
        // The id is resolved through the list's resources, so the name must exist in the app
        // package.
        int id = list.getResources().getIdentifier(idName, "id", list.getContext().getPackageName());
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            // Rows whose label is missing or hidden are skipped, so the result can be shorter than
            // the row count.
            if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A GONE or INVISIBLE view drops its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        // Empty labels are left out; texts are added parent first, then children in order.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
