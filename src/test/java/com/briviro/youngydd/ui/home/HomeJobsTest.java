/*
 * Robolectric tests of the recommend home on the main tab, the web pages it opens, the campaign
 * list and the banner list screen, run against the shared in-memory server of ShopJobTest.
 * openHome waits until every list on the page has loaded, and tap and bannerPage turn a tap into
 * the intent that was started, so the entries can be checked without opening each screen. The
 * tests that add rows to the shared server tables remove them again, because the other tests
 * expect the seeded counts.
 */
package com.briviro.youngydd.ui.home;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.ShopJobTest;
import com.briviro.youngydd.mode.dto.college.CollegeDto;
import com.briviro.youngydd.ui.activity.event.ConstellationActivity;
import com.briviro.youngydd.ui.activity.event.EventActivityV2;
import com.briviro.youngydd.ui.activity.event.EventListActivity;
import com.briviro.youngydd.ui.activity.event.GoodsGroupDetailActivity;
import com.briviro.youngydd.ui.activity.event.TaskDetailActivity;
import com.briviro.youngydd.ui.activity.market.GoodSearchActivity;
import com.briviro.youngydd.ui.activity.market.GoodsListActivity;
import com.briviro.youngydd.ui.activity.school.ChooseSchoolActivity;
import com.briviro.youngydd.ui.activity.school.RecruitActivity;
import com.briviro.youngydd.ui.activity.school.WebViewActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The recommend home (tab 1), its web pages, the campaign list and the banner list screen. */
public class HomeJobsTest extends ShopJobTest {

    private RecommendFragment openHome() {
        RecommendFragment home = fragment(openMain(), RecommendFragment.class);
        // The home makes several requests; the test only goes on once all four lists have their
        // seeded sizes: 6 hot goods, 4 guesses, 2 goods groups and 2 banners.
        waitFor("the home lists", () -> home.hotGoodsItems != null && home.hotGoodsItems.size() == 6
                && home.guessLikeItems.size() == 4 && home.colleges.size() == 2 && home.banners.size() == 2);
        return home;
    }

