/*
 * Robolectric tests of goods search and a home category list, built on ShopJobTest's helpers. Each
 * test taps an entry on the home page of MainTabActivity's RecommendFragment, builds the screen
 * that tap starts, and checks the goods RecyclerView it fills from the server. The search test
 * also checks the saved search history and the popup that offers it again.
 */
package com.briviro.youngydd.ui.activity.market;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.ShopJobTest;
import com.briviro.youngydd.ui.activity.maintab.MainTabActivity;
import com.briviro.youngydd.ui.goodslist.GoodsListFragment;
import com.briviro.youngydd.ui.home.RecommendFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Searching goods with its history, and a home category's goods list. */
public class MarketJobsTest extends ShopJobTest {

    /**
     * Kept so the category test can check which page the main screen shows after the list closes.
     */
    private MainTabActivity main;

    private void tapHome(int entry) {
        main = openMain();
        // The home entries live in RecommendFragment's root view; the tap starts the screen that
        // open() builds next.
        fragment(main, RecommendFragment.class).rootView.findViewById(entry).performClick();
    }

    private static RecyclerView results(GoodsListFragment list) {
        return (RecyclerView) list.rootView.findViewById(R.id.fragment_goods_list_recyclerView);
    }

    private static String firstName(RecyclerView list) {
        return text(cell(list, 0), R.id.goods_name);
    }

    /** A search shows the school's matches and joins the history, which the empty box offers again; an empty search does nothing. */
    @Test
    public void searchShowsMatchesKeepsHistoryAndIgnoresAnEmptySearch() {
        tapHome(R.id.scan_iv_qr_btn);
        GoodSearchActivity search = open(GoodSearchActivity.class);
        search.searchEditText.setText("牛肉干");
        click(search, R.id.iv_goods_search);
        // Waits until exactly one match has been loaded for the school.
        waitFor("the matches", () -> results(search.searchFragment).getAdapter().getItemCount() == 1);
        assertEquals("风干牛肉干", firstName(results(search.searchFragment)));
        // The history is a string set stored under userSearchHistory#0 in the searchHistory
        // preferences.
        assertEquals(Collections.singleton("牛肉干"), RuntimeEnvironment.getApplication()
                .getSharedPreferences("searchHistory", Context.MODE_PRIVATE).getStringSet("userSearchHistory#0", null));

        // The adapter is kept so the empty search can be shown not to replace it.
        RecyclerView.Adapter shown = results(search.searchFragment).getAdapter();
        search.searchEditText.setText("");
        click(search, R.id.iv_goods_search);
        // Nothing happens to wait for on an empty search, so the test lets half a second pass
        // before checking.
        long settled = System.currentTimeMillis() + 500;
        waitFor("any answer", () -> System.currentTimeMillis() > settled);
        assertSame(shown, results(search.searchFragment).getAdapter());

        // Focusing the empty box opens the history popup.
        search.requestSearchFocus();
        search.searchEditText.requestFocus();
        assertTrue(search.searchHistoryPopup.isShowing());
        ListView history = (ListView) search.searchHistoryPopup.getContentView().findViewById(R.id.listview);
        // Clicking row 1 of the popup puts the stored term back into the box.
        history.getAdapter().getView(1, null, history).performClick();
        assertEquals("牛肉干", search.searchEditText.getText().toString());
    }

    /** A home category entry lists that category's goods; its cart button goes to the cart tab. */
    @Test
    public void categoryListShowsItsGoodsAndItsCartButtonOpensTheCartTab() {
        tapHome(R.id.home_ll_card_entry);
        GoodsListActivity drinks = open(GoodsListActivity.class);
        assertEquals("止渴", text(drinks, R.id.title_text));
        waitFor("the drinks", () -> drinks.getSupportFragmentManager().getFragments().size() > 0);
        RecyclerView list = results(fragment(drinks, GoodsListFragment.class));
        // Four drinks are seeded for this category.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("天然矿泉水", firstName(list));
        // The cart button closes the list and moves the main pager to page 3.
        click(drinks, R.id.shop_tab_layout);
        assertTrue(drinks.isFinishing());
        assertEquals(3, main.viewPager.getCurrentItem());
    }
}
