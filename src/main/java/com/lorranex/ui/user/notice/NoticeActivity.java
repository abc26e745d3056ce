package com.lorranex.ui.user.notice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.dt.d;
import android.support.v4.app.databinding.bo;

import androidx.lifecycle.s;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.model.NoticeMessage;
import com.lorranex.utils.AppHelper;
import com.lorranex.xintui.R;

import java.util.List;

/**
 * Shows the notice list and, when a notice is tapped, its title and HTML body in the same screen.
 */
public class NoticeActivity extends BaseActivity<bo, NoticeViewModel> {
    private android.support.v4.app.ku.a adapter;

    /**
     * Despite the name, this only starts NoticeActivity from the given context; no font setting is
     * touched.
     */
    public static void resetFontScale(Context context) {
        Intent intent = new Intent(context, NoticeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.g.d.setText(R.string.notice_center);

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.f.setHasFixedSize(true);
        binding.f.setLayoutManager(manager);
        adapter = new android.support.v4.app.ku.a();
        binding.f.setAdapter(adapter);
        adapter.a(itemClickListener);
    }

    private d itemClickListener = (holder, view, position) -> showMessage(position);

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.notices.a(this, this::showNotices);
        viewModel.loadNotices();
    }

    /**
     * An empty or null result leaves whatever the adapter already holds, so a failed reload never
     * blanks the list.
     */
    private void showNotices(List<NoticeMessage> list) {
        if (list != null && list.size() > 0) {
            adapter.a(list);
        }
    }

    /**
     * The notice is marked read locally as soon as the request is sent, without waiting for the
     * server reply, so a second tap does not send it again.
     */
    private void showMessage(int position) {
        NoticeMessage message = adapter.d(position);
        if (message.messStatus == 0) {
            viewModel.markRead(message.onlyId);
            message.messStatus = 1;
        }
        adapter.b(position);

        binding.h.setText(message.title);
        // The body is wrapped into a full page first; about:blank as base means relative links in
        // the content have no host to resolve against.
        binding.i.loadDataWithBaseURL("about:blank", AppHelper.wrapHtmlPage(message.content), "text/html", "utf-8", null);
    }

    @Override
    protected Class<NoticeViewModel> getViewModelClass() {
        return NoticeViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    public s getViewModelFactory() {
        return new android.support.v4.app.jo.b(binding.e);
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before the activity tears down so it is released while the
        // binding still exists.
        binding.i.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.i.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.i.onResume();
    }


}
