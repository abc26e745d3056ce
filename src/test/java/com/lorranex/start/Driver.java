package com.lorranex.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.ApiStubServer;

/**
 * Drives the app under Robolectric the way Android and a user would: starts the replacement server,
 * launches an activity with the app's own Application, follows every activity the app starts (and the
 * results it sends back), and plays steps: tap a view by id name or text, type into a field, press back,
 * wait. It prints the screen that is up and writes PNGs of it.
 */
public class Driver {
    private static ApiStubServer server;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Intent> startIntents = new ArrayList<>();
    private final java.util.Map<View, String> finishedPages = new java.util.WeakHashMap<>();
    private final File shots = new File(System.getProperty("screens", "target/screens"));
    private int shotCount;
    private final List<String> holdClasses = new ArrayList<>();
    private final List<Intent> held = new ArrayList<>();

    /**
     * Starts the replacement server once per JVM and points the app's settings (API and image host) at it;
     * later calls bring its data back to the seed, so each test starts from the same state.
     */
    public static synchronized String startServer() {
        if (server != null) server.reset();
        if (server == null) {
            server = ApiStubServer.start(0);
            System.setProperty("lorranex.server", server.baseUrl());
            System.setProperty("lorranex.image", server.baseUrl().replaceAll("/$", ""));
        }
        // a real tablet has an Android ID; Robolectric's is unset
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5a7e1ab1e7ab1e70");
        return server.baseUrl();
    }

    /** Runs the steps with the device offline (the API at a port where nothing answers), then back on the server. */
    public static void offline(Runnable steps) {
        com.lorranex.common.Constant.HTTP_BASE_URL = "http://127.0.0.1:1/";
        com.lorranex.common.http.ApiServerFactory.getInstance().closeAllCall();
        try {
            steps.run();
        } finally {
            com.lorranex.common.Constant.HTTP_BASE_URL = System.getProperty("lorranex.server");
            com.lorranex.common.http.ApiServerFactory.getInstance().closeAllCall();
        }
    }

    /**
     * Activities of this class are not run when the app starts them, only kept (see held()): a test
     * that ends where another test's screen begins checks that it was opened.
     */
    public Driver hold(Class<? extends Activity> cls) {
        holdClasses.add(cls.getName());
        return this;
    }

    /** The intents of held activities the app started, in order. */
    public List<Intent> held() {
        return held;
    }

    /**
     * A fresh install against the freshly seeded server, started as SplashActivity starts it (the local
     * company config) and signed in through the app's own login call, as LoginViewModel does.
     */
    public static Driver signedIn(String account, String password) {
        com.tencent.mmkv.MMKV.defaultMMKV().clearAll();
        startServer();
        Driver d = new Driver();
        new com.lorranex.ui.splash.SplashViewModel().loadCompanyAppConfig(com.lorranex.R.raw.app_config);
        // the load ends with the company's config from the server (it carries LandscapeImg)
        d.until(() -> {
            try {
                return !android.text.TextUtils.isEmpty(com.lorranex.common.AppCacheManager.getInstance().getKeyValue("LandscapeImg"));
            } catch (NullPointerException notLoadedYet) {
                return false;
            }
        });
        d.signIn(account, password);
        return d;
    }

    /** The app's login call (ApiServerFactory.login, which commits the session on success), as LoginViewModel makes it. */
    public void signIn(String account, String password) {
        boolean[] done = new boolean[1];
        String[] error = new String[1];
        com.lorranex.common.http.ApiServerFactory.getInstance().login(account, password,
                new com.lorranex.common.http.listener.IHttpResponseListener<com.lorranex.common.model.ResponseData<com.lorranex.common.model.UserInfo>>() {
                    @Override
                    public void onSuccess(com.lorranex.common.model.ResponseData<com.lorranex.common.model.UserInfo> data) {
                        done[0] = true;
                        if (data == null || !data.isSuccess()) error[0] = data == null ? "no answer" : data.getMsg();
                    }

                    @Override
                    public void onFailure(String message) {
                        done[0] = true;
                        error[0] = message;
                    }
                });
        until(() -> done[0]);
        if (!done[0] || error[0] != null) throw new AssertionError("sign-in: " + error[0]);
    }

    /** Signs out as the app does (clears the session, stops the background sync). */
    public static void signOut() {
        com.lorranex.common.AppCacheManager.getInstance().clean();
    }

