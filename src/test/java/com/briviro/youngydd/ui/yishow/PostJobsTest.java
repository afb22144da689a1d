/*
 * Robolectric tests of posts: the feed on the main tab, likes, the detail, comments, sharing and
 * creating a post with a photo, all run against the in-memory server of SocialJobTest. keepSeed
 * copies the server's whole data once, and seedPosts puts the post tables back from that copy
 * before each test, so the posts, likes and comments one test adds never reach the next. The
 * helpers turn taps in the title bar, the category popup and the emoji grid into plain calls, and
 * each test waits on the feed or the server before it checks anything.
 */
package com.briviro.youngydd.ui.yishow;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.briviro.youngydd.R;
import com.briviro.youngydd.SocialJobTest;
import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.ui.activity.comment.YiShowCommentActivity;
import com.briviro.youngydd.ui.activity.discovery.YiShowDetailActivity;
import com.briviro.youngydd.ui.activity.discovery.YishowCreateActivity;
import com.briviro.youngydd.ui.activity.maintab.MainTabActivity;
import com.briviro.youngydd.ui.activity.profile.PeopleProfileActivity;
import com.briviro.youngydd.ui.home.HomeFragment;
import com.briviro.youngydd.ui.yishow.list.YishowListFragment;
import com.briviro.youngydd.util.EmojiUtil;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URLEncoder;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Posts (YI秀): the feed by category, likes, detail, comments with emoji, sharing, and posting with photos. */
public class PostJobsTest extends SocialJobTest {

    /**
     * These tables are the ones the tests change, so only they are reset from the seed.
     */
    private static final String[] TABLES = {"posts", "postAgrees", "postComments"};
    /**
     * Static, so the one copy taken before the first test is shared by all of them.
     */
    private static JsonObject seed;

    @BeforeClass
    public static void keepSeed() {
        // The copy is deep, so later changes to server.data do not reach the seed.
        seed = server.data.deepCopy();
    }

    /** Every test starts from the seeded posts (newest first: 12 操场的晚霞 by 小刚, 11 by 小明, 10 ...). */
    @Before
    public void seedPosts() {
        for (String table : TABLES) {
            // Each table is copied from the seed again, because a test may change the rows it was
            // given.
            server.data.add(table, seed.get(table).deepCopy());
        }
        // Uploads are dropped, so a test that uploads finds exactly the one row it made, as
        // createAPostWithEmojiAndAPhoto checks.
        server.data.remove("uploads");
    }

    /** The first page of the home tab: the post feed, once its first page is in. */
    private static YishowListFragment openFeed(MainTabActivity main, int rows) {
        click(main, R.id.tab_category);
        YishowListFragment feed = fragment(main, YishowListFragment.class);
        // The feed's adapter appears only after the first answer, and the wait also needs the
        // expected row count, 10 for a full page.
        waitFor("the feed", () -> feed.listView.getAdapter() != null && rows(feed.listView).getCount() == rows);
        return feed;
    }

    private static MainTabActivity main() {
        // Each call builds a fresh main tab, so a new sign-in takes effect when the feed loads.
        return Robolectric.buildActivity(MainTabActivity.class).setup().get();
    }

