/*
 * Robolectric tests of app start-up, run against the shared test server from JobTest. They cover
 * the welcome pager on a first and a later run, LaunchActivity loading and caching the start data,
 * a failed load, auto-login from saved credentials, and MainTabActivity's tabs, cart badge and
 * upgrade prompt. The launch helper builds LaunchActivity, waits until it has queued its next
 * activity, and returns that intent for the test to check. Tests that change shared state, such as
 * the proxy port or the appVersions table, restore it in a finally block so later tests see the
 * seeded server again.
 */
package com.briviro.youngydd.ui.activity.launch;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.briviro.youngydd.JobTest;
import com.briviro.youngydd.R;
import com.briviro.youngydd.common.CommonData;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.crypto.DefaultEncryptor;
import com.briviro.youngydd.ui.activity.maintab.LaunchActivity;
import com.briviro.youngydd.ui.activity.maintab.MainTabActivity;
import com.briviro.youngydd.util.SharedPreferencesTool;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.ServerSocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start-up: the welcome pages, the start data, auto-login and the main tabs. */
public class StartJobsTest extends JobTest {

    /**
     * Application context used for every SharedPreferencesTool read and write in these tests.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** LaunchActivity as WelcomActivity starts it: the screen it opens once the start data are in. */
    private Intent launch() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Peeking leaves the intent queued while the wait polls; the get below then removes and
        // returns it.
        waitFor("the start data", () -> shadowOf(launch).peekNextStartedActivity() != null);
        return shadowOf(launch).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsTheGuidePagesThenLaterRunsGoStraightToLaunch() {
        // On a first run the welcome screen shows its guide pager rather than forwarding at once.
        WelcomActivity welcome = Robolectric.buildActivity(WelcomActivity.class).setup().get();
        ViewPager pager = (ViewPager) welcome.findViewById(R.id.pager);
        // Four guide pages, indexed 0 to 3; the start button is on the last one.
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(3);
        // Idling the main looper lets the pager settle and create the fourth fragment before its
        // button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((FourthPageFragment) welcome.pages.get(3)).startButton.performClick();
        assertEquals(LaunchActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        // A second WelcomActivity in the same test skips the guide and forwards straight to
        // LaunchActivity, so finishing the guide once is remembered across instances.
        WelcomActivity again = Robolectric.buildActivity(WelcomActivity.class).setup().get();
        assertEquals(LaunchActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void theStartDataAreCachedForCommonData() {
        // With no saved login, loading the start data ends on MainTabActivity.
        assertEquals(MainTabActivity.class.getName(), launch().getComponent().getClassName());
        // The raw JSON saved under SHARE_LAUNCH_JSON is checked first, then the same data as
        // CommonData parses them, so both the cache write and the parse are covered.
        JsonObject cached = JsonParser.parseString(
                SharedPreferencesTool.getSharedPreferences(app, Const.SHARE_LAUNCH_JSON, "")).getAsJsonObject();
        assertEquals(4, cached.getAsJsonArray("KEY_COLLEGE_LIST").size());
        CommonData data = CommonData.getInstance(app);
        assertEquals("示例省", data.getCityList().get(0).getName());
        assertEquals("示例市", data.getCityList().get(0).getbAreaDtos().get(0).getName());
        assertEquals("示例大学", data.getCollegeList().get(0).getName());
        assertEquals("吃货", data.getCategoryList().get(0).getName());
        assertEquals("NEW", data.getLabelList().get(0).getValue());
        // Index 1, not 0, is the price-ascending entry in the seeded sorting list.
        assertEquals("PRICE_ASC", data.getSortingList().get(1).getCode());
    }

    @Test
    public void aFailedStartShowsTheFailureTextAndStays() throws Exception {
        // Binding port 0 gets a free port, and closing it at once leaves a port nothing listens
        // on, so every request sent through http.proxyPort fails to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        try {
            LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
            TextView status = (TextView) launch.findViewById(R.id.activity_launch_size_tv);
            waitFor("the failure text", () -> "加载失败,请重新启动APP...".equals(status.getText().toString()));
            // No next activity: on failure the launch screen stays where it is.
            assertNull(shadowOf(launch).getNextStartedActivity());
        } finally {
            // Points requests back at the test server even when an assertion above fails.
            server.useAsProxy();
        }
    }

    @Test
    public void theSavedCipheredLoginSignsInOnStartEvenWithoutACollege() {
        // saved as LoginActivity saves them: ciphered, then Base64
        SharedPreferencesTool.setEditor(app, Const.SHARE_LOGIN_NAME,
                com.alipay.a_2.a(DefaultEncryptor.getInstance().encodeString("13800000002")));
        SharedPreferencesTool.setEditor(app, Const.SHARE_PASSWORD,
                com.alipay.a_2.a(DefaultEncryptor.getInstance().encodeString("654321")));
        // The launch path checks the saved login before forwarding; user 2's seeded password is
        // 654321.
        assertEquals(MainTabActivity.class.getName(), launch().getComponent().getClassName());
        // Auto-login fills the static login state in Const, which later screens read.
        assertTrue(Const.isLogin);
        assertEquals("2", Const.userId);
        assertEquals("示例大学", Const.SCHOOL);
    }

    @Test
    public void mainTabsSwitchPagesLightTheirTabShowTheCartBadgeAndOfferANewerVersion() {
        // A local guest cart with three of goods 101 gives the badge its count of 3.
        SharedPreferencesTool.setEditor(app, Const.SHARE_LOCAL_GOODS,
                "[{\"goodsCount\":3,\"goodsSchoolDto\":" + server.find("goods", "id", 101) + "}]");
        JsonObject newer = JsonParser.parseString("{\"application\":\"ANDROID\",\"innerVersion\":2,"
                + "\"appVersion\":\"1.1.0\",\"size\":13.0,\"remark\":\"更快\",\"url\":\"http://api-host.example/file/app/app-1.1.0.apk\"}")
                .getAsJsonObject();
        // A record with innerVersion 2 in appVersions makes the server report a newer build, which
        // the main screen answers with the upgrade dialog.
        server.insert("appVersions", newer);
        try {
            MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
            main.findViewById(R.id.tab_profile).performClick();
            // The profile tab is pager page 4.
            assertEquals(4, main.viewPager.getCurrentItem());
            // The profile label's colour after selection is the lit colour; the home label, now
            // unselected, must differ from it.
            int lit = ((TextView) main.findViewById(R.id.label_profile)).getCurrentTextColor();
            assertTrue(lit != ((TextView) main.findViewById(R.id.label_home)).getCurrentTextColor());
            // onTabClicked with a tab id switches pages the same way a tap does; the hot tab is
            // page 3.
            main.onTabClicked(R.id.tab_hot);
            assertEquals(3, main.viewPager.getCurrentItem());
            assertEquals(lit, ((TextView) main.findViewById(R.id.label_hot)).getCurrentTextColor());

            TextView badge = (TextView) main.findViewById(R.id.icon_cart_badge);
            assertEquals(View.VISIBLE, badge.getVisibility());
            assertEquals("3", badge.getText().toString());

            waitFor("the upgrade prompt", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("1.1.0", ((TextView) prompt.findViewById(R.id.version)).getText().toString());
            // The confirm button starts an ACTION_VIEW intent for the apk address taken from the
            // version record.
            prompt.findViewById(R.id.comfirmExchangeBt).performClick();
            Intent download = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            assertEquals("http://api-host.example/file/app/app-1.1.0.apk", download.getDataString());
        } finally {
            // Removing the inserted version keeps later tests from getting the upgrade prompt.
            server.table("appVersions").remove(newer);
        }
    }
}
