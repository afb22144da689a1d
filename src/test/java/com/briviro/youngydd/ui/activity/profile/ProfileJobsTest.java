/*
 * Drives the profile-related screens under Robolectric by tapping real views, filling real fields
 * and feeding activity results, then checks what each screen shows, which screen it starts and
 * what the fake server's tables hold afterwards. Most tests log in first through the real login
 * screen, so the shared CommonData user, the static Const login fields and the server rows are the
 * state they share. Network work finishes asynchronously, so each step that depends on an answer
 * waits on a visible effect, such as a toast, a label or a finishing activity, before asserting.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.briviro.youngydd.JobTest;
import com.briviro.youngydd.R;
import com.briviro.youngydd.common.CommonData;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.mode.dto.college.CollegeDto;
import com.briviro.youngydd.ui.activity.address.MyAddressActivity;
import com.briviro.youngydd.ui.activity.coin.MyYiCoinActivity;
import com.briviro.youngydd.ui.activity.exchange.ExchangeActivityV2;
import com.briviro.youngydd.ui.activity.login.ChangePasswordActivityV2;
import com.briviro.youngydd.ui.activity.login.LoginActivity;
import com.briviro.youngydd.ui.activity.maintab.MainTabActivity;
import com.briviro.youngydd.ui.activity.message.MessageActivity;
import com.briviro.youngydd.ui.activity.school.ChooseSchoolActivity;
import com.briviro.youngydd.ui.activity.school.WebViewActivity;
import com.briviro.youngydd.util.SharedPreferencesTool;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lidroid.xutils.util.OtherUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab, my profile, another user's profile and ratings, settings, about us and feedback. */
public class ProfileJobsTest extends JobTest {

    /**
     * The Robolectric application context, used to reach the CommonData singleton, shared
     * preferences and drawables.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * CommonData is a singleton that outlives a single test, so the stored user is cleared before
     * each one; every test starts as a guest unless it logs in.
     */
    @Before
    public void noStoredUser() {
        CommonData.getInstance(app).setUserInfo(null);
    }

    /** Logs in through the login screen, as the user would. */
    private static void logIn(String phone, String password) {
        // setup() runs the full create, start and resume cycle, so the views exist before the
        // fields are filled.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.account_input)).setText(phone);
        ((EditText) login.findViewById(R.id.password_input)).setText(password);
        // The result of the login arrives later, so success is detected only when the login screen
        // finishes itself.
        login.findViewById(R.id.login_btn).performClick();
        waitFor("the login", login::isFinishing);
    }