    /** Taps a button of the home tab's title bar (the recommend page's bar has ids of the same names). */
    private static void tapInTitle(MainTabActivity main, int id) {
        // The id is looked up in HomeFragment's own root view, so the same-named ids of the
        // recommend page's bar are not found instead.
        fragment(main, HomeFragment.class).rootView.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the category in the popup of the feed's filter button. */
    private static void category(MainTabActivity main, int position) {
        // In this title bar, scan_btn_back opens the category filter popup.
        tapInTitle(main, R.id.scan_btn_back);
        // The popup is taken from the application shadow as the last one shown, so it must be read
        // right after the tap.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) popup.getContentView().findViewById(R.id.listview);
        row(list, position).performClick();
    }

    /**
     * The emoji grid handles the click by position, so no item view is needed.
     */
    private static void tapEmoji(Activity screen, int position) {
        ((AdapterView<?>) screen.findViewById(R.id.gv)).performItemClick(null, position, position);
    }

    /** A new user's feed, a page at a time (a failed page asked again), by category, refreshed as a pull does (PullHandler). */
    @Test
    public void feedPagesByCategoryAndRefreshes() throws Exception {
        MainTabActivity main = main();
        YishowListFragment feed = openFeed(main, 10);
        assertEquals("操场的晚霞", text(row(feed.listView, 0), R.id.yishow_text));
        assertEquals("小刚", text(row(feed.listView, 0), R.id.nickname));
        offline(() -> {
            // With the network off, the footer's page request fails with a toast, and the feed
            // keeps its first page.
            feed.listView.mFooterView.performClick();
            waitFor("the failure", () -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
        });
        feed.listView.mFooterView.performClick();
        // Asking again succeeds: page 2 adds the last 2 seeded posts, 12 rows in all.
        waitFor("page 2", () -> rows(feed.listView).getCount() == 12);
        // A page shorter than 10 is taken as the last, so the footer is hidden.
        assertEquals(View.GONE, feed.listView.mFooterView.getVisibility());

        category(main, 1);
        // Category 1 filters the feed to its 5 seeded posts.
        waitFor("自拍自秀", () -> rows(feed.listView).getCount() == 5);
        // A new post of the type AUTODYNE is added on the server by user 2, outside the app.
        asUser(2, "userShow/add", "user.id=2&type=AUTODYNE&content=" + URLEncoder.encode("新的自拍", "UTF-8"));
        // refreshData is what the pull handler calls; it reloads from page 1, so the new post is
        // first and the category now has 6.
        feed.refreshData();
        waitFor("the refresh", () -> rows(feed.listView).getCount() == 6);
        assertEquals("新的自拍", text(row(feed.listView, 0), R.id.yishow_text));
    }

    /** The paging rules: a short or empty page is the last, and a category with nothing says so. */
    @Test
    public void aShortOrEmptyPageEndsTheFeedAndAnEmptyCategorySaysSo() throws Exception {
        // Eight new posts by user 2 plus the seeded ones make exactly ten, one full page, for the
        // category used below.
        for (int i = 0; i < 8; i++) {
            asUser(2, "userShow/add", "user.id=2&type=AUTODYNE&content=" + i);
        }
        loginAs(2);
        MainTabActivity main = main();
        YishowListFragment feed = openFeed(main, 10);
        category(main, 4);
        waitFor("小红's ten posts", () -> rows(feed.listView).getCount() == 10
                && "周末去爬山，山顶的风景太美了".equals(text(row(feed.listView, 9), R.id.yishow_text)));
        feed.listView.mFooterView.performClick();
        // A full page of 10 is not taken as the last, so the footer asks for page 2; that page is
        // empty, and only then is the footer hidden.
        waitFor("the empty page 2", () -> feed.listView.mFooterView.getVisibility() == View.GONE);
        assertEquals(10, rows(feed.listView).getCount());

        loginAs(47);
        category(main, 4);
        // After signing in as 47, the same category is loaded again and comes back empty.
        waitFor("no posts of 刘洋's", () -> rows(feed.listView).getCount() == 0);
        // An empty category shows its message in titleView instead of an empty list.
        assertEquals("暂无YI秀记录", feed.titleView.getText().toString());
        assertEquals(View.VISIBLE, feed.titleView.getVisibility());
    }

    /** A like from the feed, the post's detail with its comments, its author's profile. */
    @Test
    public void likeAPostThenOpenItsDetailAndAuthor() {
        loginAs(1);
        YishowListFragment feed = openFeed(main(), 10);
        View first = row(feed.listView, 0);
        assertEquals("0", text(first, R.id.like_count));
        // Row 0 is post 12; the like goes to the server and the shown count goes from 0 to 1.
        first.findViewById(R.id.like_layout_1).performClick();
        waitFor("the like", () -> text(first, R.id.like_count).equals("1"));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        // The server keeps the count in the post's countAgree, so the like is checked there too.
        assertEquals(1, server.find("posts", "id", 12).get("countAgree").getAsInt());

        // Tapping one's own avatar (post 11) in a row recycled from another's opens no profile.
        View recycled = rows(feed.listView).getView(1, first, feed.listView);
        // The next started intent is only peeked, so it can be compared after the tap; assertSame
        // proves that no new activity was started.
        Intent before = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        recycled.findViewById(R.id.avatar).performClick();
        assertSame(before, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // Row 2 is post 10, whose detail lists its two comments.
        row(feed.listView, 2).performClick();
        YiShowDetailActivity detail = open(YiShowDetailActivity.class, nextStarted(YiShowDetailActivity.class));
        // The detail's scroll view is shown only once the post has loaded.
        waitFor("the detail", () -> detail.findViewById(R.id.fatherScrollView).getVisibility() == View.VISIBLE);
        assertEquals("晒单：新买的台灯，晚上看书不费眼", text(detail, R.id.content));
        assertEquals("2条评论", text(detail, R.id.commentEntryView));
        ListView comments = (ListView) detail.findViewById(R.id.comment_list);
        waitFor("the comments", () -> comments.getAdapter() != null && comments.getAdapter().getCount() == 2);
        assertEquals("同款已入手", text(row(comments, 0), R.id.tv_comment_content));
        click(detail, R.id.avatar);
        // The author's avatar opens the profile with the UserDto of user 46.
        assertEquals(46L, ((UserDto) nextStarted(PeopleProfileActivity.class).getSerializableExtra("user")).getId().longValue());
    }

    /** The like rule: one like a user a post, which the server holds to when the screen does not. */
    @Test
    public void aUserLikesAPostOnce() {
        loginAs(1);
        YishowListFragment feed = openFeed(main(), 10);
        // The feed is newest first (12, 11, 10, 9, 8), so row 4 is post 8, which user 1 has
        // already liked.
        row(feed.listView, 4).performClick();
        YiShowDetailActivity detail = open(YiShowDetailActivity.class, nextStarted(YiShowDetailActivity.class));
        waitFor("post 8", () -> text(detail, R.id.agreeCountView).equals("1"));
        click(detail, R.id.agreeLayout);
        // The detail still lets the like be tapped; the server refuses it, and the refusal is
        // shown as a toast.
        waitFor("the answer", () -> "你已经赞过了".equals(ShadowToast.getTextOfLatestToast()));
        // Neither the shown count nor the server's countAgree changes after the refused like.
        assertEquals("1", text(detail, R.id.agreeCountView));
        assertEquals(1, server.find("posts", "id", 8).get("countAgree").getAsInt());
    }

    /** A comment with an emoji, the list reloaded after it and as a pull does (RefreshHandler). */
    @Test
    public void commentOnAPostWithEmoji() throws Exception {
        loginAs(1);
        YishowListFragment feed = openFeed(main(), 10);
        row(feed.listView, 0).findViewById(R.id.comment_layout).performClick();
        YiShowCommentActivity comment = open(YiShowCommentActivity.class, nextStarted(YiShowCommentActivity.class));
        // A post without comments shows this text in rightText, and not an empty list.
        waitFor("no comments", () -> "暂时没有评论".equals(comment.rightText.getText().toString()));

        EditText input = (EditText) comment.findViewById(R.id.text_talk_content);
        input.setText("真美");
        // The cursor is put at the end of "真美", because the emoji is inserted at the selection.
        input.setSelection(2);
        click(comment, R.id.btn_emoj);
        // Emoji grid item 0 adds the key "100", as the next line expects.
        tapEmoji(comment, 0);
        String sent = "真美" + EmojiUtil.getInstance(comment).convertToUnicode("100");
        assertEquals(sent, input.getText().toString());
        click(comment, R.id.btn_send);
        ListView list = (ListView) comment.findViewById(R.id.listview);
        waitFor("the comment", () -> list.getAdapter() != null && rows(list).getCount() == 1);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // After a successful send the input is cleared, so the same comment is not sent twice.
        assertEquals("", input.getText().toString());
        Spanned shown = (Spanned) ((android.widget.TextView) row(list, 0).findViewById(R.id.tv_comment_content)).getText();
        // The emoji character of the comment is shown as one ImageSpan.
        assertEquals(1, shown.getSpans(0, shown.length(), ImageSpan.class).length);
        // The server stores the emoji as its code point in the comment's content, the same text
        // the input held.
        assertEquals(sent, server.find("postComments", "postId", 12).get("content").getAsString());

        asUser(2, "userShowComment/add", "user.id=2&userShow.id=12&content=" + URLEncoder.encode("同感", "UTF-8"));
        // refreshData is what the refresh handler calls; it reloads the comments from the server,
        // and the newest, "同感", comes first.
        comment.refreshData();
        waitFor("the pull", () -> rows(list).getCount() == 2);
        assertEquals("同感", text(row(list, 0), R.id.tv_comment_content));
    }

    /** Sharing from the feed and from the detail hands over the post's own text. */
    @Test
    public void shareAPost() {
        YishowListFragment feed = openFeed(main(), 10);
        row(feed.listView, 0).findViewById(R.id.share_layout).performClick();
        // The share dialog's item 0 is tapped; the toast shows what was handed over, and it must
        // hold the post's own text.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("text=操场的晚霞,"));

        row(feed.listView, 1).performClick();
        YiShowDetailActivity detail = open(YiShowDetailActivity.class, nextStarted(YiShowDetailActivity.class));
        waitFor("the detail", () -> detail.findViewById(R.id.fatherScrollView).getVisibility() == View.VISIBLE);
        click(detail, R.id.actionIV);
        // From the detail, item 3 of the dialog is tapped, for post 11, the second in the feed.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("text=早起跑步一个月，精神好多了,"));
    }

    /** An empty post refused, then text with emoji, a type and a photo uploaded, published. */
    @Test
    public void createAPostWithEmojiAndAPhoto() throws Exception {
        loginAs(1);
        MainTabActivity main = main();
        openFeed(main, 10);
        tapInTitle(main, R.id.scan_iv_qr_btn);
        YishowCreateActivity create = open(YishowCreateActivity.class, nextStarted(YishowCreateActivity.class));
        // With no text, publishing is refused before any request.
        click(create, R.id.rightTV);
        assertEquals("分享内容不能为空", ShadowToast.getTextOfLatestToast());

        // This option sets the type that the server later stores as EXPERIENCE_SHARING.
        click(create, R.id.experienceOption);
        EditText content = (EditText) create.findViewById(R.id.content);
        content.setText("晨跑");
        content.setSelection(2);
        click(create, R.id.emojiToggle);
        tapEmoji(create, 0);
        // Position 20 takes the emoji added from position 0 back out, since the text is again just
        // "晨跑".
        tapEmoji(create, 20);
        assertEquals("晨跑", content.getText().toString());
        // Position 1 adds the emoji whose key is "200", the only one in the published content.
        tapEmoji(create, 1);
        View panel = create.findViewById(R.id.emojiPanel);
        // Going back to the text hides the panel; the toggle then shows it again at once.
        content.clearFocus();
        content.requestFocus();
        assertEquals(View.GONE, panel.getVisibility());
        click(create, R.id.emojiToggle);
        assertEquals(View.VISIBLE, panel.getVisibility());

        GridView grid = (GridView) create.findViewById(R.id.imageGrid);
        // The replace control of the grid's first cell opens the photo source dialog.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.replace).performClick();
        AlertDialog photo = ShadowAlertDialog.getLatestAlertDialog();
        photo.findViewById(R.id.albumTV).performClick();
        // Choosing the album starts an activity for a result; its intent is needed to hand back
        // the picked file.
        Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
        File picked = picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png"));
        // The picked picture must exist as a file, because the screen goes on to start a crop of
        // it.
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(create).getNextStartedActivityForResult().intent;
        // The crop intent names its output file; a picture is written there before the result
        // comes back, as the crop screen would.
        picture(new File(((Uri) crop.getParcelableExtra("output")).getPath()));
        shadowOf(create).receiveResult(crop, Activity.RESULT_OK, new Intent());
        // The crop result starts the upload; the test waits for the toast that it has finished.
        waitFor("the upload", () -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // The uploaded photo adds a cell, so the grid has 2 items after it.
        assertEquals(2, grid.getAdapter().getCount());

        click(create, R.id.rightTV);
        // Publishing closes the screen when the server accepts the post.
        waitFor("the post", () -> create.isFinishing());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // The post gets id 13, the next after the seeded 12.
        JsonObject post = server.find("posts", "id", 13);
        assertEquals(1, post.get("userId").getAsInt());
        assertEquals("EXPERIENCE_SHARING", post.get("type").getAsString());
        assertEquals("晨跑" + EmojiUtil.getInstance(create).convertToUnicode("200"), post.get("content").getAsString());
        assertEquals(1, server.table("uploads").size());
        // The post's first file is the URL the one upload was stored under, so publishing uses the
        // uploaded address.
        assertEquals(server.table("uploads").get(0).getAsJsonObject().get("url"), post.getAsJsonArray("files").get(0));
    }

    /** Writes a small PNG picture to the file, as a gallery or the crop screen would leave one. */
    private static File picture(File file) throws Exception {
        // The parent folder may not exist yet, above all for the crop's output path, and ImageIO
        // would fail to write into it.
        file.getParentFile().mkdirs();
        // A blank 40 by 30 RGB image is enough, since the tests only need a readable PNG file.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }
}
