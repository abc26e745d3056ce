package com.lorranex.orders;


import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.lorranex.start.Driver;

/** What the order and customer tests share: the date picker, and steps inside one view tree. */
final class Orders {
    /**
     * Static helpers only; never instantiated.
     */
    private Orders() {
    }

    /** Turns the shown date picker to the day and confirms it. */
    static void pickDate(Driver d, int year, int month, int day) {
        // The first shown DatePicker in the top window, found depth-first.
        DatePicker picker = find(d.top().getWindow().getDecorView(), DatePicker.class);
        // DatePicker months count from 0, while callers pass them from 1.
        picker.updateDate(year, month - 1, day);
        d.tap("确定");
    }

    /**
     * A view under root by id name or text: the order pages sit side by side in the pager, so the
     * steps of one tab look only inside that tab's page.
     */
    static View in(View root, String key) {
        // getIdentifier gives 0 for an unknown name. Then, and also when the id's view is hidden,
        // the key is matched as text.
        int id = root.getResources().getIdentifier(key, "id", root.getContext().getPackageName());
        View v = id == 0 ? null : root.findViewById(id);
        if (v == null || !v.isShown()) v = byText(root, key);
        if (v == null) throw new AssertionError("no view '" + key + "' in " + root);
        return v;
    }

    static boolean shows(View root, String text) {
        return byText(root, text) != null;
    }

    static String text(View root, String key) {
        return ((TextView) in(root, key)).getText().toString();
    }

    /** Clicks the view (or its nearest clickable parent, as a finger would) and runs the looper. */
    static void tap(Driver d, View root, String key) {
        View v = in(root, key);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        d.idle(300);
    }

    private static View byText(View v, String text) {
        // A hidden view hides its whole subtree, so hidden branches such as the other pager page
        // are skipped.
        if (!v.isShown()) return null;
        // Matches the whole text after trimming, not a part of it.
        if (v instanceof TextView && String.valueOf(((TextView) v).getText()).trim().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = byText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static <T extends View> T find(View v, Class<T> cls) {
        // The first shown view of the class, depth-first.
        if (cls.isInstance(v) && v.isShown()) return cls.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }
}
