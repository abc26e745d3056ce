/*
 * Shows the user's notices in a list and, when one is tapped, puts its title and HTML body in a
 * WebView on the same screen. initData observes NoticeViewModel.notices and calls loadNotices, and
 * the result fills the adapter. When an unread message is tapped, it is marked read on the server
 * and in the local object before it is rendered. The WebView's pause, resume and destroy follow
 * the activity lifecycle.
 */
package com.lorranex.ui.user.notice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.databinding.WebListBinding;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorranex.observer.ProgressBarObserver;
import com.lorranex.ui.user.notice.adapter.NoticeMessageAdapter;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.model.NoticeMessage;
import com.lorranex.utils.AppHelper;
import com.lorranex.xintui.R;

import java.util.List;

public class NoticeActivity extends BaseActivity<WebListBinding, NoticeViewModel> {
    /**
     * Set in initView; showNotices and showMessage both read it.
     */
    private NoticeMessageAdapter adapter;

    /**
     * Starts NoticeActivity from the given context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, NoticeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleBinding.tvTitle.setText(R.string.notice_center);

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new NoticeMessageAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);
    }

    /**
     * This field initialiser runs during construction, so the listener exists before initView
     * attaches it to the adapter.
     */
    private OnItemClickListener itemClickListener = (holder, view, position) -> showMessage(position);

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Observing before loading makes sure the list from the request reaches showNotices.
        viewModel.notices.observe(this, this::showNotices);
        viewModel.loadNotices();
    }

    private void showNotices(List<NoticeMessage> list) {
        // A null or empty result leaves any rows already shown untouched.
        if (list != null && list.size() > 0) {
            adapter.setList(list);
        }
    }

    private void showMessage(int position) {
        NoticeMessage message = adapter.getItem(position);
        // Status 0 counts as unread. The server is told, and the local copy is set to 1, so later
        // taps on the same row skip the request.
        if (message.messStatus == 0) {
            viewModel.markRead(message.onlyId);
            message.messStatus = 1;
        }
        adapter.setPosition(position);

        binding.titleText.setText(message.title);
        // The wrapped body is loaded as a UTF-8 HTML string with about:blank as the base URL, so
        // relative links in it have no site to resolve against; no history URL is given.
        binding.webView.loadDataWithBaseURL("about:blank", AppHelper.wrapHtmlPage(message.content), "text/html", "utf-8", null);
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
    public Observer getViewModelFactory() {
        // Returns a ProgressBarObserver bound to this screen's progress bar.
        return new ProgressBarObserver(binding.progressBar);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity's own teardown runs, which releases its
        // resources.
        binding.webView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses WebView processing while the activity is out of the foreground; onResume below
        // restores it.
        binding.webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.webView.onResume();
    }


}
