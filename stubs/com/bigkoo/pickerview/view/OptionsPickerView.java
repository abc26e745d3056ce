// Stand-in for Android-PickerView's OptionsPickerView: shows one to three linked platform NumberPickers
// (the second wheel lists the children of the first's item, the third those of the second's) with a
// title, "取消" and "确定" over the given view group (the activity's content when none is given);
// "确定" hands the picked indexes to the OnOptionsSelectListener and closes it, "取消" or a tap outside
// closes it. An item shows its IPickerViewData text, else its string value. Only the members the app calls.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private final int[] start;
    private final ViewGroup decorView;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private FrameLayout overlay;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int option1, int option2,
                             int option3, ViewGroup decorView) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.start = new int[]{option1, option2, option3};
        this.decorView = decorView != null ? decorView : ((Activity) context).findViewById(android.R.id.content);
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.items1 = options1Items;
        this.items2 = options2Items;
        this.items3 = options3Items;
    }

    /**
     * Each call builds new wheels at the setSelectOptions indexes, so showing the same picker
     * again forgets the last pick. The panel also appears without animation. The library instead
     * keeps one view, whose wheels stay where they were left, and slides it in from the bottom.
     */
    public void show() {
        if (isShowing() || items1 == null) return;
        NumberPicker wheel1 = new NumberPicker(context);
        NumberPicker wheel2 = new NumberPicker(context);
        NumberPicker wheel3 = new NumberPicker(context);
        fill(wheel1, items1, start[0]);
        fill(wheel2, items2 == null ? null : at(items2, wheel1.getValue()), start[1]);
        fill(wheel3, items3 == null ? null : at(at(items3, wheel1.getValue()), wheel2.getValue()), start[2]);
        wheel1.setOnValueChangedListener((p, o, n) -> {
            if (items2 != null) fill(wheel2, at(items2, n), 0);
            if (items3 != null) fill(wheel3, at(at(items3, n), wheel2.getValue()), 0);
        });
        wheel2.setOnValueChangedListener((p, o, n) -> {
            if (items3 != null) fill(wheel3, at(at(items3, wheel1.getValue()), n), 0);
        });

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.DKGRAY);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        Button submit = new Button(context);
        submit.setText("确定");
        submit.setOnClickListener(v -> {
            dismiss();
            listener.onOptionsSelect(wheel1.getValue(), items2 == null ? 0 : wheel2.getValue(),
                    items3 == null ? 0 : wheel3.getValue(), v);
        });
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER_HORIZONTAL);
        wheels.addView(wheel1);
        if (items2 != null) wheels.addView(wheel2);
        if (items3 != null) wheels.addView(wheel3);

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        panel.addView(bar);
        panel.addView(wheels);

        overlay = new FrameLayout(context);
        overlay.setBackgroundColor(0x60000000);
        overlay.setOnClickListener(v -> dismiss());
        overlay.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        decorView.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static <E> E at(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** Puts the items' texts on the wheel and selects index (the first item when out of range). */
    private static void fill(NumberPicker wheel, List<?> items, int index) {
        int n = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(1, n)];
        texts[0] = "";
        for (int i = 0; i < n; i++) {
            Object o = items.get(i);
            texts[i] = o instanceof IPickerViewData ? ((IPickerViewData) o).getPickerViewText() : String.valueOf(o);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(index >= 0 && index < texts.length ? index : 0);
    }

    private boolean isShowing() {
        return overlay != null && overlay.getParent() != null;
    }

    private void dismiss() {
        if (isShowing()) ((ViewGroup) overlay.getParent()).removeView(overlay);
    }
}
