/*
 * Two-pane message center: the left list shows the user's conversations and the right list shows
 * the messages of the selected one, with an input row below. It builds its own binding and
 * ChatMessageViewModel in onCreate and routes the view model's loading flag to a LoadingObserver.
 * Selecting a conversation clears the right list and requests its messages, while sends and image
 * uploads go through the view model and come back through newDetail. New entries are created in
 * AddMessageActivity with request code 101, and a successful result reloads the conversation list.
 */
package com.lorranex.ui.user.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.databinding.ChatRoomBinding;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lorranex.common.model.ChatMessage;
import com.lorranex.common.model.MessageDetail;
import com.lorranex.observer.LoadingObserver;
import com.lorranex.ui.image.ImagePreviewActivity;
import com.lorranex.ui.user.message.adapter.ChatMessageAdapter;
import com.lorranex.ui.user.message.adapter.MessageDetailAdapter;
import com.lorranex.utils.CommonUtils;
import com.lorranex.utils.PictureSelectUtils;
import com.lorranex.xintui.R;

import java.util.ArrayList;
import java.util.List;

public class ChatMessageActivity extends AppCompatActivity {

    private ChatRoomBinding binding;
    private ChatMessageAdapter titleAdapter;
    private MessageDetailAdapter detailAdapter;
    private ChatMessageViewModel viewModel;
    /**
     * The selected conversation. It is null until the first tap, and the send, camera and photo
     * actions do nothing while it is null.
     */
    private ChatMessage chatMessage;
    private boolean optionOpen;
    /**
     * Handed to the view model in onCreate, so the view model's loading changes drive the
     * LoadingObserver.
     */
    protected MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