    /**
     * Callers must pass the id of a TextView or a subclass such as EditText, or the cast fails.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the view and returns the screen that it opens. */
    private static Intent tap(View view, Class<? extends Activity> expected) {
        // tapped yields the intent that the tap started; the class name check makes a tap that
        // opens the wrong screen fail here.
        Intent next = tapped(view);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static View dialogView(int id) {
        // The latest dialog may be one that was already dismissed, so it must still be showing
        // before a view is looked up in it.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog.findViewById(id);
    }

    @Test
    public void mineTabSendsAGuestToLoginAndShowsTheUserWithEachEntry() {
        // The controller is kept so the same activity can be paused and resumed after the login.
        ActivityController<MainTabActivity> controller = Robolectric.buildActivity(MainTabActivity.class).setup();
        MainTabActivity main = controller.get();
        main.findViewById(R.id.tab_profile).performClick();
        // As a guest the nickname slot shows the login prompt, and the header leads to the login
        // screen.
        assertEquals("点击登录", text(main, R.id.mine_nickname));
        tap(main.findViewById(R.id.mine_header), LoginActivity.class);

        logIn("13800000001", "123456");
        // The tab was built as a guest, so it is cycled through pause and resume to pick up the
        // user that the login stored before the labels are read.
        controller.pause().resume();
        assertEquals("小明", text(main, R.id.mine_nickname));
        assertEquals("示例大学", text(main, R.id.mine_college));
        // A LinkedHashMap keeps the taps in insertion order; both the order and the task entries
        // lead to MyOrderActivity.
        Map<Integer, Class<? extends Activity>> entries = new LinkedHashMap<>();
        entries.put(R.id.mine_header, MyProfileActivity.class);
        entries.put(R.id.mine_order, MyOrderActivity.class);
        entries.put(R.id.mine_task, MyOrderActivity.class);
        entries.put(R.id.mine_message, MessageActivity.class);
        entries.put(R.id.mine_points, ExchangeActivityV2.class);
        entries.put(R.id.mine_approve_sender, ApproveSenderActivity.class);
        entries.put(R.id.mine_master, IamMasterActivity.class);
        entries.put(R.id.mine_feedback, FeedBackActivity.class);
        entries.put(R.id.mine_about, AboutUsActivity.class);
        entries.put(R.id.mine_settings, SettingsActivity.class);
        for (Map.Entry<Integer, Class<? extends Activity>> entry : entries.entrySet()) {
            tap(main.findViewById(entry.getKey()), entry.getValue());
        }
    }

    @Test
    public void myProfileOpensItsEntriesAndSavesANewNicknameCollegeAndAvatar() throws Exception {
        // The user object is captured right after login so the wait below can tell when the
        // profile has replaced it with a freshly loaded one.
        logIn("13800000003", "111111");
        Object loggedIn = CommonData.getInstance(RuntimeEnvironment.getApplication()).getUserInfo();
        MyProfileActivity profile = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        // Compares by identity: the wait ends once the stored user is a different object, meaning
        // the profile's own load has arrived and its labels are filled.
        waitFor("the profile", () -> CommonData.getInstance(RuntimeEnvironment.getApplication()).getUserInfo() != loggedIn);
        assertEquals("0单", text(profile, R.id.profile_number_publisher));
        assertEquals("小刚", text(profile, R.id.nickname_text));
        assertEquals("0", text(profile, R.id.integral_text));
        assertEquals("示例理工学院", text(profile, R.id.college_text));
        assertEquals("未添加默认收货地址", text(profile, R.id.address_edit));
        // The publisher rating entry tells the rating screen which ratings to list through the
        // RATE_TYPE extra.
        assertEquals("PUBLISHER", tap(profile.findViewById(R.id.publisher_rating_layout), PeopleRatingActivity.class)
                .getStringExtra("RATE_TYPE"));
        tap(profile.findViewById(R.id.integral_text), UserScoreDetailActivity.class);
        // The address entry opens the address list in its editing mode through the TYPE extra.
        assertEquals("EDIT", tap(profile.findViewById(R.id.address_layout), MyAddressActivity.class).getStringExtra("TYPE"));
        tap(profile.findViewById(R.id.coin_button), MyYiCoinActivity.class);

        // The first tap on the edit button enters edit mode; the second tap, after the changes,
        // saves them.
        profile.findViewById(R.id.edit_button).performClick();
        // while editing, the college opens the chooser
        profile.findViewById(R.id.college_text).performClick();
        // Takes the queued intent from the activity's shadow, so the next call returns the
        // following one, here the camera.
        IntentForResult chooser = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(ChooseSchoolActivity.class.getName(), chooser.intent.getComponent().getClassName());
        // The college record is read from the fake server so that the id saved later can be
        // compared with 254.
        CollegeDto college = new Gson().fromJson(server.find("colleges", "id", 254), CollegeDto.class);
        // The chosen college is handed back under the college extra, as the chooser would return
        // it.
        shadowOf(profile).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().putExtra("college", college));
        // the avatar: a camera shot, cropped, then uploaded
        profile.findViewById(R.id.avatar).performClick();
        // The avatar tap shows a picker dialog; its camera entry starts the capture intent checked
        // below.
        dialogView(R.id.cameraTV).performClick();
        IntentForResult camera = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri shot = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A real 100 by 100 JPEG is written at the path the camera was asked to use, so the crop
        // and upload steps find a file to read.
        ImageIO.write(new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB), "jpg", new File(shot.getPath()));
        shadowOf(profile).receiveResult(camera.intent, Activity.RESULT_OK, null);
        IntentForResult crop = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // The crop result carries the same file URI, and the upload that follows ends with the
        // success toast awaited below.
        shadowOf(profile).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().setData(shot));
        waitFor("the upload", () -> "上传头像成功".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) profile.findViewById(R.id.nickname_text)).setText("刚子2号");
        profile.findViewById(R.id.edit_button).performClick();
        waitFor("the save", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The saved user row must hold the new nickname, the college chosen earlier and the URL of
        // this user's stored upload.
        JsonObject user = server.find("users", "id", 3);
        assertEquals("刚子2号", user.get("nickName").getAsString());
        assertEquals(254, user.getAsJsonObject("collegeDto").get("id").getAsLong());
        assertEquals(server.find("uploads", "userId", 3).get("url").getAsString(), user.get("headImageUrl").getAsString());
        // once saved, the avatar opens nothing
        assertNull(tapped(profile.findViewById(R.id.avatar)));
    }

    /**
     * This user has no college on record, so the save must still succeed when only the nickname
     * changed.
     */
    @Test
    public void aUserWithNoCollegeSavesANewNickname() {
        // Unlike the test above, no wait for the profile load comes before the edits.
        logIn("13800000045", "450045");
        MyProfileActivity profile = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        profile.findViewById(R.id.edit_button).performClick();
        ((EditText) profile.findViewById(R.id.nickname_text)).setText("芳芳");
        profile.findViewById(R.id.edit_button).performClick();
        waitFor("the save", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("芳芳", server.find("users", "id", 45).get("nickName").getAsString());
    }

    /**
     * Both nicknames fail local validation, each with its own toast, and no wait is needed because
     * no request is sent.
     */
    @Test
    public void aNicknameOfOneCharOrWithASymbolIsNotSaved() {
        logIn("13800000003", "111111");
        MyProfileActivity profile = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        profile.findViewById(R.id.edit_button).performClick();
        EditText nickname = (EditText) profile.findViewById(R.id.nickname_text);
        // A single character is below the two-character minimum the first toast names.
        nickname.setText("刚");
        profile.findViewById(R.id.edit_button).performClick();
        assertEquals("昵称不能少于2个字符", ShadowToast.getTextOfLatestToast());
        // Long enough, but the exclamation mark is outside the allowed digits, Chinese and English
        // characters.
        nickname.setText("小刚!");
        profile.findViewById(R.id.edit_button).performClick();
        assertEquals("昵称只能包含数字、中文或英文字符", ShadowToast.getTextOfLatestToast());
        // The button still carries its edit-mode label, showing that a rejected save leaves the
        // screen in edit mode.
        assertEquals("完成", text(profile, R.id.edit_button));
    }

    @Test
    public void anotherUsersProfileShowsRatingsAndDeletesThenAddsTheFriend() {
        logIn("13800000002", "654321");
        // The profile to show is chosen by the userId extra, a long, while the logged-in user is a
        // different account.
        Intent intent = new Intent(app, PeopleProfileActivity.class).putExtra("userId", 1L);
        PeopleProfileActivity people = Robolectric.buildActivity(PeopleProfileActivity.class, intent).setup().get();
        // The friend button shows the delete label only after the details load and report the two
        // users as friends, so this wait also covers the other fields.
        waitFor("the details", () -> "删除好友".equals(people.friendButton.getText().toString()));
        assertEquals("小明", people.nicknameText.getText().toString());
        assertEquals("3单", people.publishCount.getText().toString());
        assertEquals("5.0", people.publishScore.getText().toString());
        // Drawable instances differ per load, so their constant states are compared to prove the
        // same resource is shown.
        assertEquals(app.getDrawable(R.drawable.male_profile).getConstantState(), people.sexIcon.getDrawable().getConstantState());

        Intent rating = tap(people.findViewById(R.id.publisher_rating_layout), PeopleRatingActivity.class);
        PeopleRatingActivity ratings = Robolectric.buildActivity(PeopleRatingActivity.class, rating).setup().get();
        ListView list = (ListView) ratings.findViewById(R.id.listView);
        // Ratings load asynchronously; the adapter holds exactly one row once they arrive.
        waitFor("the ratings", () -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        // The expected text formats the stored millisecond timestamp with the same pattern in the
        // system zone, so the check holds in any time zone.
        String time = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.systemDefault())
                .format(Instant.ofEpochMilli(1796011400000L));
        assertEquals(time, ((TextView) row.findViewById(R.id.item_user_integrity_time)).getText().toString());
        assertEquals("付款爽快，沟通顺畅", ((TextView) row.findViewById(R.id.item_user_integrity_remark)).getText().toString());

        people.friendButton.performClick();
        // The delete needs a confirm in a dialog before any request is sent.
        dialogView(R.id.finishButton).performClick();
        waitFor("the delete", () -> "添加好友".equals(people.friendButton.getText().toString()));
        // find returns null when no row matches, so no focus row remains for the logged-in user.
        assertNull(server.find("focuses", "userId", 2));
        people.friendButton.performClick();
        waitFor("the request", () -> "好友申请已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Adding a friend stores an APPLY_FRIEND system message from the logged-in user to the
        // profile's user rather than a focus row.
        JsonObject request = server.find("systemMessages", "fromUserId", 2);
        assertEquals("APPLY_FRIEND", request.get("messageType").getAsString());
        assertEquals(1, request.get("userId").getAsLong());
    }

    @Test
    public void settingsChecksForUpgradesOpensPasswordChangeAndLogsOut() {
        logIn("13800000001", "123456");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        tap(settings.findViewById(R.id.changePasswordText), ChangePasswordActivityV2.class);
        settings.findViewById(R.id.checkUpdateText).performClick();
        // The fake server starts with a single version record, so the check reports that no newer
        // version exists.
        waitFor("the check", () -> "没有发现新版本".equals(ShadowToast.getTextOfLatestToast()));

        // The copy keeps the stored record unchanged; the new one differs by a higher innerVersion
        // of 2, which is what makes the app see an upgrade.
        JsonObject newer = server.find("appVersions", "id", 1).deepCopy();
        newer.addProperty("innerVersion", 2);
        newer.addProperty("appVersion", "1.1.0");
        newer.addProperty("url", "http://api-host.example/file/app/app-1.1.0.apk");
        server.insert("appVersions", newer);
        // The finally block removes the inserted version even when an assertion fails, so later
        // tests see only the original record.
        try {
            settings.findViewById(R.id.checkUpdateText).performClick();
            // The upgrade dialog is kept in a field of the activity, so its being set marks the
            // answer's arrival.
            waitFor("the upgrade prompt", () -> settings.dialog != null);
            assertEquals("1.1.0", ((TextView) dialogView(R.id.version)).getText().toString());
            dialogView(R.id.comfirmExchangeBt).performClick();
            // Confirming opens the APK URL with a view intent rather than downloading inside the
            // app.
            Intent download = shadowOf(settings).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            assertEquals("http://api-host.example/file/app/app-1.1.0.apk", download.getDataString());
        } finally {
            server.table("appVersions").remove(newer);
        }

        // Logout works synchronously: the screen finishes at once and every login field is reset
        // before the asserts run.
        settings.findViewById(R.id.logoutText).performClick();
        assertTrue(settings.isFinishing());
        assertFalse(Const.isLogin);
        assertEquals("-1", Const.userId);
        assertNull(CommonData.getInstance(app).getUserInfo());
        // The default of a question mark proves that the saved login name and password were
        // overwritten with empty strings, not merely missing.
        assertEquals("", SharedPreferencesTool.getSharedPreferences(app, Const.SHARE_LOGIN_NAME, "?"));
        assertEquals("", SharedPreferencesTool.getSharedPreferences(app, Const.SHARE_PASSWORD, "?"));
    }

    /** Rule: sound turned off in the settings shows as off when they open again, so the next tap turns it on. */
    @Test
    public void soundTurnedOffShowsOffWhenTheSettingsOpenAgain() {
        // Each tap happens on a newly built settings screen, and Const.isOpenVoice is static, so
        // the second screen must read the off state to show the toggle as off.
        Robolectric.buildActivity(SettingsActivity.class).setup().get().findViewById(R.id.voiceToggle).performClick();
        assertFalse(Const.isOpenVoice);
        Robolectric.buildActivity(SettingsActivity.class).setup().get().findViewById(R.id.voiceToggle).performClick();
        assertTrue(Const.isOpenVoice);
    }

    /**
     * Writes the given count of zero bytes, so the file's size on disk is exact.
     */
    private static void write(File file, int bytes) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    @Test
    public void theCacheSizeCountsTheXUtilsCacheFolderWithItsSubfoldersAndClearingEmptiesIt() throws Exception {
        // The cache folder is located through xUtils for the bitmap cache name the settings screen
        // measures.
        File cache = new File(OtherUtils.getDiskCacheDir(app, "xBitmapCache"));
        File thumbs = new File(cache, "thumbs");
        thumbs.mkdirs();
        write(new File(cache, "a"), 1024);
        write(new File(thumbs, "b"), 512);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // 1024 bytes in the folder plus 512 in the subfolder make 1536, and 1536 / 1024 gives
        // 1.50KB, so the subfolder must be counted.
        assertEquals("1.50KB", text(settings, R.id.cacheSizeText));
        settings.findViewById(R.id.clearCacheLayout).performClick();
        // Clearing updates the label at once and deletes files inside subfolders too.
        assertEquals("0B", text(settings, R.id.cacheSizeText));
        assertFalse(new File(thumbs, "b").exists());
    }

    @Test
    public void aboutUsOpensItsPagesAndDialsTheServiceAfterTheConfirm() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The about screen needs no login.
        assertEquals("1.0.0", text(about, R.id.version));
        // Each page opens in the in-app web view, with the page chosen by the url extra.
        assertTrue(tap(about.findViewById(R.id.user_services), WebViewActivity.class).getStringExtra("url").endsWith("/UserService.html"));
        assertTrue(tap(about.findViewById(R.id.pay), WebViewActivity.class).getStringExtra("url").endsWith("/people.html"));
        assertEquals("13800000000", text(about, R.id.service_phone));
        about.findViewById(R.id.service_phone).performClick();
        // Tapping the phone number only asks first; no dial intent is started before the confirm.
        assertEquals("确定拨打易点到客服电话13800000000吗？", ((TextView) dialogView(R.id.dialogTitle)).getText().toString());
        dialogView(R.id.cancelButton).performClick();
        assertFalse(about.callDialog.isShowing());
        // A second tap starts no activity but shows the dialog again, and that dialog is the one
        // confirmed next.
        assertNull(tapped(about.findViewById(R.id.service_phone)));
        dialogView(R.id.finishButton).performClick();
        // Confirming starts a dial intent for the same number and closes the dialog.
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());
        assertFalse(about.callDialog.isShowing());
    }

    @Test
    public void feedbackWithAnEmptyTextStaysOpenAndAWrittenOneIsStored() {
        logIn("13800000001", "123456");
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // An empty submit still shows the loading view, so the test waits for it to hide before
        // checking that the screen stayed open.
        feedback.findViewById(R.id.feedback_submit_button).performClick();
        waitFor("the answer", () -> feedback.findViewById(R.id.root_load).getVisibility() == View.GONE);
        assertFalse(feedback.isFinishing());
        // The empty text must leave the suggestions table empty, not add a blank row.
        assertEquals(0, server.table("suggestions").size());

        ((EditText) feedback.findViewById(R.id.content_edit)).setText("希望增加夜宵品类");
        feedback.findViewById(R.id.feedback_submit_button).performClick();
        // A successful submit closes the screen and shows the success toast, and the row is stored
        // under the logged-in user's id.
        waitFor("the submit", feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("希望增加夜宵品类", server.find("suggestions", "userId", 1).get("content").getAsString());
    }
}
