/*
 * Robolectric tests that drive the sender's screens against a stub API server and check both what
 * the screens show and what rows the actions leave in the server's tables. Before each test the
 * server's tables are rebuilt from a seed resource, because these jobs change orders, tasks,
 * applications and stock. Helpers open a screen from the mine tab or the nearby page, wait for its
 * asynchronous answers with waitFor, and read server rows by id or by user. The photo helper walks
 * one slot through pick or capture, crop and upload. The server, loginAs and the open, click and
 * text helpers are inherited, and steps inside a test run in order because each step's server
 * writes feed the next screen.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;

import com.briviro.youngydd.R;
import com.briviro.youngydd.ShopJobTest;
import com.briviro.youngydd.ui.activity.login.AgreeMentActivity;
import com.briviro.youngydd.ui.activity.login.LoginActivity;
import com.briviro.youngydd.ui.activity.maintab.MainTabActivity;
import com.briviro.youngydd.ui.activity.order.CommentSenderActivity;
import com.briviro.youngydd.ui.activity.order.LouzhangExchangeActivity;
import com.briviro.youngydd.ui.activity.order.TaskDetailActivityV2;
import com.briviro.youngydd.ui.fragment.order.MyOrderFragment;
import com.briviro.youngydd.ui.home.NearbyTaskFragment;
import com.briviro.youngydd.ui.home.SharingFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import stub.server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sender's jobs: applying, nearby orders and grabbing one, my tasks, and the building manager. */
public class SenderJobsTest extends ShopJobTest {

    /**
     * The valid identification number used by the application test; the refused test sends a
     * number that differs from it only in its last digit.
     */
    private static final String ID_NUMBER = "230102200001010049";

