/*
 * Edits three tag names held in edit texts found by the resource names et_value_1 to et_value_3.
 * Saving reads all three fields, and a blank field falls back to the original value at the same
 * index. The save is rejected if any name contains a colon of either width or repeats another
 * name. Otherwise the list is stored as JSON in MMKV under the company id, user id and key
 * "add_product_tag", the dialog closes and the same list goes to the callback.
 */
package com.lorranex.weight.dialogs;

import android.content.Context;
import android.support.v4.app.databinding.ValueEditBinding;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.lorranex.base.dialog.BaseDialog;
import com.lorranex.common.AppCacheManager;
import com.lorranex.common.manager.UserInfoManager;
import com.lorranex.common.utils.JsonUtils;
import com.lorranex.listener.IDataListener;
import com.lorranex.utils.MmkvUtils;
import com.lorranex.utils.ToastUtils;
import com.lorranex.xintui.R;

import java.util.ArrayList;
import java.util.List;

public class UpdateValuesDialog extends BaseDialog<ValueEditBinding> {
    /**
     * saveValues reads indexes 0 to 2, so at least three entries are needed, while initView fills
     * only as many fields as there are entries.
     */
    private List<String> values;
    private IDataListener callback;

    public UpdateValuesDialog(Context context, List<String> values, IDataListener callback) {
        super(context, R.layout.dialog_update_values);
        this.values = values;
        this.callback = callback;
    }


    private void onSaveClick(View v) {
        saveValues();
    }


    /**
     * This method is static, so the edit text is passed in explicitly. Returning false leaves the
     * action unconsumed, so the framework's default handling still runs.
     */
    private static boolean onEditorAction(AppCompatEditText etView, TextView tvView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {

            etView.clearFocus();
        }
        return false;
    }

    private void saveValues() {
        List<String> newValues = new ArrayList<>();
        for (int i = 0; i < 3; i++) {

            // The layout must define et_value_1 to et_value_3, because the ids are resolved by
            // name at run time through getIdentifier.
            AppCompatEditText et = findViewById(getContext().getResources().getIdentifier("et_value_" + (i + 1), "id", getContext().getPackageName()));
            String value = null;
            Editable editable = et.getText();
            if (editable != null) {
                value = editable.toString().trim();
            }
            if (TextUtils.isEmpty(value)) {
                // A cleared field keeps its old name; for example, emptying field 2 saves
                // values.get(1) again.
                value = values.get(i);
            }
            // Both the full-width "：" and the ASCII ":" abort the whole save, so nothing is stored
            // or reported.
            if (value != null && (value.contains("：") || value.contains(":"))) {
                ToastUtils.showToast("不能包含特殊字符");
                return;
            }
            // Duplicates are found with String.equals after the fallback, so they are
            // case-sensitive. Typing "A" into field 1 while field 2 is blank and values.get(1) is
            // "A" is rejected.
            if (newValues.contains(value)) {
                ToastUtils.showToast("存在相同名字的属性");
                return;
            } else {
                newValues.add(value);
            }
        }
        MmkvUtils.putAnyInGroup(AppCacheManager.getInstance().getCompanyId(), UserInfoManager.getInstance().getUserId(), "add_product_tag", JsonUtils.toJson(newValues));
        // The dialog closes before the callback runs, and the callback gets the same list that was
        // just stored.
        dismiss();
        if (callback != null) {
            callback.onResult(newValues);
        }

    }

    private void onCancelClick(View v) {
        dismiss();
    }

    @Override
    protected void initView() {
        for (int i = 0; i < values.size(); i++) {
            AppCompatEditText et = findViewById(getContext().getResources().getIdentifier("et_value_" + (i + 1), "id", getContext().getPackageName()));
            et.setText(values.get(i));
            // Each listener captures its own et, so the static handler clears focus on the field
            // that raised the action.
            et.setOnEditorActionListener((tvView, actionId, event) -> {
                return onEditorAction(et, tvView, actionId, event);
            });

        }
        binding.closeIcon.setOnClickListener(v -> onCancelClick(v));
        binding.saveButton.setOnClickListener(v -> onSaveClick(v));


    }


}
