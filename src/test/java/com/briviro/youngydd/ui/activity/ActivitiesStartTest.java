/*
 * Starts each activity the app's manifest declares, except the three launch screens, inside
 * Robolectric and reports every screen that throws while starting or while handling its first
 * answers. The activity list comes from the package manager and is sorted so that guest screens
 * run first. Before the first screen outside GUEST, the test signs user 1 in through the real
 * login form. Each screen's intent gets its extras from the EXTRAS table, whose lambdas build DTOs
 * from the stub server's rows through dto, user, task and me. Failures are gathered into one
 * message, so a single run names every broken screen instead of stopping at the first.
 */
package com.briviro.youngydd.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.EditText;

import com.briviro.youngydd.R;
import com.briviro.youngydd.ShopOrderJobTest;
import com.briviro.youngydd.common.CommonData;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.mode.dto.OrderrDto;
import com.briviro.youngydd.mode.dto.college.CollegeDto;
import com.briviro.youngydd.mode.dto.goods.GoodsSchoolDto;
import com.briviro.youngydd.mode.dto.task.TaskDto;
import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.ui.activity.login.LoginActivity;
import com.briviro.youngydd.ui.activity.market.GoodsListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import stub.server.ApiServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Every screen of the manifest starts with the extras its callers give it. */
public class ActivitiesStartTest extends ShopOrderJobTest {

    /** The launch path the base class already walks. */
    private static final List<String> LAUNCH = Arrays.asList("WelcomActivity", "LaunchActivity", "MainTabActivity");

    /** Screens their callers open before anyone has signed in; all others are opened signed in as user 1 (小明). */
    private static final List<String> GUEST = Arrays.asList("LoginActivity", "RegisterOneActivity",
            "RegisterTwoActivity", "AddPhoneActivity", "ChangePasswordActivity");

    /** The extras of each screen's (most common) caller, by simple class name; no entry means none. */
    private static final Map<String, Consumer<Intent>> EXTRAS = new HashMap<>();

    static {
        // Each lambda runs only when its screen is about to start, so calls such as me() or
        // user(2) read data as it stands at that moment. A misspelled key here is not an error:
        // getOrDefault then falls back to no extras.
        EXTRAS.put("AddAddressActivity", i -> i.putExtra("IS_ADD", true));
        EXTRAS.put("MyAddressActivity", i -> i.putExtra("TYPE", "CHOOSE"));
        EXTRAS.put("PayResultActivity", i -> i.putExtra("SUCCESS", true).putExtra("PAY_WAY", "支付宝客户端").putExtra("orderId", "4"));
        EXTRAS.put("PaySelectActivity", i -> i.putExtra("OrderId", "4"));
        EXTRAS.put("YiShowCommentActivity", i -> i.putExtra("YISHOW_ID", "1"));
        EXTRAS.put("YiShowDetailActivity", i -> i.putExtra("YISHOW_ID", 1L));
        EXTRAS.put("EventActivityV2", i -> i.putExtra("eventId", 1L));
        EXTRAS.put("GoodsGroupDetailActivity", i -> i.putExtra("id", 1L));
        // user(2) reads another user's row from the stub server, so the chat screen is opened with
        // someone other than the signed-in user 1.
        EXTRAS.put("ChatActivity", i -> i.putExtra("user", user(2)));
        EXTRAS.put("GoodsActivity", i -> i.putExtra("goodsSchoolId", CHIPS));
        EXTRAS.put("AddPhoneActivity", i -> i.putExtra("uid", "qq-1").putExtra("uurl", "").putExtra("uplat", "QQ").putExtra("unick", "同学"));
        EXTRAS.put("GoodsListActivity", i -> i.putExtra(GoodsListActivity.CATEGORY_KEY, "CHIHUO"));
        EXTRAS.put("MessageActivity", i -> i.putExtra("type", "SYSTEM"));
        EXTRAS.put("CommentSenderActivity", i -> i.putExtra("task", task(2)).putExtra("COMMENT_TYPE", "COMMENT_BUYER"));
        EXTRAS.put("LouzhangExchangeActivity", i -> i.putExtra("goodsSchool", dto("goods", CHIPS, GoodsSchoolDto.class)).putExtra("goodsSchoolId", "" + CHIPS));
        // Order 4 recurs across the payment screens, given sometimes as a String and sometimes as
        // a long; Intent's typed getters do not convert between the two, so each extra's type must
        // follow the screen that reads it.
        EXTRAS.put("OrderCommiteActivity", i -> i.putExtra("TYPE", "PAY_AGAIN").putExtra("orderrId", 4L).putExtra("order", dto("orders", 4, OrderrDto.class)));
        EXTRAS.put("OrderDetailActivityV2", i -> i.putExtra("orderId", 4L));
        EXTRAS.put("OrderTrackActivity", i -> i.putExtra("orderId", 4L));
        EXTRAS.put("TaskDetailActivityV2", i -> i.putExtra("taskId", 2L));
        EXTRAS.put("ApproveSenderActivity", i -> i.putExtra("user", me()));
        EXTRAS.put("MyOrderActivity", i -> i.putExtra("ORDER_TYPE", "MY_ORDER"));
        EXTRAS.put("PeopleProfileActivity", i -> i.putExtra("user", user(2)));
        EXTRAS.put("PeopleRatingActivity", i -> i.putExtra("RATE_TYPE", "PUBLISHER").putExtra("user", me()));
        EXTRAS.put("UserScoreDetailActivity", i -> i.putExtra("user", me()));
        EXTRAS.put("ChooseSchoolActivity", i -> i.putExtra("TYPE", "TYPE_REGISTER"));
        EXTRAS.put("RecruitActivity", i -> i.putExtra("", "CHOOSE_NOT_OPEN").putExtra("college", dto("colleges", 256, CollegeDto.class)));
        EXTRAS.put("WebViewActivity", i -> i.putExtra("url", "http://203.0.113.10:3030/yq-web-mobile/resources/web/UserService.html"));
        EXTRAS.put("PayActivity", i -> i.putExtra("tn", "201611300001").putExtra("mode", "00"));
    }

