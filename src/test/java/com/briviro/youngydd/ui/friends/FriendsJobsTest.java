/*
 * Robolectric tests of the friends screens, driven through the real activities against the
 * in-memory server that SocialJobTest provides. openFriends signs in as user 1 and reaches
 * FriendsActivity the way a person does, from the main tab. contacts waits for the contacts
 * fragment's adapter, and shown flattens its list into "letter+name" text that can be compared in
 * one assertion. Each test reads the rows the server holds, such as systemMessages, letters and
 * locations, to check what the screens sent.
 */
package com.briviro.youngydd.ui.friends;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.SocialJobTest;
import com.briviro.youngydd.adapter.SortedContactAdapter;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.mode.dto.user.UserFocusDto;
import com.briviro.youngydd.ui.activity.friend.AddFriendsActivity;
import com.briviro.youngydd.ui.activity.friend.ChatActivity;
import com.briviro.youngydd.ui.activity.friend.FriendsActivity;
import com.briviro.youngydd.ui.activity.friend.NearFriendsActivity;
import com.briviro.youngydd.ui.activity.maintab.MainTabActivity;
import com.briviro.youngydd.ui.activity.profile.PeopleProfileActivity;
import com.briviro.youngydd.ui.widget.sortlistview.SortModel;
import com.briviro.youngydd.util.EmojiUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Friends: contacts and conversations, adding a friend, nearby people, chat with emoji. */
public class FriendsJobsTest extends SocialJobTest {

    /** Signs in as 小明 and taps the friends entry of the main screen's first page. */
    private FriendsActivity openFriends() {
        // User 1 is the sender in every test here, for example the fromUserId checked in the
        // friend request and the receiverUserId 1 of the pushed answer.
        loginAs(1);
        MainTabActivity main = open(MainTabActivity.class, mainScreen);
        click(main, R.id.home_ll_fifth_entry);
        // nextStarted takes the intent the entry tap started, so the FriendsActivity under test is
        // built from that same intent.
        return open(FriendsActivity.class, nextStarted(FriendsActivity.class));
    }

    private static FriendsFragment contacts(FriendsActivity friends) {
        FriendsFragment contacts = fragment(friends, FriendsFragment.class);
        // The adapter is only set once the contacts request has answered, so the callers can read
        // listView right away.
        waitFor("the contacts", () -> contacts.adapter != null);
        return contacts;
    }

    /** The rows as shown: each letter header that is visible, then the name. */
    private static String shown(ListView list) {
        List<String> rows = new ArrayList<>();
        // rows(list) is the list's adapter; building each row through row(i) works even when the
        // list has not been laid out.
        for (int i = 0; i < rows(list).getCount(); i++) {
            View row = row(list, i);
            View letter = row.findViewById(R.id.tv_sort_letter_item_of_listview_for_sorted_contact);
            // A letter header shows only on the first contact of its letter, so a hidden header
            // adds an empty prefix, as with "谢婷" after "X小红".
            rows.add((letter.getVisibility() == View.VISIBLE ? text(row, letter.getId()) : "")
                    + text(row, R.id.tv_name_item_of_listview_for_sorted_contact));
        }
        // Joining with spaces turns the whole list into one string, so a single assertEquals
        // checks both the order and the headers.
        return String.join(" ", rows);
    }

