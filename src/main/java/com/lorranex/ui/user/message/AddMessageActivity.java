/*
 * Form screen that collects a title and content, shows a live character counter for the content,
 * and submits both through AddMessageViewModel. The screen finishes with RESULT_OK only after the
 * server reports success, so a caller that launched it through start() can refresh in its
 * onActivityResult.
 */
package com.lorranex.ui.user.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.databinding.FormBaseBinding;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.lorranex.base.activity.BaseActivity;
import com.lorranex.utils.ToastUtils;
import com.lorranex.xintui.R;

public class AddMessageActivity extends BaseActivity<FormBaseBinding, AddMessageViewModel> {

    /**
     * Launches the form for a result. The requestCode comes back unchanged to the caller's
     * onActivityResult, where ChatMessageActivity checks for 101.
     */
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AddMessageActivity.class), requestCode);
    }

    /**
     * Observed on submitResult. A false result leaves the form open for another try, and the view
     * model has already toasted the server message.
     */
    private void handleResult(Boolean result) {
        if (result) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.item.tvTitle.setText("信息沟通");
        binding.editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the content field only. For example, 12 typed characters show "12/100".
                binding.tvLeft.setText(s.toString().length() + "/100");
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.submitResult.observe(this, this::handleResult);
    }

    @Override
    protected Class<AddMessageViewModel> getViewModelClass() {
        return AddMessageViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_message;
    }

    /**
     * Bound as a click handler. Both fields must be non-empty; otherwise a toast is shown and
     * nothing is sent.
     */
    public void sure(View v) {
        String title = binding.editValue.getText().toString();
        String content = binding.editName.getText().toString();
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
            ToastUtils.showToast("请输入标题或内容");
        } else {
            viewModel.sendMessage(title, content);
        }
    }
}
