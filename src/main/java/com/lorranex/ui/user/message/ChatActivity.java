/*
 * Chat thread for one order, identified by the orderOnlyId and state extras passed to start().
 * initData disables the input row, subscribes to ChatViewModel's LiveData and requests the
 * history. onDetailsLoaded fills the list and re-enables input, and each message the view model
 * confirms arrives through newDetail and is appended at the bottom. Tapping an image entry has the
 * view model build the preview list on a worker thread, and the posted list opens
 * ImagePreviewActivity. Leaving through back() or the system back key sets RESULT_OK for the
 * caller.
 */
package com.lorranex.ui.user.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.databinding.ChatBaseBinding;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lorranex.base.activity.BaseActivity;
import com.lorranex.common.model.MessageDetail;
import com.lorranex.ui.image.ImagePreviewActivity;
import com.lorranex.ui.user.message.adapter.MessageDetailAdapter;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.PictureSelectUtils;
import com.lorranex.xintui.R;

import java.util.ArrayList;
import java.util.List;

public class ChatActivity extends BaseActivity<ChatBaseBinding, ChatViewModel> {

    private MessageDetailAdapter adapter;
    private String orderOnlyId;
    private int orderState;
    /**
     * Tracks whether the option panel is shown. It starts false, with the panel hidden.
     */
    private boolean optionOpen;

    /**
     * Flips the icon, the panel visibility and the flag together. From the start state, one call
     * shows the panel with the close icon and sets optionOpen to true; a second call reverses it.
     */
    private void toggleOption() {
        binding.optionIcon.setImageResource(optionOpen ? R.mipmap.ic_option_open : R.mipmap.ic_option_close);
        binding.optionLayout.setVisibility(optionOpen ? View.GONE : View.VISIBLE);
        optionOpen = !optionOpen;
    }

    public static void start(Activity activity, String orderOnlyId, int state, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ChatActivity.class)
                .putExtra("orderOnlyId", orderOnlyId).putExtra("state", state), requestCode);
    }

    /**
     * Only type 1 entries, the ones sendImage creates and buildPreviewPhotos turns into photos,
     * open a preview. The whole adapter list is passed so the tapped entry can be found in it by
     * reference.
     */
    private void onItemClick(BaseQuickAdapter baseItemHolder, View view, int position) {
        MessageDetail detail = adapter.getItem(position);
        if (detail.type == 1) {
            viewModel.selectDetail(detail, adapter.getData());
        }
    }

    /**
     * Focusing the text box hides the option panel, so the keyboard and the panel are not shown
     * together.
     */
    private void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            binding.optionLayout.setVisibility(View.GONE);
            binding.optionIcon.setImageResource(R.mipmap.ic_option_open);
        }
    }

    /**
     * A null value is skipped. Otherwise the confirmed message is appended and the list is
     * scrolled to its last position. Only text messages (type 0) came from the text box, so only
     * they clear it.
     */
    private void onNewDetail(MessageDetail detail) {
        if (detail != null) {
            adapter.addData(detail);
            binding.messageList.scrollToPosition(adapter.getData().size() - 1);
            if (detail.type == 0) {
                binding.contentEdit.setText("");
            }
        }
    }

    /**
     * Only the first picked item is uploaded.
     */
    private void onMediaSelected(List<LocalMedia> result) {
        if (result != null && result.size() > 0) {
            viewModel.sendImage(orderOnlyId, result.get(0).getRealPath());
        }
    }

    /**
     * selectedIndex is written before previewPhotos is posted on the same worker thread, and the
     * field is volatile, so the index read here matches this list.
     */
    private void showImages(List photoList) {
        if (photoList != null && photoList.size() > 0) {
            ImagePreviewActivity.start(this, photoList, viewModel.selectedIndex);
        }
    }

    /**
     * This is the only place that re-enables the controls disabled in initData. If the load fails,
     * details is never set and the input row stays disabled.
     */
    private void onDetailsLoaded(List<MessageDetail> details) {
        binding.progressBar.setVisibility(View.GONE);
        adapter.setList(details);
        binding.contentEdit.setEnabled(true);
        binding.sendButton.setEnabled(true);
        binding.optionIcon.setEnabled(true);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        final LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Stacking from the end keeps a short conversation anchored to the bottom, next to the
        // input row.
        manager.setStackFromEnd(true);
        binding.messageList.setHasFixedSize(true);
        binding.messageList.setLayoutManager(manager);
        binding.messageList.setAdapter(adapter = new MessageDetailAdapter(this));
        adapter.setOnItemClickListener(this::onItemClick);
        binding.contentEdit.setOnFocusChangeListener(this::onFocusChange);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        orderOnlyId = getIntent().getStringExtra("orderOnlyId");
        orderState = getIntent().getIntExtra("state", 0);
        viewModel.details.observe(this, this::onDetailsLoaded);
        viewModel.newDetail.observe(this, this::onNewDetail);
        viewModel.previewPhotos.observe(this, this::showImages);
        // The controls stay disabled until onDetailsLoaded, so nothing can be sent before the
        // history is shown.
        binding.contentEdit.setEnabled(false);
        binding.sendButton.setEnabled(false);
        binding.optionIcon.setEnabled(false);
        // For state 2 the whole input area is replaced by the completion message, but the history
        // still loads.
        if (orderState == 2) {
            binding.optionRoot.setVisibility(View.GONE);
            binding.completeMessage.setVisibility(View.VISIBLE);
        }
        viewModel.loadDetails(orderOnlyId);
    }

    @Override
    public void back(View v) {
        setResult(Activity.RESULT_OK);
        super.back(v);
    }

    @Override
    protected Class<ChatViewModel> getViewModelClass() {
        return ChatViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public void onBackPressed() {
        // While the option panel is shown, back closes the panel instead of leaving the screen.
        if (binding.optionLayout.getVisibility() == View.VISIBLE) {
            optionView(null);
        } else {
            setResult(Activity.RESULT_OK);
            super.onBackPressed();
        }
    }

    public void openCamera(View v) {
        PictureSelectUtils.openCamera2(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                onMediaSelected(result);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public void openPhoto(View v) {
        PictureSelectUtils.openPictureSelector(this, 1, 1, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                onMediaSelected(result);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Hides the keyboard and clears focus first, then runs toggleOption 100 ms later on the main
     * thread. Clearing focus does not hide the panel, because onFocusChange acts only when focus
     * is gained.
     */
    public void optionView(View v) {
        CommonUtils.hideKeyboard(this);
        binding.contentEdit.clearFocus();
        new Handler().postDelayed(this::toggleOption, 100);
    }

    /**
     * Empty text is ignored. The box is cleared only after the server confirms the message, in
     * onNewDetail.
     */
    public void send(View v) {
        String content = binding.contentEdit.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            viewModel.sendText(orderOnlyId, 0, content);
        }
    }
}