    private static Intent tap(RecommendFragment home, int id) {
        home.rootView.findViewById(id).performClick();
        // Idling the main looper runs any work the click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity also removes that intent, so each tap reads its own intent and
        // not an earlier one.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The banner page at the position, as the carousel's adapter makes it. */
    private static View bannerPage(RecommendFragment home, int position) {
        // The carousel's adapter builds the page directly, so a banner can be tapped without
        // swiping or a layout pass.
        return (View) home.bannerPager.getAdapter().instantiateItem(home.bannerPager, position);
    }

    /** Hot goods, guess-you-like, the goods groups, the constellation picture, the banners, every entry, and pull to refresh. */
    @Test
    public void homeShowsTheSchoolsListsAndOpensEachEntry() {
        RecommendFragment home = openHome();
        assertEquals("天然矿泉水", home.hotGoodsItems.get(0).getGoodsDto().getName());
        assertEquals(6, home.hotGoodsList.getAdapter().getCount());
        assertEquals("宿舍夜宵", home.colleges.get(0).getRecommendDto().getTitle());
        ImageView constellation = (ImageView) home.rootView.findViewById(R.id.home_tv_constellation);
        waitFor("the constellation picture", () -> ((BitmapDrawable) constellation.getDrawable()).getBitmap().getWidth() == 8);

        GridView groups = (GridView) home.rootView.findViewById(R.id.home_gv_college);
        // performItemClick gets the view from the adapter for position 1; the second goods group
        // opens its detail with the id 2.
        groups.performItemClick(groups.getAdapter().getView(1, null, groups), 1, groups.getAdapter().getItemId(1));
        assertEquals(2, nextStarted(GoodsGroupDetailActivity.class).getLongExtra("id", 0));
        bannerPage(home, 0).performClick();
        assertEquals("http://m.campus-store.example/event/opening.html", nextStarted(WebViewActivity.class).getStringExtra("url"));

        // Each pair is a category code and a view id, the id kept as a string so both fit one
        // array; the loop parses it back for tap.
        String[][] categories = {{"CHIHUO", "" + R.id.home_ll_queue_entry}, {"GUOFU", "" + R.id.home_ll_court_entry}, {"ZHIKE", "" + R.id.home_ll_card_entry}};
        for (String[] category : categories) {
            assertEquals(category[0], tap(home, Integer.parseInt(category[1])).getStringExtra(GoodsListActivity.CATEGORY_KEY));
        }
        assertEquals(ConstellationActivity.class.getName(), tap(home, R.id.home_tv_constellation).getComponent().getClassName());
        assertEquals(GoodSearchActivity.class.getName(), tap(home, R.id.scan_iv_qr_btn).getComponent().getClassName());
        assertEquals(ChooseSchoolActivity.class.getName(), tap(home, R.id.scan_tv_title_name).getComponent().getClassName());
        assertEquals(EventListActivity.class.getName(), tap(home, R.id.home_ll_fourth_entry).getComponent().getClassName());

        // A copy of the first banner is added so the refresh can show a third one; deepCopy keeps
        // the stored row separate from the seeded one.
        JsonObject banner = server.table("banners").get(0).getAsJsonObject().deepCopy();
        server.insert("banners", banner);
        // The pull's release, as the refresh layout hands it to the handler the page installed (its
        // scroll-back animation never ends under a paused clock).
        new RefreshHandler(home).onRefreshBegin(home.refreshLayout);
        // A third banner only appears if the refresh really asked the server again.
        waitFor("the refreshed banners", () -> home.banners.size() == 3);
        // The copy was appended last, so removing the last row gives back the seeded two banners
        // that openHome waits for in the other tests.
        server.table("banners").remove(server.table("banners").size() - 1);
    }

    /** A banner's page and the recruiting page of a school not yet open load their addresses. */
    @Test
    public void webPagesLoadTheAddressTheyAreGiven() {
        bannerPage(openHome(), 0).performClick();
        // The banner tap started the web page, and its WebView is checked for the URL it loaded.
        WebViewActivity page = open(WebViewActivity.class);
        assertEquals("http://m.campus-store.example/event/opening.html",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());

        // The college with id 256 is read from the server's table into a CollegeDto, as the
        // activity expects it in its "college" extra.
        CollegeDto college = new com.google.gson.Gson().fromJson(server.find("colleges", "id", 256), CollegeDto.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecruitActivity.class).putExtra("college", college);
        // RecruitActivity is built directly from that intent, because no home entry here starts
        // it.
        RecruitActivity recruit = Robolectric.buildActivity(RecruitActivity.class, intent).setup().get();
        assertEquals("临江师范学院", text(recruit, R.id.recruit_title));
        assertEquals("http://m.campus-store.example/school.html",
                shadowOf((WebView) recruit.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    private ActivityListFragment openCampaigns() {
        openHome().rootView.findViewById(R.id.home_ll_fourth_entry).performClick();
        // The fourth entry starts EventListActivity, and its list fragment waits for the campaigns
        // request.
        ActivityListFragment list = fragment(open(EventListActivity.class), ActivityListFragment.class);
        waitFor("the campaigns", () -> list.adapter != null);
        return list;
    }

    /** The campaign list: the running campaigns of the school; a row opens its campaign. */
    @Test
    public void campaignListShowsRunningCampaignsAndOpensOne() {
        ActivityListFragment list = openCampaigns();
        // Only the school's running campaigns are listed, two with the seed.
        assertEquals(2, rows(list.listView).getCount());
        assertEquals("新品尝鲜", list.activityList.get(0).getCampaignDto().getName());
        row(list.listView, 1).performClick();
        // Row 1 opens the campaign page with that campaign's id, 2, in eventId.
        assertEquals(2, nextStarted(EventActivityV2.class).getLongExtra("eventId", 0));
    }

    /** The campaign list's footer loads the next page and appends it, after a failed try too. */
    @Test
    public void campaignListFooterLoadsTheNextPage() {
        // The seeded count is kept so the finally block can cut the table back to it.
        int seeded = server.table("campaigns").size();
        // 23 copies of campaign 2 are added; with the 2 running seeded ones that is 25, a full
        // first page of 20 and a second page of 5.
        for (int i = 0; i < 23; i++) {
            server.insert("campaigns", server.find("campaigns", "id", 2).deepCopy());
        }
        try {
            ActivityListFragment list = openCampaigns();
            assertEquals(20, list.activityList.size());
            offline(() -> {
                list.listView.mFooterView.performClick();
                // A failed page request gives back its page index, so pageIndex stays 1 and the
                // next tap asks for page 2 again.
                waitFor("the failed page given back", () -> list.pageIndex == 1);
            });
            list.listView.mFooterView.performClick();
            waitFor("the second page", () -> list.activityList.size() == 25);
            // After the second page, pageIndex is 2 and all 25 rows are listed.
            assertEquals(2, list.pageIndex);
        } finally {
            // The copies were appended after the seeded rows, so removing at index seeded deletes
            // only the added ones, even when an assertion failed.
            while (server.table("campaigns").size() > seeded) {
                server.table("campaigns").remove(seeded);
            }
        }
    }

    /** The banner list screen (TaskDetailActivity): its carousel has pages and turns by itself. */
    @Test
    public void bannerListCarouselTurns() {
        TaskDetailActivity screen = Robolectric.buildActivity(TaskDetailActivity.class).setup().get();
        BannerListFragment banners = fragment(screen, BannerListFragment.class);
        ViewPager pager = banners.bannerPager;
        assertEquals(0, pager.getCurrentItem());
        // Idling the main looper for three seconds of clock time lets the carousel's timer move to
        // the next page by itself.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals(1, pager.getCurrentItem());
    }
}