    public static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /** Runs the app until the condition holds, at most 30 s (network replies arrive on real threads). */
    public void until(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) idle(100);
    }

    /** True when a visible view shows the text (or has the id name). */
    public boolean shows(String key) {
        try {
            find(key);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    public Activity launch(Class<? extends Activity> cls) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    public Activity launch(Intent intent) {
        Activity top = top();
        if (top != null) stack.get(stack.size() - 1).pause().stop();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(classOf(intent), intent).setup();
        stack.add(c);
        startIntents.add(intent);
        idle(50);
        return c.get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs the main looper and the clock for about ms of real time, following started/finished activities. */
    public void idle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            follow();
            if (top() != null) for (View root : roots()) finishPages(root);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Starts the activities the app asked for and removes the finished ones, delivering results. */
    private void follow() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            Activity a = c.get();
            if (a.isFinishing() || a.isDestroyed()) {
                boolean wasTop = i == stack.size() - 1;
                if (!a.isDestroyed()) c.pause().stop().destroy();
                stack.remove(i);
                Intent started = startIntents.remove(i);
                if (wasTop && !stack.isEmpty()) {
                    Activity caller = top();
                    try {
                        shadowOf(caller).receiveResult(started, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                    } catch (RuntimeException notForResult) {
                        // started with startActivity: no result goes back
                    }
                    stack.get(stack.size() - 1).restart().resume();
                }
            }
        }
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) continue; // an outside app (browser, share sheet): nothing to run here
            if (holdClasses.contains(next.getComponent().getClassName())) {
                held.add(next);
                continue;
            }
            launch(next);
        }
    }

    /**
     * Robolectric's WebView renders nothing and never reports progress: here a loaded page "finishes"
     * once, the way the web engine would tell the app (progress 100, page finished).
     */
    private void finishPages(View v) {
        if (v instanceof android.webkit.WebView) {
            android.webkit.WebView w = (android.webkit.WebView) v;
            String url = shadowOf(w).getLastLoadedUrl();
            if (url != null && !url.equals(finishedPages.put(w, url))) {
                if (shadowOf(w).getWebChromeClient() != null) shadowOf(w).getWebChromeClient().onProgressChanged(w, 100);
                if (shadowOf(w).getWebViewClient() != null) shadowOf(w).getWebViewClient().onPageFinished(w, url);
            }
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) finishPages(((ViewGroup) v).getChildAt(i));
    }

    /** Every window the app shows (activity, dialogs, popups), the latest first; not those of activities under the top, nor a finished activity's dialogs. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        List<android.os.IBinder> below = new ArrayList<>();
        List<View> gone = new ArrayList<>();
        for (ActivityController<? extends Activity> c : stack)
            if (c.get() != top()) below.add(c.get().getWindow().getDecorView().getApplicationWindowToken());
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            android.content.Context c = d.getContext();
            while (!(c instanceof Activity) && c instanceof android.content.ContextWrapper) c = ((android.content.ContextWrapper) c).getBaseContext();
            if (c instanceof Activity && (((Activity) c).isFinishing() || ((Activity) c).isDestroyed()) && d.getWindow() != null) gone.add(d.getWindow().getDecorView());
        }
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View v = windows.getRootView(name);
            if (v != null && v.isShown() && !below.contains(v.getApplicationWindowToken()) && !gone.contains(v)) roots.add(0, v);
        }
        return roots;
    }

    /**
     * A visible view by id name, by its text (whole text first, then part of it; other views before fields),
     * or "tag:T" by its tag.
     */
    public View find(String key) {
        Activity a = top();
        if (key.startsWith("tag:")) {
            for (View root : roots()) {
                View v = byTag(root, key.substring(4));
                if (v != null) return v;
            }
            throw new AssertionError("no view '" + key + "' on " + describe());
        }
        int id = a.getResources().getIdentifier(key, "id", a.getPackageName());
        for (View root : roots()) {
            if (id != 0) {
                View v = root.findViewById(id);
                if (v != null && v.isShown()) return v;
            }
        }
        for (boolean edit : new boolean[]{false, true}) // a field holding the text only when nothing else shows it
            for (boolean whole : new boolean[]{true, false})
                for (View root : roots()) {
                    View v = byText(root, key, whole, edit);
                    if (v != null) return v;
                }
        throw new AssertionError("no view '" + key + "' on " + describe());
    }

    private static View byTag(View v, String tag) {
        if (!v.isShown()) return null;
        if (v.getTag() != null && tag.equals(String.valueOf(v.getTag()))) return v;
        if (v instanceof ViewGroup)
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View r = byTag(((ViewGroup) v).getChildAt(i), tag);
                if (r != null) return r;
            }
        return null;
    }

    private static View byText(View v, String text, boolean whole, boolean edit) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && v instanceof EditText == edit) {
            String t = String.valueOf(((TextView) v).getText());
            if (whole ? t.trim().equals(text) : t.contains(text)) return v;
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = byText(((ViewGroup) v).getChildAt(i), text, whole, edit);
                if (r != null) return r;
            }
        return null;
    }

    public void tap(String key) {
        View v = find(key);
        View target = v;
        while (target != null && !target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        (target != null && target.isClickable() ? target : v).performClick();
        idle(300);
    }

    public void type(String key, String text) {
        ((EditText) find(key)).setText(text);
        idle(100);
    }

    /** The keyboard's action key on a field: the action its imeOptions ask for (search, go ...), else done. */
    public void ime(String key) {
        TextView field = (TextView) find(key);
        int action = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
        field.onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
        idle(300);
    }

    /** The back key: the dialog in front gets it (it cancels itself if it is cancelable), else the activity. */
    public void back() {
        List<Dialog> dialogs = dialogs();
        if (dialogs.isEmpty()) top().onBackPressed();
        else dialogs.get(dialogs.size() - 1).onBackPressed();
        idle(300);
    }

    /** The showing dialogs over the top activity, the latest last (those of a finished activity went with it). */
    private List<Dialog> dialogs() {
        List<View> roots = roots();
        List<Dialog> dialogs = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && d.getWindow() != null && roots.contains(d.getWindow().getDecorView())) dialogs.add(d);
        return dialogs;
    }

    /** The activity that is up, its visible texts (dialogs first) and the last toast. */
    public String describe() {
        StringBuilder sb = new StringBuilder("[" + (top() == null ? "none" : top().getClass().getSimpleName()) + "]");
        for (View root : roots()) texts(root, sb);
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) sb.append("\n  toast: ").append(toast);
        return sb.toString();
    }

    private static void texts(View v, StringBuilder sb) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence s = t.getText().length() > 0 ? t.getText() : t.getHint();
            if (s != null && s.length() > 0) {
                String id = v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId()) + "=";
                sb.append("\n  ").append(id).append(s.toString().replace('\n', ' '));
            }
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
    }

    /** Writes a PNG of the screen (the activity, and a showing dialog over it, dimmed behind as the window manager does) under target/screens. */
    public File shot(String name) {
        View decor = top().getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        for (Dialog d : dialogs()) {
            View dv = d.getWindow().getDecorView();
            WindowManager.LayoutParams lp = d.getWindow().getAttributes();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            canvas.save();
            canvas.translate((bmp.getWidth() - dv.getWidth()) / 2f, (bmp.getHeight() - dv.getHeight()) / 2f);
            dv.draw(canvas);
            canvas.restore();
        }
        shots.mkdirs();
        File f = new File(shots, String.format("%02d-%s-%s.png", ++shotCount, top().getClass().getSimpleName(), name));
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return f;
    }

    /**
     * Plays steps separated by ';': "tap KEY", "type KEY TEXT", "ime KEY", "back", "wait SECONDS", "shot".
     * KEY is a view's id name, its text, or "tag:T" (a view whose tag is T). After each step the screen is
     * printed.
     */
    public void run(String steps) {
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            String[] p = step.split("\\s+", 3);
            switch (p[0]) {
                case "tap": tap(step.substring(4).trim()); break;
                case "type": type(p[1], p.length > 2 ? p[2] : ""); break;
                case "ime": ime(p[1]); break;
                case "back": back(); break;
                case "wait": idle((long) (Double.parseDouble(p[1]) * 1000)); break;
                case "shot": System.out.println("screen: " + shot("step").getPath()); break;
                default: throw new IllegalArgumentException("unknown step: " + step);
            }
            System.out.println("> " + step + "\n" + describe());
        }
    }
}