    /**
     * Finds the row whose id column equals id in the stub server's table and maps it with
     * ApiServer.GSON into the requested type. The call happens while the intent is built, so it
     * sees the server's current data.
     */
    private static <T> T dto(String table, long id, Class<T> type) {
        return ApiServer.GSON.fromJson(server.find(table, "id", id), type);
    }

    /** The signed-in user as the app holds it (the login answer). */
    private static UserDto me() {
        // CommonData holds a user only after signIn has run. Every screen that uses me() is
        // outside GUEST, so it starts after the sign-in.
        return CommonData.getInstance(RuntimeEnvironment.getApplication()).getUserInfo();
    }

    private static UserDto user(long id) {
        return dto("users", id, UserDto.class);
    }

    /** A task as the task screen holds it when the buyer confirms receipt: with its publisher. */
    private static TaskDto task(long id) {
        TaskDto task = dto("tasks", id, TaskDto.class);
        // Reads the task row a second time to get its publisherId, loads that user, and attaches
        // it to the task as its publisher.
        task.setUserDtoByPublisherId(user(server.find("tasks", "id", id).get("publisherId").getAsLong()));
        return task;
    }

    /** Signs user 1 in through the login screen, so that the app holds the user as the server gives it. */
    private static void signIn() {
        // Drives the real login form: it sets the activity up, types the account and password, and
        // taps the login button.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.account_input)).setText("13800000001");
        ((EditText) login.findViewById(R.id.password_input)).setText("123456");
        login.findViewById(R.id.login_btn).performClick();
        // Waiting until the login screen finishes keeps the next screen from starting before the
        // login answer has been handled.
        waitFor("the login", login::isFinishing);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyScreenStarts() throws Exception {
        List<Class<? extends Activity>> screens = new ArrayList<>();
        // Reads the app's own package with GET_ACTIVITIES, so the screens tested always follow the
        // manifest. Class.forName throws if an entry names no loadable class, and that fails the
        // whole test rather than one screen.
        for (ActivityInfo info : RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
            if (!LAUNCH.contains(type.getSimpleName())) {
                screens.add(type);
            }
        }
        // the guest screens first, then the others signed in
        screens.sort(Comparator.comparing(type -> !GUEST.contains(type.getSimpleName())));
        // Sorting maps guest screens to false and the others to true, and false sorts first.
        // List.sort is stable, so manifest order holds within each group and every guest screen
        // runs before any sign-in.
        StringBuilder failures = new StringBuilder();
        for (Class<? extends Activity> type : screens) {
            String name = type.getSimpleName();
            // signIn runs only while Const.isLogin is false, so it is normally needed once, at the
            // first screen outside GUEST.
            if (!GUEST.contains(name) && !Const.isLogin) {
                signIn();
            }
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
            // A screen without an EXTRAS entry gets a no-op consumer and starts with a bare
            // intent.
            EXTRAS.getOrDefault(name, i -> { }).accept(intent);
            try {
                // setup() runs create, start, postCreate, resume and visible, so a crash in any of
                // those steps lands in the catch below.
                ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
                // lets the screen's first answers arrive and be shown
                for (long end = System.currentTimeMillis() + 300; System.currentTimeMillis() < end; Thread.sleep(20)) {
                    // About 300 ms of wall time pass, with the main looper drained every 20 ms
                    // (roughly 15 passes). Answers that arrive during the wait are handled, and a
                    // crash in them is caught here.
                    shadowOf(Looper.getMainLooper()).idle();
                }
                // closed again, so that no pull-to-refresh header of it scrolls on under the next one's frozen clock
                screen.pause().stop().destroy();
            } catch (Throwable e) {
                // Catching Throwable also records Errors thrown by a screen. A screen that threw
                // is never paused or destroyed, because that call sits inside the try.
                failures.append("\n").append(name).append(" threw ").append(e);
                for (StackTraceElement at : e.getStackTrace()) {
                    // Only frames from the app's own packages are kept, so each entry shows where
                    // in the app the failure arose, without framework frames.
                    if (at.getClassName().startsWith("com.briviro.")) {
                        failures.append("\n    at ").append(at);
                    }
                }
            }
        }
        // Guards against a manifest read that yields few screens, which would let the loop pass
        // while testing little; 60 is the floor set here.
        assertTrue("the manifest lists too few screens: " + screens.size(), screens.size() > 60);
        // Fails once, with one block per failing screen appended in the order the screens ran.
        assertTrue("screens that threw on start:" + failures, failures.length() == 0);
    }
}