    /**
     * Clears the right list at once so the previous conversation's messages are not shown while
     * the new ones load. For example, switching from chat A to B empties the list and shows
     * rightProgress, then onDetailsLoaded fills in B.
     */
    private void onChatSelected(int position) {
        chatMessage = titleAdapter.getItem(position);
        titleAdapter.setSelectedPosition(position);
        binding.rightProgress.setVisibility(View.VISIBLE);
        detailAdapter.getData().clear();
        detailAdapter.notifyDataSetChanged();
        viewModel.loadDetails(chatMessage.onlyId);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChatMessageActivity.class));
    }

    /**
     * Selecting a conversation also closes an open option panel.
     */
    private void onTitleClick(BaseQuickAdapter baseTitleHolder, View view, int position) {
        onChatSelected(position);
        if (optionOpen) {
            optionView(null);
        }
    }

    private void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            binding.optionContainer.setVisibility(View.GONE);
            binding.optionIcon.setImageResource(R.mipmap.ic_option_open);
        }
    }

    /**
     * A null value is skipped. Otherwise the message is appended, the list scrolls to the last
     * entry, and only a text message (type 0) clears the input box.
     */
    private void onNewDetail(MessageDetail detail) {
        if (detail != null) {
            detailAdapter.addData(detail);
            binding.rightList.scrollToPosition(detailAdapter.getData().size() - 1);
            if (detail.type == 0) {
                binding.contentEdit.setText("");
            }
        }
    }

    private void onMediaSelected(List<LocalMedia> media) {
        if (chatMessage != null && media != null && media.size() > 0) {
            viewModel.sendImage(chatMessage.onlyId, media.get(0).getRealPath());
        }
    }

    private OnItemClickListener titleClickListener = this::onTitleClick;

    private void onDetailClick(BaseQuickAdapter baseItemHolder, View view, int position) {
        MessageDetail detail = detailAdapter.getItem(position);
        if (detail.type == 1) {
            viewModel.selectDetail(detail, detailAdapter.getData());
        }
    }

    private void showImages(List photoList) {
        if (photoList != null && photoList.size() > 0) {
            ImagePreviewActivity.start(this, photoList, viewModel.selectedIndex);
        }
    }

    /**
     * Resets the empty hint before loading, so it reappears only if the new result is empty or
     * missing.
     */
    private void reloadChats() {
        binding.emptyText.setVisibility(View.GONE);
        binding.leftProgress.setVisibility(View.VISIBLE);
        viewModel.loadChats();
    }

    /**
     * chatMessage was set by onChatSelected before the request, so it is not null here. Read
     * status is marked locally only: setting appReadStatus to 1 and refreshing the left list
     * updates its display without a server call. A completed conversation swaps the input area for
     * completeText, and a null list just empties the right pane.
     */
    private void onDetailsLoaded(List<MessageDetail> details) {
        binding.rightProgress.setVisibility(View.GONE);
        binding.optionBar.setVisibility(View.VISIBLE);
        detailAdapter.getData().clear();
        if (details != null) {
            detailAdapter.setList(details);
            if (chatMessage.appReadStatus == 0) {
                //标记已读
                chatMessage.appReadStatus = 1;
                titleAdapter.notifyDataSetChanged();
            }
            if (chatMessage.isCompleted()) {
                binding.msgContainer.setVisibility(View.GONE);
                binding.completeText.setVisibility(View.VISIBLE);
            } else {
                binding.msgContainer.setVisibility(View.VISIBLE);
                binding.completeText.setVisibility(View.GONE);
            }
        } else {
            detailAdapter.notifyDataSetChanged();
        }
    }

    /**
     * From optionOpen false, one call shows optionContainer with the close icon and sets the flag
     * to true; the next call reverses it.
     */
    private void toggleOption() {
        binding.optionIcon.setImageResource(optionOpen ? R.mipmap.ic_option_open : R.mipmap.ic_option_close);
        binding.optionContainer.setVisibility(optionOpen ? View.GONE : View.VISIBLE);
        optionOpen = !optionOpen;
    }

    /**
     * A null list, which the view model sends on errors, and an empty list both show the empty
     * hint.
     */
    private void onChatsLoaded(List<ChatMessage> chats) {
        binding.leftProgress.setVisibility(View.GONE);
        if (chats != null && chats.size() > 0) {
            titleAdapter.setList(chats);
        } else {
            binding.emptyText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must run before observeData, because the observers and reloadChats use the adapters and
     * views created here. The right list stacks from the end so messages sit next to the input
     * row.
     */
    protected void initView() {
        binding.titleBar.tvTitle.setText(R.string.message_chat);
        binding.leftList.setHasFixedSize(true);
        binding.leftList.setLayoutManager(new LinearLayoutManager(this));
        binding.leftList.setAdapter(titleAdapter = new ChatMessageAdapter());
        titleAdapter.setOnItemClickListener(titleClickListener);
        final LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        manager.setStackFromEnd(true);
        binding.rightList.setHasFixedSize(true);
        binding.rightList.setLayoutManager(manager);
        binding.rightList.setAdapter(detailAdapter = new MessageDetailAdapter(this));
        detailAdapter.setOnItemClickListener(this::onDetailClick);
        binding.contentEdit.setOnFocusChangeListener(this::onFocusChange);
    }

    /**
     * Subscribes first, then starts the first load of the chat list.
     */
    protected void observeData() {
        viewModel.chatList.observe(this, this::onChatsLoaded);
        viewModel.detailList.observe(this, this::onDetailsLoaded);
        viewModel.newDetail.observe(this, this::onNewDetail);
        viewModel.previewPhotos.observe(this, this::showImages);
        reloadChats();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is created and given loadingState before the layout is inflated; initView
        // and then observeData follow, in that order.
        viewModel = new ViewModelProvider(this).get(ChatMessageViewModel.class);
        viewModel.attachLoading(loadingState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_message);
        loadingState.observe(this, new LoadingObserver(this));
        initView();
        observeData();
    }

    public void back(View v) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the code addFeedback passes, and AddMessageActivity returns RESULT_OK only after
        // a successful submit. The list is therefore reloaded only when a new entry exists.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            reloadChats();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the option panel first; only a second back leaves the screen.
        if (binding.optionContainer.getVisibility() == View.VISIBLE) {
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

    /**
     * Hides the keyboard and clears focus, then toggles the panel 100 ms later on the main thread.
     * Clearing focus does not hide the panel, because onFocusChange reacts only to gaining focus.
     */
    public void optionView(View v) {
        CommonUtils.hideKeyboard(this);
        binding.contentEdit.clearFocus();
        new Handler().postDelayed(this::toggleOption, 100);
    }

    /**
     * Bound to the retry control; it runs the same path as the first load.
     */
    public void reLoadData(View v) {
        reloadChats();
    }

    /**
     * Needs a selected conversation and non-empty text. The box is cleared in onNewDetail after
     * the server confirms the message.
     */
    public void send(View v) {
        String content = binding.contentEdit.getText().toString();
        if (chatMessage != null && !TextUtils.isEmpty(content)) {
            viewModel.sendText(chatMessage.onlyId, 0, content);
        }
    }
}