    /** Each test starts from the seed data, as the jobs change orders, tasks and stock. */
    @Before
    public void seedData() throws Exception {
        // The seed is parsed fresh on every run, so changes a test makes to its rows never reach
        // the next test. It is read as UTF-8 so the Chinese text in the seed keeps its characters.
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(
                ApiServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        // The key set is copied first because removing tables from server.data while iterating its
        // live key set would throw a ConcurrentModificationException.
        for (String table : new ArrayList<>(server.data.keySet())) {
            server.data.remove(table);
        }
        // Each seed table is put back under its own name, so every test sees the same starting
        // rows whatever the previous test changed.
        seed.entrySet().forEach(e -> server.data.add(e.getKey(), e.getValue()));
    }

    /** Opens an entry of the mine tab and the screen it starts. */
    private <T extends Activity> T fromMineTab(int entry, Class<T> type) {
        // The profile tab is tapped first so that the entry's view exists before it is clicked.
        MainTabActivity main = openMain();
        click(main, R.id.tab_profile);
        click(main, entry);
        // The entry click only requests the screen; open(type) is what hands back the screen of
        // that type for the test to drive.
        return open(type);
    }

    /** The list of the "附 近" page of the home tab, once it shows the school's waiting orders. */
    private ListView nearbyOrders(int count) {
        MainTabActivity main = openMain();
        click(main, R.id.tab_category);
        // Page 1 of the category pager is the nearby page; idling afterwards lets the pager create
        // its fragments before they are looked up.
        main.categoryFragment.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sharing = fragment(main, SharingFragment.class);
        // The nearby list lives in the first child fragment of the sharing page, not in the
        // sharing fragment itself.
        ListView list = ((NearbyTaskFragment) sharing.getChildFragmentManager().getFragments().get(0)).listView;
        // The wait needs both an adapter and the expected row count, since the adapter is null
        // until the first answer arrives.
        waitFor("the nearby orders", () -> list.getAdapter() != null && rows(list).getCount() == count);
        // the page and its fragment each ask for the list: let the second answer land too
        long settled = System.currentTimeMillis() + 1000;
        // The condition turns true only once a second has passed, so waitFor serves as a
        // one-second pause; the assertion after it proves the later answer did not change the row
        // count.
        waitFor("the second answer", () -> System.currentTimeMillis() > settled);
        assertEquals(count, rows(list).getCount());
        return list;
    }

    /** Taps the grab button of the shown row. */
    private static void grab(ListView list, int position) {
        // The position is an index among the list's laid-out child views, not an adapter position.
        list.getChildAt(position).findViewById(R.id.grabButton).performClick();
        // Idling runs the work the click posts to the main thread before the caller checks toasts,
        // screens or server rows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Looks a row up by its id column; server.find returns null when no row matches, as the
     * refused-application test relies on. The row(list, position) calls elsewhere use a different,
     * inherited helper.
     */
    private static JsonObject row(String table, long id) {
        return server.find(table, "id", id);
    }

    /**
     * Keeps the user's uploads in table order, which is the order of the photo() calls; the
     * application test depends on this to match uploads to slots.
     */
    private static List<JsonObject> uploadsOf(long userId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement upload : server.table("uploads")) {
            if (upload.getAsJsonObject().get("userId").getAsLong() == userId) {
                mine.add(upload.getAsJsonObject());
            }
        }
        return mine;
    }

    /**
     * A screen counts as loaded once its loading overlay is hidden, whether GONE or INVISIBLE.
     */
    private static boolean loaded(Activity screen) {
        return screen.findViewById(R.id.root_load).getVisibility() != View.VISIBLE;
    }

    /** Fills a photo slot from the album or the camera, crops it and waits for its upload. */
    private static void photo(ApproveSenderActivity form, int slot, boolean album) throws Exception {
        // The upload count is taken before the tap so the wait below can look for exactly one new
        // upload.
        int uploads = server.table("uploads").size();
        // Clearing the toasts makes sure the success toast awaited below comes from this upload
        // and not from an earlier one.
        ShadowToast.reset();
        form.findViewById(slot).performClick();
        // Tapping a slot opens a dialog offering the album or the camera.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(album ? R.id.albumTV : R.id.cameraTV).performClick();
        // Reading the started activity consumes it, so the next read below returns the crop
        // request instead of this one.
        IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        if (album) {
            assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
            // The album path needs a real JPEG file: a 40×40 image is written to a temporary file
            // and its Uri returned as the pick result.
            File chosen = File.createTempFile("album", ".jpg");
            ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "jpg", chosen);
            shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        } else {
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, pick.intent.getAction());
            // The camera path answers with null data, so the form has to work from its own capture
            // output.
            shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, null);
        }
        IntentForResult crop = shadowOf(form).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // The form reads the cropped image from cropOutputUri, so a 30×30 JPEG is written there
        // before the crop is answered with an empty Intent.
        ImageIO.write(new BufferedImage(30, 30, BufferedImage.TYPE_INT_RGB), "jpg", new File(form.cropOutputUri.getPath()));
        shadowOf(form).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        // the answer's slot is the one tapped last, so each upload is answered before the next tap
        waitFor("the upload", () -> server.table("uploads").size() == uploads + 1 && "上传成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Fills every text field and ticks the agreement; the four photo urls are set separately, by
     * photo() or directly on the form's fields.
     */
    private static void fillForm(ApproveSenderActivity form, String idNumber) {
        ((EditText) form.findViewById(R.id.real_name_edit)).setText("王刚");
        ((EditText) form.findViewById(R.id.phone_number_edit)).setText("13800000003");
        ((EditText) form.findViewById(R.id.identification_edit)).setText(idNumber);
        ((CheckBox) form.findViewById(R.id.terms_of_agreement_checkbox)).setChecked(true);
    }

    /** The application with four photos, each filed under its own slot; then the agreement. */
    @Test
    public void aUserAppliesWithFourPhotosInTheirSlotsAndReadsTheAgreement() throws Exception {
        loginAs(3);
        ApproveSenderActivity form = fromMineTab(R.id.mine_approve_sender, ApproveSenderActivity.class);
        // The form first asks the server for an earlier application, so the test waits for the
        // load overlay to hide before typing anything.
        waitFor("the earlier application", () -> loaded(form));
        assertEquals("示例理工学院", text(form, R.id.college_text));
        fillForm(form, ID_NUMBER);
        // The slots are filled in the same order as the slots array checked below, with one album
        // pick followed by three camera shots so both paths are covered.
        photo(form, R.id.hand_img, true);
        photo(form, R.id.identify_front_img, false);
        photo(form, R.id.identify_opposite_img, false);
        photo(form, R.id.half_body_image, false);
        click(form, R.id.submit_button);
        // The form finishes itself only after the server accepts the application, so its finishing
        // marks the submit as done.
        waitFor("the application", form::isFinishing);
        assertEquals("申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());

        JsonObject application = server.find("senderApplies", "userId", 3);
        List<JsonObject> uploads = uploadsOf(3);
        assertEquals("PENDING", application.get("auditStatusEn").getAsString());
        assertEquals(ID_NUMBER, application.get("identification").getAsString());
        // The application also carries the college id the form sent along with the user's details.
        assertEquals(255, application.get("collegeId").getAsLong());
        String[] slots = {"handIdentificationUrl", "identificationFrontUrl", "identificationOppositeUrl", "halfBodyUrl"};
        // The i-th upload's url must be stored in the i-th slot field; this relies on photo()
        // being called, and uploadsOf returning uploads, in the same order.
        for (int i = 0; i < slots.length; i++) {
            assertEquals(slots[i], uploads.get(i).get("url"), application.get(slots[i]));
        }

        SenderSucessActivity success = open(SenderSucessActivity.class);
        click(success, R.id.agreement_button);
        assertEquals("用户协议", text(open(AgreeMentActivity.class), R.id.titleText));
        // the pending application is shown, locked
        ApproveSenderActivity again = fromMineTab(R.id.mine_approve_sender, ApproveSenderActivity.class);
        waitFor("the pending application", () -> "王刚".equals(text(again, R.id.real_name_edit)));
        // While the application is pending the submit button stays disabled, so it cannot be sent
        // twice.
        assertFalse(again.findViewById(R.id.submit_button).isEnabled());
    }

    /** Rule: a number that fails the ID check is refused, and nothing is sent. */
    @Test
    public void aWrongIdNumberIsRefused() {
        loginAs(3);
        ApproveSenderActivity form = fromMineTab(R.id.mine_approve_sender, ApproveSenderActivity.class);
        waitFor("the earlier application", () -> loaded(form));
        // Setting all four urls directly gets the form past its photo requirements without any
        // uploads, so the ID number is the only thing left to refuse.
        form.halfBodyUrl = form.handIdentificationUrl = form.identificationFrontUrl = form.identificationOppositeUrl
                = "http://api-host.example/file/upload/1.jpg";
        fillForm(form, "230102200001010048");
        click(form, R.id.submit_button);
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // The server holds no application for the user, proving the refusal happened before any
        // request was sent.
        assertNull(server.find("senderApplies", "userId", 3));
    }

    /** The older form (ApproveSender) takes its shots from its own camera listener, and sends nothing. */
    @Test
    public void theOlderFormOpensItsOwnCameraAndSendsNothing() {
        // This form is built without a login and started directly, not through the mine tab.
        ApproveSender form = Robolectric.buildActivity(ApproveSender.class).setup().get();
        form.findViewById(R.id.iv_image).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.cameraTV).performClick();
        IntentForResult camera = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The older form asks the camera with request code 2.
        assertEquals(2, camera.requestCode);
        click(form, R.id.senderok);
        // With no photos taken, submit stops at the first missing photo and only shows a toast
        // asking for it.
        assertEquals("请上传用户半身像", ShadowToast.getTextOfLatestToast());
    }

    /** The school's waiting orders; a sender grabs one, and its detail opens. */
    @Test
    public void aSenderGrabsANearbyOrderAndSeesItsDetail() {
        // User 2 is a sender, so this grab succeeds where user 1's grab in the next test is
        // refused.
        loginAs(2);
        ListView list = nearbyOrders(1);
        assertEquals("小明", text(list.getChildAt(0), R.id.nicknameView));
        assertEquals("示例大学   1号楼   301室", text(list.getChildAt(0), R.id.addressView));
        // A successful grab sets the task's receiver to the sender and moves the order to SENDING,
        // and the list drops the row on its next refresh.
        grab(list, 0);
        waitFor("the grab", () -> rows(list).getCount() == 0);
        assertEquals(2, row("tasks", 3).get("receiverId").getAsLong());
        assertEquals("SENDING", row("orders", 4).get("status").getAsString());
        // The detail screen is started after a delay, so the looper is advanced 1.5 seconds before
        // looking for its intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent detail = nextStarted(TaskDetailActivityV2.class);
        assertEquals(3, detail.getLongExtra("taskId", 0));
        // The screen is built from the started intent so that it reads the taskId extra exactly as
        // it would in the app.
        TaskDetailActivityV2 task = Robolectric.buildActivity(TaskDetailActivityV2.class, detail).setup().get();
        waitFor("the task", () -> task.findViewById(R.id.order_detail_content).getVisibility() == View.VISIBLE);
        assertEquals("13800000001", text(task, R.id.rm_order_send_phone));
    }

    /** Rule: grabbing needs a login, then an approved sender, then an order still waiting. */
    @Test
    public void grabbingNeedsALoginASenderAndAWaitingOrder() {
        // The list is loaded before anyone logs in, so the first grab comes from a guest.
        ListView list = nearbyOrders(1);
        grab(list, 0);
        // A guest's grab starts the login screen instead of sending a request.
        nextStarted(LoginActivity.class);
        loginAs(1);
        grab(list, 0);
        // User 1 is logged in but not a sender: the grab is refused on the phone, and the task
        // stays WAIT.
        assertEquals("派送人才可以抢单哟，快去申请成为派送人吧！", ShadowToast.getTextOfLatestToast());
        assertEquals("WAIT", row("tasks", 3).get("status").getAsString());

        loginAs(2);
        // The server row is changed directly, so the task is already taken by user 45 while the
        // list still shows it as waiting.
        row("tasks", 3).addProperty("status", "HANDLE");
        row("tasks", 3).addProperty("receiverId", 45);
        grab(list, 0);
        waitFor("the refusal", () -> "手慢了，订单已被抢走".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the list refreshes following a delay; once it has, the row is gone and
        // the server kept user 45 as the receiver.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(0, rows(list).getCount());
        assertEquals(45, row("tasks", 3).get("receiverId").getAsLong());
    }

    /** The pending tab of my tasks, once it shows the rows. */
    private MyOrderFragment pendingTasks(int count) {
        MyOrderActivity screen = fromMineTab(R.id.mine_task, MyOrderActivity.class);
        assertEquals("我的接单", text(screen, R.id.title_text));
        // WAIT_HANDLE names the pending tab; the wait needs the adapter and the expected row count
        // because the rows arrive asynchronously.
        MyOrderFragment tab = tab(screen, "WAIT_HANDLE");
        waitFor("my tasks", () -> tab.listView.getAdapter() != null && rows(tab.listView).getCount() == count);
        return tab;
    }

    /** My tasks; a task's detail, a call to the buyer, delivery confirmed with the code, the buyer commented. */
    @Test
    public void aSenderDeliversATaskAndCommentsTheBuyer() {
        loginAs(2);
        MyOrderFragment tasks = pendingTasks(1);
        // Here row(list, position) is the inherited list helper, not the server-row lookup defined
        // above.
        View first = row(tasks.listView, 0);
        assertEquals("冰镇可乐、天然矿泉水", text(first, R.id.task_title));
        assertEquals("订单编号：202611300002", text(first, R.id.task_order_no));
        // The item click passes the adapter's own item id, so the click listener receives the same
        // values a real tap on the row would give it.
        tasks.listView.performItemClick(first, 0, rows(tasks.listView).getItemId(0));
        TaskDetailActivityV2 task = open(TaskDetailActivityV2.class);
        waitFor("the task", () -> task.findViewById(R.id.order_detail_content).getVisibility() == View.VISIBLE);

        // The right top text asks for confirmation before dialling; after the confirm the dial
        // intent, carrying a tel: Uri with the buyer's number, is read from the application's
        // shadow.
        click(task, R.id.rm_top_text_right);
        confirmLatestDialog();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());

        // The center text opens the delivery dialog. In that dialog cancelBt requests the code,
        // which the test then reads from the server's smsCodes row for task 2, and
        // comfirmExchangeBt sends the code to confirm delivery.
        click(task, R.id.rm_top_text_center);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.cancelBt).performClick();
        waitFor("the code", () -> server.find("smsCodes", "taskId", 2) != null);
        ((EditText) confirm.findViewById(R.id.verifyCodeET)).setText(server.find("smsCodes", "taskId", 2).get("code").getAsString());
        confirm.findViewById(R.id.comfirmExchangeBt).performClick();
        // The detail screen finishes once the server accepts the code, and the comment screen
        // opens next.
        waitFor("the delivery", task::isFinishing);
        CommentSenderActivity comment = open(CommentSenderActivity.class);
        ((RatingBar) comment.findViewById(R.id.ratingbar)).setRating(5);
        ((EditText) comment.findViewById(R.id.et_intro)).setText("付款爽快");
        click(comment, R.id.btn_submit);
        waitFor("the comment", comment::isFinishing);
        // The saved comment is of type PUBLISHER and addressed to user 1, and task 2 is marked as
        // commented by its receiver.
        JsonObject rating = server.find("taskComments", "content", "付款爽快");
        assertEquals("PUBLISHER", rating.get("type").getAsString());
        assertEquals(1, rating.get("replyedUserId").getAsLong());
        assertTrue(row("tasks", 2).get("receiverIsCommont").getAsBoolean());

        // the two placeholder screens open empty
        assertFalse(Robolectric.buildActivity(MyTaskActivity.class).setup().get().isFinishing());
        assertFalse(Robolectric.buildActivity(OrderMessageActivity.class).setup().get().isFinishing());
    }

    /** Rule: the footer of my tasks loads the next page and appends it. */
    @Test
    public void myTasksFooterLoadsTheNextPage() {
        // Ten copies of task 2 are inserted; with the seed's own task 2 that makes 11 pending
        // rows, and the first page shows 10.
        for (int i = 0; i < 10; i++) {
            server.insert("tasks", row("tasks", 2).deepCopy());
        }
        loginAs(2);
        MyOrderFragment tasks = pendingTasks(10);
        // Clicking the footer asks for the next page, which is appended to the list, so the count
        // grows from 10 to 11.
        tasks.listView.mFooterView.performClick();
        waitFor("the second page", () -> rows(tasks.listView).getCount() == 11);
    }

    /** A manager asks another for stock from a task's goods; the other agrees from his list and goes offline. */
    @Test
    public void managersAskForStockAgreeAndGoOffline() {
        loginAs(2);
        // The taskId is put as a long (2L) because the detail screen reads it with getLongExtra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivityV2.class).putExtra("taskId", 2L);
        TaskDetailActivityV2 task = Robolectric.buildActivity(TaskDetailActivityV2.class, intent).setup().get();
        waitFor("the task", () -> task.findViewById(R.id.order_detail_content).getVisibility() == View.VISIBLE);
        ListView goods = (ListView) task.findViewById(R.id.goods_list);
        // Tapping the first goods row opens the screen listing the other managers who hold that
        // goods.
        goods.performItemClick(goods.getChildAt(0), 0, 0);
        LouzhangExchangeActivity exchange = open(LouzhangExchangeActivity.class);
        ListView holders = (ListView) exchange.findViewById(R.id.adjust_listview);
        // The wait counts laid-out child views: two managers hold stock of this goods.
        waitFor("the managers with stock", () -> holders.getAdapter() != null && holders.getChildCount() == 2);
        assertEquals("楼长：王芳", text(holders.getChildAt(0), R.id.goods_name));
        assertEquals("库存：6", text(holders.getChildAt(0), R.id.stock));
        holders.getChildAt(0).findViewById(R.id.apply_adjust_button).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.countET)).setText("4");
        // The request is for 4 units, taken from the manager whose stock of 6 is shown above.
        popup.findViewById(R.id.comfirmExchangeBt).performClick();
        waitFor("the request", () -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));

        // The requests are now handled as user 45, the manager who was asked for stock.
        loginAs(45);
        IamMasterActivity master = fromMineTab(R.id.mine_master, IamMasterActivity.class);
        ListView requests = (ListView) master.findViewById(R.id.exchange_log_list);
        // The list holds two requests; empty_text shows the manager's online state.
        waitFor("the requests", () -> requests.getAdapter() != null && rows(requests).getCount() == 2);
        assertEquals("在线", text(master, R.id.empty_text));
        // a recycled row shows its own request
        View reused = rows(requests).getView(1, rows(requests).getView(0, null, requests), requests);
        assertEquals("楼长：王小红", text(reused, R.id.nameView));
        // the first row's confirm is cancelled; the second row's confirm agrees to the second request
        row(requests, 0).findViewById(R.id.button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelBt).performClick();
        row(requests, 1).findViewById(R.id.button).performClick();
        assertEquals("楼长:13800000002", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.usernameTV));
        // Agreeing moves the 4 units asked for: the stock of 6 drops to 2, and the agreed row
        // leaves the list.
        ShadowDialog.getLatestDialog().findViewById(R.id.comfirmExchangeBt).performClick();
        waitFor("the agreement", () -> rows(requests).getCount() == 1);
        assertEquals("WAIT", row("adjustLogs", 1).get("status").getAsString());
        assertEquals("AGREE", row("adjustLogs", 2).get("status").getAsString());
        assertEquals(2, row("goodsFloors", 3).get("stock").getAsInt());
        assertEquals(14, row("goodsFloors", 2).get("stock").getAsInt());

        // The toggle asks for confirmation first; after going offline its text changes to the
        // go-online label and the server records online as NO.
        click(master, R.id.toggle_button);
        confirmLatestDialog();
        waitFor("offline", () -> "上线".equals(text(master, R.id.toggle_button)));
        assertEquals("NO", server.find("admins", "userId", 45).get("online").getAsString());
    }
}