    /** Contacts by pinyin letter with the side bar and the search box, then recent conversations. */
    @Test
    public void friendsEntryShowsContactsByPinyinAndRecentConversations() {
        FriendsActivity friends = openFriends();
        FriendsFragment contacts = contacts(friends);
        // The letters come from pinyin and "#" sorts last: 阿杰 A, 李娜 L, 小红 and 谢婷 both X, and 7号同学
        // under "#".
        assertEquals("A阿杰 L李娜 X小红 谢婷 #7号同学", shown(contacts.listView));

        // The value is used as the touch's y: the bar is split into 27 equal slots, and 23.5/27 is
        // the middle of slot 23 counted from zero, which the next line expects to be X.
        float letterX = contacts.sideBar.getHeight() * 23.5f / 27;
        contacts.sideBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, letterX, 0));
        // The touch shows the chosen letter in the floating dialog view.
        assertEquals("X", text(friends, R.id.dialog));
        // The first X contact, 小红, is at position 2, after 阿杰 and 李娜, so the list jumped to that
        // letter's section.
        assertEquals(2, contacts.listView.getSelectedItemPosition());

        contacts.searchEdit.setText("x");
        // "x" matches by pinyin letter and not only by characters, so both X contacts stay.
        assertEquals("X小红 谢婷", shown(contacts.listView));
        contacts.searchEdit.setText("李");
        assertEquals("L李娜", shown(contacts.listView));
        row(contacts.listView, 0).performClick();
        // With the filter applied, row 0 is 李娜, and the chat is opened with her UserDto, whose id
        // is 41.
        assertEquals(41L, ((UserDto) nextStarted(ChatActivity.class).getSerializableExtra("user")).getId().longValue());

        ((ViewPager) friends.findViewById(R.id.pager)).setCurrentItem(1);
        MessageListFragment conversations = fragment(friends, MessageListFragment.class);
        ListView list = (ListView) conversations.rootView.findViewById(R.id.lst_common_swipe_listView);
        // The conversations load on their own request after the pager turns to page 1, so the test
        // waits for both rows.
        waitFor("the conversations", () -> list.getAdapter().getCount() == 2);
        View red = row(list, 0);
        assertEquals("小红", text(red, R.id.chat_nickname));
        assertEquals("门口见", text(red, R.id.chat_last_message));
        assertEquals("2", text(red, R.id.chat_unread));
        // The second conversation has no unread letters, so its badge is hidden and not shown as
        // "0".
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.chat_unread).getVisibility());
        red.performClick();
        // Tapping a conversation opens the chat with the other party, 小红, whose id is 2.
        assertEquals(2L, ((UserDto) nextStarted(ChatActivity.class).getSerializableExtra("user")).getId().longValue());
    }

    /** An empty keyword only asks for one; a found user is asked to be a friend. */
    @Test
    public void searchUsersAndAskOneToBeAFriend() {
        FriendsActivity friends = openFriends();
        click(friends, R.id.type_btn);
        tapInLatestPopup(R.id.pop_add_friends);
        AddFriendsActivity add = open(AddFriendsActivity.class, nextStarted(AddFriendsActivity.class));
        // With an empty keyword no search is sent, and only the toast asks for one.
        click(add, R.id.btn_search);
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.edittxt_search)).setText("王芳");
        click(add, R.id.btn_search);
        ListView found = (ListView) add.findViewById(R.id.list_search);
        waitFor("the search", () -> found.getAdapter() != null);
        assertEquals("搜索结果 ： 1人", text(add, R.id.tv_search_result_count));
        row(found, 0).findViewById(R.id.chat).performClick();
        waitFor("the request", () -> "好友申请已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The request is stored as a system message for user 45, the searched 王芳, and it comes
        // from user 1.
        JsonObject request = server.rows("systemMessages", "userId", 45).get(0);
        assertEquals("APPLY_FRIEND", request.get("messageType").getAsString());
        assertEquals(1, request.get("fromUserId").getAsLong());
    }

    private static String nearby(ListView list, int position) {
        View row = row(list, position);
        return text(row, R.id.nearby_user_nickname) + " " + text(row, R.id.nearby_user_distance);
    }

    /** Nearby people nearest first; a pull reloads the first page. */
    @Test
    public void nearbyPeopleNearestFirstAndAPullReloads() {
        // The location is set before the screen opens, because the nearby request reads these
        // fields for the distances.
        Const.Lat = 30.52;
        Const.lon = 114.36;
        FriendsActivity friends = openFriends();
        click(friends, R.id.type_btn);
        tapInLatestPopup(R.id.pop_nearby_friends);
        NearFriendsActivity near = open(NearFriendsActivity.class, nextStarted(NearFriendsActivity.class));
        ListView list = (ListView) near.findViewById(R.id.list_search);
        // Nearby users come back sorted by distance, nearest first, so row 0 is the closest and
        // row 2 the farthest of the three.
        waitFor("nearby people", () -> list.getAdapter().getCount() == 3);
        assertEquals("王芳 约146m", nearby(list, 0));
        assertEquals("陈磊 约1467m", nearby(list, 2));

        // 王芳 has walked off (her phone told the server); a pull shows the first page anew
        server.find("locations", "userId", 45).addProperty("latitude", 30.53);
        SwipeRefreshLayout pull = (SwipeRefreshLayout) near.findViewById(R.id.swipe_container);
        // setRefreshing(true) followed by a direct onRefresh stands in for the pull gesture; the
        // screen clears the spinner when the reload answers.
        pull.setRefreshing(true);
        near.onRefresh();
        waitFor("the reload", () -> !pull.isRefreshing());
        assertEquals(3, list.getAdapter().getCount());
        // After 王芳's latitude moves, the reload sorts again, so 小红 at 733m is now ahead of 王芳 at
        // 1116m.
        assertEquals("小红 约733m", nearby(list, 0));
        assertEquals("王芳 约1116m", nearby(list, 1));
        row(list, 1).performClick();
        // Rows of this list open the profile by userId, unlike the contacts and conversation rows,
        // which pass a UserDto.
        assertEquals(45L, nextStarted(PeopleProfileActivity.class).getLongExtra("userId", 0));
    }

    private static String theirs(ListView history, int position) {
        return text(row(history, position), R.id.item_chat_tv_left_content);
    }

    /** History, a text with an emoji sent, an answer arriving by push, a failed send told, read marking on leaving with Home, the screen recreated as a rotation does. */
    @Test
    public void chatWithAFriendInTextAndEmoji() throws Exception {
        FriendsActivity friends = openFriends();
        // In the unfiltered contacts, row 1 is 李娜, user 41.
        row(contacts(friends).listView, 1).performClick();
        // An ActivityController is kept, not just the activity, so the test can later pause, stop
        // and recreate it.
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class,
                nextStarted(ChatActivity.class)).setup();
        ChatActivity chat = controller.get();
        ListView history = (ListView) chat.findViewById(R.id.list);
        waitFor("the history", () -> history.getAdapter().getCount() == 1);
        assertEquals("周末的班会别忘了", theirs(history, 0));

        EditText input = (EditText) chat.findViewById(R.id.et_content);
        input.setText("好的");
        // The cursor goes at the end of "好的", because the emoji is inserted at the selection.
        input.setSelection(2);
        click(chat, R.id.various_face_id);
        AdapterView<?> emojis = (AdapterView<?>) chat.findViewById(R.id.gv);
        // Emoji grid item 0 is the key "100", so its code point is added after the text, as the
        // next lines expect.
        emojis.performItemClick(null, 0, 0);
        String sent = "好的" + EmojiUtil.getInstance(chat).convertToUnicode("100");
        assertEquals(sent, input.getText().toString());
        // In this screen iv_more sends the typed text.
        click(chat, R.id.iv_more);
        waitFor("the letter", () -> server.rows("letters", "receiverUserId", 41).size() == 1);
        assertEquals(sent, server.rows("letters", "receiverUserId", 41).get(0).get("content").getAsString());
        Spanned mine = (Spanned) ((TextView) row(history, 1)
                .findViewById(R.id.item_chat_tv_right_content)).getText();
        // The sent text is shown in a right-hand bubble whose emoji character is turned into one
        // ImageSpan.
        assertEquals(1, mine.getSpans(0, mine.length(), ImageSpan.class).length);

        // As user 41, the answer "收到" goes through the server, and the push it makes for user 1 is
        // then handed to the app.
        asUser(41, "user/sendPrivateLetter", "sendUserId=41&receiverUserId=1&content=" + URLEncoder.encode("收到", "UTF-8"));
        deliver(lastPushTo(1));
        assertEquals(3, history.getAdapter().getCount());
        assertEquals("收到", theirs(history, 2));
        NotificationManager notes = (NotificationManager) chat.getSystemService(Context.NOTIFICATION_SERVICE);
        // With the chat with the sender in front, the pushed letter goes into the history and
        // raises no notification.
        assertEquals(0, shadowOf(notes).getAllNotifications().size());
        input.setText("在吗");
        // offline makes requests fail; the failed send is told by a toast and adds nothing to the
        // server.
        offline(() -> {
            click(chat, R.id.iv_more);
            waitFor("the failed send told", () -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
        });

        // Pausing and stopping is what pressing Home does; on leaving, the letters 41 sent to user
        // 1 are marked read on the server.
        controller.pause().stop();
        waitFor("read marking", () -> {
            for (JsonObject letter : server.rows("letters", "sendUserId", 41)) {
                if (!letter.get("read").getAsBoolean()) {
                    return false;
                }
            }
            return true;
        });
        // The test lets one more second of wall time pass, so any late answer or handler can run
        // before it checks that the chat was not closed.
        long answered = System.currentTimeMillis() + 1000;
        waitFor("the answer to reach the app", () -> System.currentTimeMillis() > answered);
        assertFalse(chat.isFinishing());
        // recreate rebuilds the activity as a rotation does; the history reloads 3 letters: the
        // old one, the emoji text and "收到", but not the failed "在吗".
        controller.recreate();
        ListView again = (ListView) controller.get().findViewById(R.id.list);
        waitFor("the history again", () -> again.getAdapter().getCount() == 3);
    }

    /** Rule: a contact's letter is the first letter of its pinyin (first reading), A-Z, else "#", which sorts last. */
    @Test
    public void contactLettersComeFromPinyinAndOthersSortLast() {
        loginAs(1);
        FriendsFragment contacts = contacts(open(FriendsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FriendsActivity.class)));
        List<UserFocusDto> focuses = new Gson().fromJson("[{userByFocusedUserId:{id:1,nickName:'重阳'}},"
                + "{userByFocusedUserId:{id:2,nickName:'bob'}},{userByFocusedUserId:{id:3,nickName:'7号'}},"
                + "{userByFocusedUserId:{id:4,nickName:'阿杰'}}]", new TypeToken<List<UserFocusDto>>() {
        }.getType());
        // Gson fills each UserFocusDto's userByFocusedUserId, so the conversion reads the focused
        // user's nickname.
        List<SortModel> models = contacts.toSortModels(focuses);
        Collections.sort(models, contacts.pinyinComparator);
        List<String> shown = new ArrayList<>();
        for (SortModel model : models) {
            shown.add(model.getSortLetters() + model.getName());
        }
        // 重阳 gets Z from its first reading, lowercase "bob" gets B, and "7号" gets "#", which sorts
        // after Z.
        assertEquals("[A阿杰, Bbob, Z重阳, #7号]", shown.toString());
        SortedContactAdapter adapter = new SortedContactAdapter(RuntimeEnvironment.getApplication(), models);
        // getPositionForSection returns the first index with that letter, 2 for Z in the sorted
        // list, and -1 when no contact has the letter, as for C.
        assertEquals(2, adapter.getPositionForSection('Z'));
        assertEquals(-1, adapter.getPositionForSection('C'));
    }

    /** Rule: an emoji key goes into the text as its code point, and that text is shown as the key's image. */
    @Test
    public void emojiKeysBecomeCodePointsAndCodePointsBecomeImages() {
        EmojiUtil emoji = EmojiUtil.getInstance(RuntimeEnvironment.getApplication());
        // convertToUnicode turns key "100" into the character U+0100 and "2100" into U+2100, as
        // the next line checks.
        String text = "早" + emoji.convertToUnicode("100") + emoji.convertToUnicode("2100") + "!";
        assertEquals("早\u0100\u2100!", text);
        // parseEmoji writes each emoji character back as its key between [e] and [/e] tags.
        assertEquals("早[e]100[/e][e]2100[/e]!", emoji.parseEmoji(text));
        Spanned shown = emoji.convertToEmoji(text);
        // convertToEmoji leaves plain characters as they are and puts one ImageSpan on each emoji
        // character, two here.
        assertEquals(2, shown.getSpans(0, shown.length(), ImageSpan.class).length);
    }
}
