package com.lorranex.ui.user.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.dt.d;
import android.support.v4.app.databinding.aa;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.g;
import androidx.lifecycle.r;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lorranex.common.model.ChatMessage;
import com.lorranex.common.model.MessageDetail;
import com.lorranex.ui.image.ImagePreviewActivity;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.PictureSelectUtils;
import com.lorranex.xintui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-pane message screen: a list of conversations and the details of the selected one, with its
 * own view model and loading state setup.
 */
public class ChatMessageActivity extends AppCompatActivity {

    private aa binding;
    private android.support.v4.app.ks.a titleAdapter;
    private android.support.v4.app.ks.b detailAdapter;
    private ChatMessageViewModel viewModel;
    private ChatMessage chatMessage;
    private boolean optionOpen;
    protected r<Boolean> loadingState = new r<>();

    /**
     * Selecting a conversation clears the old details at once so messages from the previous chat
     * never show under the new title while loading.
     */
    private void onChatSelected(int position) {
        chatMessage = titleAdapter.d(position);
        titleAdapter.b(position);
        binding.j.setVisibility(View.VISIBLE);
        detailAdapter.a().clear();
        detailAdapter.notifyDataSetChanged();
        viewModel.loadDetails(chatMessage.onlyId);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChatMessageActivity.class));
    }

    private void onTitleClick(android.support.v4.app.dq.b baseTitleHolder, View view, int position) {
        onChatSelected(position);
        // Closes the option panel when switching conversations so it does not carry over.
        if (optionOpen) {
            optionView(null);
        }
    }

    private void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            binding.g.setVisibility(View.GONE);
            binding.e.setImageResource(R.mipmap.ic_option_open);
        }
    }

    private void onNewDetail(MessageDetail detail) {
        if (detail != null) {
            detailAdapter.a(detail);
            binding.o.scrollToPosition(detailAdapter.a().size() - 1);
            if (detail.type == 0) {
                binding.d.setText("");
            }
        }
    }

    private void onMediaSelected(List<LocalMedia> media) {
        // chatMessage is null until a conversation is selected; without one there is no id to send
        // to.
        if (chatMessage != null && media != null && media.size() > 0) {
            viewModel.sendImage(chatMessage.onlyId, media.get(0).getRealPath());
        }
    }

    /**
     * Kept as a field so the same listener instance is handed to the title adapter.
     */
    private d titleClickListener = this::onTitleClick;

    private void onDetailClick(android.support.v4.app.dq.b baseItemHolder, View view, int position) {
        MessageDetail detail = detailAdapter.d(position);
        if (detail.type == 1) {
            viewModel.selectDetail(detail, detailAdapter.a());
        }
    }

    private void showImages(List photoList) {
        if (photoList != null && photoList.size() > 0) {
            ImagePreviewActivity.start(this, photoList, viewModel.selectedIndex);
        }
    }

    /**
     * Hides the empty view and shows progress before requesting, so a retry does not flash the
     * empty state.
     */
    private void reloadChats() {
        binding.q.setVisibility(View.GONE);
        binding.i.setVisibility(View.VISIBLE);
        viewModel.loadChats();
    }

    private void onDetailsLoaded(List<MessageDetail> details) {
        binding.j.setVisibility(View.GONE);
        binding.l.setVisibility(View.VISIBLE);
        detailAdapter.a().clear();
        // A null list means the load was not usable; the cleared adapter is just refreshed so it
        // shows empty.
        if (details != null) {
            detailAdapter.a(details);
            // Marks the conversation read locally after its details load, so the unread mark goes
            // away without reloading the list.
            if (chatMessage.appReadStatus == 0) {
                //标记已读
                chatMessage.appReadStatus = 1;
                titleAdapter.notifyDataSetChanged();
            }
            // Completed conversations hide the input row and show the alternative view instead.
            if (chatMessage.isCompleted()) {
                binding.k.setVisibility(View.GONE);
                binding.p.setVisibility(View.VISIBLE);
            } else {
                binding.k.setVisibility(View.VISIBLE);
                binding.p.setVisibility(View.GONE);
            }
        } else {
            detailAdapter.notifyDataSetChanged();
        }
    }

    private void toggleOption() {
        binding.e.setImageResource(optionOpen ? R.mipmap.ic_option_open : R.mipmap.ic_option_close);
        binding.g.setVisibility(optionOpen ? View.GONE : View.VISIBLE);
        optionOpen = !optionOpen;
    }

    private void onChatsLoaded(List<ChatMessage> chats) {
        binding.i.setVisibility(View.GONE);
        // An empty or failed chat list shows the empty view; the title adapter keeps its previous
        // contents.
        if (chats != null && chats.size() > 0) {
            titleAdapter.a(chats);
        } else {
            binding.q.setVisibility(View.VISIBLE);
        }
    }

    protected void initView() {
        binding.m.d.setText(R.string.message_chat);
        binding.n.setHasFixedSize(true);
        binding.n.setLayoutManager(new LinearLayoutManager(this));
        binding.n.setAdapter(titleAdapter = new android.support.v4.app.ks.a());
        titleAdapter.a(titleClickListener);
        final LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        manager.setStackFromEnd(true);
        binding.o.setHasFixedSize(true);
        binding.o.setLayoutManager(manager);
        binding.o.setAdapter(detailAdapter = new android.support.v4.app.ks.b(this));
        detailAdapter.a(this::onDetailClick);
        binding.d.setOnFocusChangeListener(this::onFocusChange);
    }

    protected void observeData() {
        viewModel.chatList.a(this, this::onChatsLoaded);
        viewModel.detailList.a(this, this::onDetailsLoaded);
        viewModel.newDetail.a(this, this::onNewDetail);
        viewModel.titleList.a(this, this::showImages);
        // Observers are registered before the first load so its result is not missed.
        reloadChats();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loading state is attached to the view model before layout so the progress observer
        // sees every change.
        viewModel = new androidx.lifecycle.aa(this).a(ChatMessageViewModel.class);
        viewModel.a(loadingState);
        binding = g.a(this, R.layout.activity_chat_message);
        loadingState.a(this, new android.support.v4.app.jo.a(this));
        initView();
        observeData();
    }

    public void back(View v) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code used by addFeedback; a successful new message reloads the
        // conversation list.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            reloadChats();
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.g.getVisibility() == View.VISIBLE) {
            optionView(null);
        } else {
            super.onBackPressed();
        }
    }

    public void addFeedback(View v) {
        AddMessageActivity.start(this, 101);
    }

    public void openCamera(View v) {
        if (chatMessage != null) {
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
    }

    public void openPhoto(View v) {
        if (chatMessage != null) {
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
    }

    public void optionView(View v) {
        CommonUtils.hideKeyboard(this);
        binding.d.clearFocus();
        // The 100 ms delay lets the keyboard hide before the panel toggles.
        new Handler().postDelayed(this::toggleOption, 100);
    }

    public void reLoadData(View v) {
        reloadChats();
    }

    public void send(View v) {
        String content = binding.d.getText().toString();
        // Sending needs a selected conversation and non-empty text; otherwise the tap is ignored.
        if (chatMessage != null && !TextUtils.isEmpty(content)) {
            viewModel.sendText(chatMessage.onlyId, 0, content);
        }
    }
}
