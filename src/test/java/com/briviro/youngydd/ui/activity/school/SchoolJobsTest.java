/*
 * Robolectric tests of the school chooser, run as a guest whose location is set in the global
 * Const fields before the launch screen runs and caches the school lists. start() must therefore
 * run before choose(), because the chooser reads the lists the launch saved. The tests work
 * through the chooser's public list and field members, then check the global Const school that a
 * choice writes and that a later restart reads back. Choosing a school while logged in with a
 * server cart goes through a confirm dialog and clears that cart on the server.
 */
package com.briviro.youngydd.ui.activity.school;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.briviro.youngydd.JobTest;
import com.briviro.youngydd.R;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.mode.dto.college.CollegeDto;
import com.briviro.youngydd.ui.activity.maintab.LaunchActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Choosing a school: province, city and college lists, name search, nearby hint, recruitment, cart. */
public class SchoolJobsTest extends JobTest {

    /**
     * The application context used to build the chooser's intents.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** A guest near the stand-in map's universities, after the app's start has cached the school lists. */
    @Before
    public void guestWithStartData() {
        // The position is set before start() so that the nearby-school hint has a location to
        // search around.
        Const.Lat = 30.53;
        Const.lon = 114.36;
        start();
    }

    private void start() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The launch is done once it has started its next screen, by which time the school lists
        // are cached.
        waitFor("the start", () -> shadowOf(launch).peekNextStartedActivity() != null);
    }

    private ChooseSchoolActivity choose() {
        // The chooser is opened with TYPE set to TYPE_SHOP.
        Intent intent = new Intent(app, ChooseSchoolActivity.class).putExtra("TYPE", "TYPE_SHOP");
        return Robolectric.buildActivity(ChooseSchoolActivity.class, intent).setup().get();
    }

    private static void search(ChooseSchoolActivity choose, String name) {
        choose.searchEditText.setText(name);
        // Clicks the first search result with a null view, so the result's listener must not need
        // a view; idling then runs the work the click posts.
        choose.searchListView.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The cities shown in the left column, which the college list beside it does not cover. */
    private static String cityColumn(ChooseSchoolActivity choose) {
        shadowOf(Looper.getMainLooper()).idle();
        ListView cities = choose.provinceListView;
        // Checks that both columns are shown side by side: the city column's right edge never
        // passes the college list's left edge.
        assertTrue(cities.isShown() && choose.collegeListView.isShown() && cities.getRight() <= choose.collegeListView.getLeft());
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < cities.getChildCount(); i++) {
            // Joins the shown city names with single spaces, so two cities give "first second".
            names.append(i == 0 ? "" : " ").append(((TextView) cities.getChildAt(i).findViewById(R.id.tv_city_name)).getText());
        }
        return names.toString();
    }

    @Test
    public void aGuestChoosesASchoolThatIsKeptAcrossRestarts() {
        ChooseSchoolActivity choose = choose();
        assertEquals(2, choose.provinceListView.getAdapter().getCount());
        assertEquals("示例市 临江市", cityColumn(choose));
        assertEquals("示例大学", choose.cityColleges.get(0).getName());
        // Typing switches the province columns for the search results, and clearing the text
        // brings back the same city column.
        choose.searchEditText.setText("理工");
        assertTrue(choose.searchListView.isShown() && !choose.provinceListView.isShown());
        choose.searchEditText.setText("");
        assertEquals("示例市 临江市", cityColumn(choose));
        waitFor("the nearby hint", () -> "东湖大学".equals(choose.poiNameView.getText().toString()));

        choose.provinceButton.performClick();
        ((ListView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.list)).performItemClick(null, 1, 1);
        assertEquals("北方省", choose.provinceButton.getText().toString());
        assertEquals("北城大学", choose.cityColleges.get(0).getName());
        // The college list wraps a plain ListView, and the click goes to that wrapped list;
        // choosing an open college finishes the chooser and sets Const.SCHOOL.
        choose.collegeListView.getWrappedList().performItemClick(null, 0, 0);
        assertTrue(choose.isFinishing());
        assertEquals("北城大学", Const.SCHOOL);
        // Const is overwritten with another school before restarting, so the assertions after
        // start() prove both the chosen name and its id are read back from storage.
        Const.SCHOOL = "示例大学";
        Const.SchoolId = 254;
        start();
        assertEquals("北城大学", Const.SCHOOL);
        assertEquals(301, Const.SchoolId);
    }

    @Test
    public void aSchoolNotYetOpenLeadsToRecruitment() {
        ChooseSchoolActivity choose = choose();
        // The second city's first college is not yet open, so choosing it starts the recruitment
        // screen with the college passed as a serializable CollegeDto.
        choose.provinceListView.getChildAt(1).performClick();
        assertEquals("临江师范学院", choose.cityColleges.get(0).getName());
        choose.collegeListView.getWrappedList().performItemClick(null, 0, 0);
        Intent next = shadowOf(choose).getNextStartedActivity();
        assertEquals(RecruitActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("临江师范学院", ((CollegeDto) next.getSerializableExtra("college")).getName());
    }

    @Test
    public void switchingSchoolClearsTheCartAfterItsConfirmDialog() {
        // User 1 is marked logged in and given a server cart row, which makes the school switch
        // ask before clearing the cart.
        Const.isLogin = true;
        Const.userId = "1";
        JsonObject cartRow = JsonParser.parseString("{\"userId\":1,\"goodsSchoolId\":101,\"goodsCount\":2,\"collegeId\":254}")
                .getAsJsonObject();
        server.insert("carts", cartRow);
        ChooseSchoolActivity choose = choose();
        search(choose, "理工");
        waitFor("the confirm dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(confirm.isShowing());
        // finishButton confirms the switch: the new school is set and the chooser finishes at
        // once.
        confirm.findViewById(R.id.finishButton).performClick();
        assertEquals("示例理工学院", Const.SCHOOL);
        assertTrue(choose.isFinishing());
        // The server's cart is cleared asynchronously, after the chooser has already finished.
        waitFor("the server's cart to be cleared", () -> server.find("carts", "userId", 1) == null);
    }
}
