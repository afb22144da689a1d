/*
 * Robolectric tests of the message screen and of pushes, built on SocialJobTest. They cover
 * accepting and refusing friend requests in the system tab, a destroyed system tab ignoring a
 * push, pull-to-refresh in the order and system tabs, the notifications pushes raise, and how
 * PushDispatcher passes payloads to its handlers and chat listener. Pushes come from calling
 * server endpoints as another user and delivering the last push the server queued for user 1, or
 * from delivering a hand-written JSON payload. Lists are read through their ListView adapters, and
 * a request row is found by its sender's nick name rather than by a fixed position.
 */
package com.briviro.youngydd.ui.activity.message;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.SocialJobTest;
import com.briviro.youngydd.callback.PushDispatcher;
import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.mode.sysmsg.SystemMessageMode;
import com.briviro.youngydd.ui.activity.friend.ChatActivity;
import com.briviro.youngydd.ui.base.RefreshFragment;
import com.briviro.youngydd.ui.fragment.message.MessageOrderFragment;
import com.briviro.youngydd.ui.fragment.message.SystemMessageFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Messages: friend requests, order and system messages, and pushes with their notifications. */
public class MessageJobsTest extends SocialJobTest {

    /** Opens the message screen signed in as 小明, as a notification does ("ORDER" or "SYSTEM"). */
    private static MessageActivity openMessages(String type) {
        // Signs in as user 1 first, since both tabs load that user's messages.
        loginAs(1);
        // The "type" extra picks the tab the screen starts on.
        return open(MessageActivity.class, new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class)
                .putExtra("type", type));
    }

    private static ListView list(RefreshFragment tab) {
        return (ListView) tab.rootView.findViewById(R.id.lst_common_swipe_listView);
    }

    /** The row of the system message from the user, or -1. */
    private static int rowFrom(ListView list, String nickName) {
        // Walks the adapter's items, each a SystemMessageMode, and returns the first whose user
        // has the nick name; items with no user are skipped.
        ListAdapter rows = rows(list);
        for (int i = 0; i < rows.getCount(); i++) {
            UserDto user = ((SystemMessageMode) rows.getItem(i)).getUser();
            if (user != null && nickName.equals(user.getNickName())) {
                return i;
            }
        }
        return -1;
    }

    /** Pulls the tab's list down, as a finger does, and waits for the spinner to stop. */
    private static void pull(RefreshFragment tab) {
        // onRefresh is called as the gesture would call it; the spinner is switched on first so
        // the wait below has something to see stop.
        tab.swipeRefresh.setRefreshing(true);
        tab.onRefresh();
        waitFor("the refresh", () -> !tab.swipeRefresh.isRefreshing());
    }

    /** A friend request is accepted, another deleted, each row leaving the list. */
    @Test
    public void friendRequestsAreAcceptedOrDeleted() {
        MessageActivity messages = openMessages("SYSTEM");
        ListView list = list(fragment(messages, SystemMessageFragment.class));
        // Waits until the list has rows and the second requester's row is among them.
        waitFor("the requests", () -> list.getAdapter().getCount() > 0 && rowFrom(list, "刘洋") >= 0);

        // Positions are looked up again before each click, because removing a row shifts those
        // after it.
        row(list, rowFrom(list, "陈磊")).findViewById(R.id.tv_agree_item_for_listview_for_system_message).performClick();
        waitFor("the acceptance", () -> "已添加好友".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(-1, rowFrom(list, "陈磊"));
        // Accepting creates a focuses row from user 46 to user 1.
        assertEquals(1, server.rows("focuses", "userId", 46).get(0).get("friendId").getAsLong());

        row(list, rowFrom(list, "刘洋")).findViewById(R.id.tv_delete_item_for_listview_for_system_message).performClick();
        waitFor("the refusal", () -> "已拒绝该好友申请".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(-1, rowFrom(list, "刘洋"));
        // Refusing adds no focus row for user 47 and sends that user a REFUSE_APPLY_FRIEND system
        // message.
        assertEquals(0, server.rows("focuses", "userId", 47).size());
        assertEquals("REFUSE_APPLY_FRIEND", server.rows("systemMessages", "userId", 47).get(0).get("messageType").getAsString());
    }

    /** A closed message screen's system tab no longer reloads on a push. */
    @Test
    public void aClosedSystemTabNoLongerReloadsOnAPush() {
        loginAs(1);
        // Built through a controller, not the helper, so the activity can be driven through pause,
        // stop and destroy.
        ActivityController<MessageActivity> controller = Robolectric.buildActivity(MessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class).putExtra("type", "SYSTEM")).setup();
        SystemMessageFragment system = fragment(controller.get(), SystemMessageFragment.class);
        waitFor("the system messages", () -> list(system).getAdapter().getCount() > 0);
        controller.pause().stop().destroy();
        // A SYSTEM_MESSAGE push after destroy must not reach the old fragment; its loading view
        // staying GONE shows no reload started.
        PushDispatcher.getInstance().dispatch("{\"messageType\":\"SYSTEM_MESSAGE\"}");
        assertEquals(View.GONE, system.rootView.findViewById(R.id.ll_loading).getVisibility());
    }

    /** Order messages, then system messages; a pull reloads each tab and stops its spinner. */
    @Test
    public void orderAndSystemMessagesReloadOnAPull() {
        MessageActivity messages = openMessages("ORDER");
        MessageOrderFragment orders = fragment(messages, MessageOrderFragment.class);
        ListView orderList = list(orders);
        // User 1 has two order messages seeded.
        waitFor("the order messages", () -> orderList.getAdapter().getCount() == 2);
        assertEquals("订单已送达", text(row(orderList, 0), R.id.titleView));
        pull(orders);
        // The count is unchanged after a pull, so a reload replaces rows instead of appending
        // them.
        assertEquals(2, orderList.getAdapter().getCount());

        ((ViewPager) messages.findViewById(R.id.msg_view_pager)).setCurrentItem(1);
        SystemMessageFragment system = fragment(messages, SystemMessageFragment.class);
        // The expected count comes from the server's rows, so the check follows the seed data.
        int count = server.rows("systemMessages", "userId", 1).size();
        waitFor("the system messages", () -> list(system).getAdapter().getCount() == count);
        pull(system);
        assertEquals(count, list(system).getAdapter().getCount());
    }

    private static Intent opens(Notification notification) {
        // The intent held by the notification's PendingIntent names the screen a tap opens.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    /** Chat, friend-request and order pushes show a notification that opens the right screen. */
    @Test
    public void pushesShowNotificationsThatOpenTheirScreen() throws Exception {
        loginAs(1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // User 2 sends user 1 a private letter through the server; the content is URL-encoded for
        // the form body.
        asUser(2, "user/sendPrivateLetter", "sendUserId=2&receiverUserId=1&content=" + URLEncoder.encode("在吗", "UTF-8"));
        String chat = lastPushTo(1);
        deliver(chat);
        // Each push notification here is read back by id 789, so every new one replaces the one
        // before it.
        Notification note = shadowOf(manager).getNotification(789);
        assertEquals("小红 向你发来一条消息", shadowOf(note).getContentText());
        Intent open = opens(note);
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(2L, ((UserDto) open.getSerializableExtra("user")).getId().longValue());
        assertEquals("小红", ((UserDto) open.getSerializableExtra("user")).getNickName());

        // User 45 asks user 1 to be friends.
        asUser(45, "userFocus/applyFriend", "receiveID=1&sendID=45");
        deliver(lastPushTo(1));
        note = shadowOf(manager).getNotification(789);
        assertEquals("王芳 申请添加你为好友", shadowOf(note).getContentText());
        assertEquals("SYSTEM", opens(note).getStringExtra("type"));

        // An ADD_TASK push is delivered directly, with no server call.
        deliver("{\"messageType\":\"ADD_TASK\",\"title\":\"新订单\",\"content\":\"你有一个新的订单待配送\"}");
        note = shadowOf(manager).getNotification(789);
        assertEquals(MessageActivity.class.getName(), opens(note).getComponent().getClassName());
        assertEquals("ORDER", opens(note).getStringExtra("type"));

        // Opening the chat notification through the push library's broadcast starts ChatActivity
        // for the sender, user 2.
        broadcast(JPushInterface.ACTION_NOTIFICATION_OPENED, JPushInterface.EXTRA_EXTRA, chat);
        assertEquals(2L, ((UserDto) nextStarted(ChatActivity.class).getSerializableExtra("user")).getId().longValue());
    }

    /** Rule: every push reaches the handlers, and a CHAT push the chat listener too. */
    @Test
    public void everyPushReachesTheHandlersAndChatsTheChatListener() {
        List<String> handled = new ArrayList<>();
        List<String> chats = new ArrayList<>();
        // The handler and listener are method references onto the lists, so each list records the
        // payloads it receives, in order.
        PushDispatcher.getInstance().addHandler(handled::add);
        PushDispatcher.getInstance().setChatListener(chats::add);
        String chat = "{\"messageType\":\"CHAT\",\"content\":\"{}\"}";
        String request = "{\"messageType\":\"APPLY_FRIEND\",\"content\":\"{}\"}";
        PushDispatcher.getInstance().dispatch(chat);
        PushDispatcher.getInstance().dispatch(request);
        // Both payloads reach the handler; only the CHAT one reaches the chat listener.
        assertEquals(Arrays.asList(chat, request), handled);
        assertEquals(Arrays.asList(chat), chats);
        // Clears the listener on the shared dispatcher so later tests do not feed this list.
        PushDispatcher.getInstance().setChatListener(null);
    }
}
