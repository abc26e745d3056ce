/*
 * Checks the message screens against the seeded server. It covers replying in a feedback
 * conversation, adding a new feedback, a completed conversation that takes no input, and the order
 * chat for ord-0002 with a text and a picked image. The order chat is launched with the extras its
 * caller passes, and its state extra decides whether input is offered: 1 keeps the input, 2 shows
 * the completed notice instead. Reopening a screen after sending checks that the server stored the
 * messages.
 */
package com.lorranex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.lorranex.start.Driver;
import com.lorranex.ui.user.message.AddMessageActivity;
import com.lorranex.ui.user.message.ChatActivity;
import com.lorranex.ui.user.message.ChatMessageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The message center, a new feedback and the order chat. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    @After
    public void signOut() {
        Driver.signOut();
    }

    @Test
    public void messageCenterRepliesAndAddsFeedback() {
        Driver d = Driver.signedIn("admin", "123456");
        // the center's entry 11: ChatMessageActivity.start(context)
        d.launch(Driver.intent(ChatMessageActivity.class));
        d.until(() -> d.shows("商品图片加载慢"));
        d.tap("商品图片加载慢");
        // Waiting for et_content means the conversation has opened with its reply box.
        d.until(() -> d.shows("et_content"));
        d.type("et_content", "图片还是很慢");
        d.tap("发送");
        d.until(() -> d.shows("图片还是很慢"));

        d.tap("新增反馈");
        assertEquals(AddMessageActivity.class, d.top().getClass());
        d.tap("提交");
        assertEquals("请输入标题或内容", ShadowToast.getTextOfLatestToast());
        d.type("et_title", "价格不显示");
        d.type("et_content", "部分商品看不到价格");
        // The counter reads 9/100 because 部分商品看不到价格 is nine characters typed into et_content.
        assertTrue(d.shows("9/100"));
        d.tap("提交");
        // Submitting returns to the message center, whose list must now hold the new title.
        d.until(() -> d.top() instanceof ChatMessageActivity && d.shows("价格不显示"));
        assertTrue(d.describe(), d.shows("价格不显示"));

        // the reply came back from the server when the conversation is opened again
        d.tap("商品图片加载慢");
        d.until(() -> d.shows("图片还是很慢"));
        assertTrue(d.describe(), d.shows("图片还是很慢"));
    }

    @Test
    public void completedConversationTakesNoReply() {
        Driver d = Driver.signedIn("admin", "123456");
        d.launch(Driver.intent(ChatMessageActivity.class));
        d.until(() -> d.shows("如何导出订单"));
        d.tap("如何导出订单");
        d.until(() -> d.shows("tv_complete_msg"));
        // The completed conversation shows tv_complete_msg in place of the input box.
        assertTrue(d.describe(), d.shows("tv_complete_msg"));
        assertFalse(d.shows("et_content"));
    }

    @Test
    public void orderChatSendsTextAndImage() {
        Driver d = Driver.signedIn("admin", "123456");
        // the purchased-order page's message button: ChatActivity.start(activity, orderOnlyId, state, 100)
        Activity chat = d.launch(Driver.intent(ChatActivity.class).putExtra("orderOnlyId", "ord-0002").putExtra("state", 1));
        d.until(() -> d.shows("您好，沙发已发货，请注意查收。"));
        d.type("et_content", "周六上午方便送货吗");
        d.tap("发送");
        d.until(() -> d.shows("周六上午方便送货吗"));

        d.tap("iv_option");
        d.tap("相册");
        // The first album tap raises a one-time notice; after it is confirmed, the album is tapped
        // again to open the picker.
        d.tap("tv_sure"); // the first pick asks to go on
        d.idle(700);
        d.tap("相册");
        Picker.pick(d, chat, Picker.photo(chat, "receipt.png", Color.BLUE));
        RecyclerView list = (RecyclerView) d.find("recyclerView");
        // The count of 4 includes the text and the image just sent.
        d.until(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(4, list.getAdapter().getItemCount());

        // both messages are stored with the order: the chat opened again shows them
        d.back();
        Activity again = d.launch(Driver.intent(ChatActivity.class).putExtra("orderOnlyId", "ord-0002").putExtra("state", 1));
        d.until(() -> d.shows("周六上午方便送货吗"));
        // The list is looked up on the new activity by the first list's id, so the count is the
        // one the reload produced.
        assertEquals(4, ((RecyclerView) again.findViewById(list.getId())).getAdapter().getItemCount());
    }

    @Test
    public void finishedOrderChatHasNoInput() {
        Driver d = Driver.signedIn("admin", "123456");
        // With state 2 the chat shows the completed notice and no input box.
        d.launch(Driver.intent(ChatActivity.class).putExtra("orderOnlyId", "ord-0002").putExtra("state", 2));
        d.until(() -> d.shows("您好，沙发已发货，请注意查收。"));
        assertTrue(d.shows("tv_complete_msg"));
        assertFalse(d.shows("et_content"));
    }
}
