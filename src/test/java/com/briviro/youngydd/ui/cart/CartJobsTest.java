/*
 * Robolectric tests of the main screen's cart page, for a guest whose cart is stored locally
 * through ShoppingCartManager and for a logged-in user whose cart is the server's carts table.
 * openCartTab or cartPage must run first, since they set the shared main and list fields that
 * waitForRows, waitForReload and tap read. The tests check row counts, the price total, the saved
 * item count and the badge, the upload of the local cart at login, checkout, clearing, and the
 * older cart screen that keeps its own in-memory cart.
 */
package com.briviro.youngydd.ui.cart;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.ShopOrderJobTest;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.common.ShoppingCartManager;
import com.briviro.youngydd.common.TestShoppingCart;
import com.briviro.youngydd.mode.GoodMode;
import com.briviro.youngydd.mode.dto.user.UserShoppingCartDto;
import com.briviro.youngydd.ui.activity.login.LoginActivity;
import com.briviro.youngydd.ui.activity.maintab.MainTabActivity;
import com.briviro.youngydd.ui.activity.market.GoodSearchActivity;
import com.briviro.youngydd.ui.activity.order.OrderCommiteActivity;
import com.briviro.youngydd.ui.activity.profile.ShoppingCartActivity;
import com.briviro.youngydd.util.StringTool;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CartJobsTest extends ShopOrderJobTest {

    /**
     * Set by openCartTab or a test, and read for the badge, saved preferences and pager.
     */
    private MainTabActivity main;
    /**
     * The cart page's list, set by cartPage; every row helper below reads it.
     */
    private ListView list;

    /** Opens the app on its main screen and taps the cart tab. */
    private ShoppingCartFragment openCartTab() {
        // mainScreen is the inherited intent for the main screen; tapping tab_hot shows the cart
        // page.
        main = Robolectric.buildActivity(MainTabActivity.class, mainScreen).setup().get();
        click(main, R.id.tab_hot);
        return cartPage();
    }

    /** The main screen's cart page, with its list. */
    private ShoppingCartFragment cartPage() {
        // The fragment is reached through the static Const.shoppingCartFragment, so the main
        // screen must be built first for that field to be set.
        ShoppingCartFragment cart = (ShoppingCartFragment) Const.shoppingCartFragment;
        list = (ListView) cart.rootView.findViewById(R.id.shopping_cart_list);
        return cart;
    }

    private void waitForRows(int rows) {
        // The wait also checks the adapter for null, since the list has none until the first
        // answer arrives.
        waitFor(rows + " cart rows", () -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
    }

    /** Waits for a load that answers after this call: each answer sets a new adapter. */
    private void waitForReload(Runnable load, int rows) {
        // Comparing adapters by identity tells a new answer from the old one: a login reload of 1
        // row over a list that already has 1 row would otherwise pass before the reload lands.
        android.widget.ListAdapter before = list.getAdapter();
        load.run();
        waitFor("reloaded " + rows + " cart rows", () -> list.getAdapter() != before && list.getAdapter().getCount() == rows);
    }

    private void tap(int position, int button) {
        // row(list, position) is the inherited list helper, and button picks the + or − control in
        // that row.
        row(list, position).findViewById(button).performClick();
    }

    /** A guest's local cart of one bag of chips and one cola, as the shop's add buttons save it. */
    private static void guestPicksChipsAndCola() {
        // The local cart is built from the full server goods rows for CHIPS and COLA, one of each,
        // and saved exactly as the shop's add buttons save it.
        List<UserShoppingCartDto> picked = new Gson().fromJson("[{\"goodsCount\":1,\"collegeDto\":{\"id\":254},\"goodsSchoolDto\":"
                + server.find("goods", "id", CHIPS) + "},{\"goodsCount\":1,\"collegeDto\":{\"id\":254},\"goodsSchoolDto\":"
                + server.find("goods", "id", COLA) + "}]", new TypeToken<List<UserShoppingCartDto>>() {
        }.getType());
        ShoppingCartManager.saveGoodsAsLocal(picked, RuntimeEnvironment.getApplication());
    }

    /** A guest's local cart, changed with + and -, goes up to the server at login; then checkout, clear and "go shopping". */
    @Test
    public void guestCartGoesToTheServerAtLoginThenChecksOutAndClears() {
        guestPicksChipsAndCola();
        ShoppingCartFragment cart = openCartTab();
        waitForRows(2);
        // Pressing + on the first row keeps both rows; pressing − on the second row takes cola
        // from 1 to 0 and removes it, leaving one row.
        tap(0, R.id.increase_item_of_listview_for_my_cart);
        waitForRows(2);
        tap(1, R.id.decrease_item_of_listview_for_my_cart);
        waitForRows(1);
        // Two bags of chips remain, so the total is dealDouble(2 × chips price) followed by two
        // spaces and the currency sign, and the badge shows 2.
        assertEquals(StringTool.dealDouble(2 * price(CHIPS)) + "  元", text(cart.rootView, R.id.cart_price_text));
        assertEquals("2", text(main, R.id.icon_cart_badge));

        // A guest's checkout starts the login screen, which the test builds from the started
        // intent.
        cart.rootView.findViewById(R.id.cart_checkout_btn).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, nextStarted(LoginActivity.class)).setup().get();
        ((EditText) login.findViewById(R.id.account_input)).setText("13800000001");
        ((EditText) login.findViewById(R.id.password_input)).setText("123456");
        // once the local cart is uploaded, the cart page reloads from the server
        waitForReload(() -> click(login, R.id.login_btn), 1);
        // After login the local cart is emptied and its 2 bags are stored as one server row with
        // goodsCount 2.
        assertTrue(ShoppingCartManager.getLocalGoods(main).isEmpty());
        assertEquals(2, server.rows("carts", "userId", 1).get(0).get("goodsCount").getAsInt());
        // Pressing + on the server cart raises the row to 3, and the badge follows it.
        waitForReload(() -> tap(0, R.id.increase_item_of_listview_for_my_cart), 1);
        assertEquals(3, server.rows("carts", "userId", 1).get(0).get("goodsCount").getAsInt());
        assertEquals("3", text(main, R.id.icon_cart_badge));

        cart.rootView.findViewById(R.id.cart_checkout_btn).performClick();
        // A logged-in checkout opens the order screen with TYPE COMMIT_ORDER.
        Intent checkout = nextStarted(OrderCommiteActivity.class);
        assertEquals("COMMIT_ORDER", checkout.getStringExtra("TYPE"));

        // The top right icon clears the cart after its confirm dialog, leaving no server rows and
        // hiding the badge.
        cart.rootView.findViewById(R.id.top_right_iv).performClick();
        confirmLatestDialog();
        waitFor("cart cleared", () -> cart.emptyLayout.getVisibility() == View.VISIBLE);
        assertTrue(server.rows("carts", "userId", 1).isEmpty());
        assertEquals(View.GONE, main.findViewById(R.id.icon_cart_badge).getVisibility());
        // Tapping the empty-cart image switches the main pager to page 1.
        cart.emptyCartImage.performClick();
        assertEquals(1, main.viewPager.getCurrentItem());
    }

    /** Rule: the total is Σ price × count of the server cart, and the count goes to the saved counts and the badge. */
    @Test
    public void totalsAndCountsFollowTheServerCart() {
        loginAs(1);
        fillCart(CHIPS, 2);
        fillCart(COLA, 1);
        ShoppingCartFragment cart = openCartTab();
        waitForRows(2);
        // 2 chips and 1 cola give a total of 2 × chips price + cola price and a count of 3, saved
        // under "userCartNumber#1" in the "shoppingCart" preferences and shown on the badge.
        assertEquals(StringTool.dealDouble(2 * price(CHIPS) + price(COLA)) + "  元", text(cart.rootView, R.id.cart_price_text));
        assertEquals(3, main.getSharedPreferences("shoppingCart", 0).getLong("userCartNumber#1", 0));
        assertEquals(3, ShoppingCartManager.getNetShoppingCartCount(main));
        assertEquals("3", text(main, R.id.icon_cart_badge));

        // Pressing − on cola, with a count of 1, removes its row, so the total and the count drop
        // to two bags of chips.
        tap(1, R.id.decrease_item_of_listview_for_my_cart);
        waitForRows(1);
        assertEquals(StringTool.dealDouble(2 * price(CHIPS)) + "  元", text(cart.rootView, R.id.cart_price_text));
        assertEquals(2, main.getSharedPreferences("shoppingCart", 0).getLong("userCartNumber#1", 0));
        assertEquals("2", text(main, R.id.icon_cart_badge));

        // Right after the tap the listed item still holds 2; only the badge reaches 1, once the
        // change comes back.
        tap(0, R.id.decrease_item_of_listview_for_my_cart);
        assertEquals(2f, ((UserShoppingCartDto) rows(list).getItem(0)).getGoodsCount(), 0);
        waitFor("one bag left", () -> "1".equals(text(main, R.id.icon_cart_badge)));
    }

    /** A guest's clear empties the local cart and hides the badge. */
    @Test
    public void aGuestClearsTheLocalCart() {
        // The guest's clear works on the local cart alone, with no login and no server rows.
        guestPicksChipsAndCola();
        ShoppingCartFragment cart = openCartTab();
        waitForRows(2);
        cart.rootView.findViewById(R.id.top_right_iv).performClick();
        confirmLatestDialog();
        waitFor("cart cleared", () -> cart.emptyLayout.getVisibility() == View.VISIBLE);
        assertTrue(ShoppingCartManager.getLocalGoods(main).isEmpty());
        assertEquals(View.GONE, main.findViewById(R.id.icon_cart_badge).getVisibility());
    }

    /** The search screen's cart icon shows the user's goods on the main cart page. */
    @Test
    public void searchScreensCartIconOpensTheMainCart() {
        loginAs(1);
        fillCart(CHIPS, 1);
        main = Robolectric.buildActivity(MainTabActivity.class, mainScreen).setup().get();
        GoodSearchActivity search = Robolectric.buildActivity(GoodSearchActivity.class).setup().get();
        // The search screen's button finishes it, and the main pager then shows page 3, the cart
        // page, listing the user's one server row.
        click(search, R.id.search_button);
        assertTrue(search.isFinishing());
        cartPage();
        waitForRows(1);
        assertEquals(3, main.viewPager.getCurrentItem());
    }

    /** The older cart screen (no screen opens it) lists its in-memory cart by title, price and count, and its clear syncs an empty cart for the signed-in user. */
    @Test
    public void olderCartScreenSyncsAnEmptyCartForTheUser() {
        loginAs(1);
        fillCart(CHIPS, 1);
        ShoppingCartActivity older = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        // The older screen ignores the server cart, which already has a row, and starts empty
        // because its in-memory cart is empty.
        assertEquals(View.VISIBLE, older.findViewById(R.id.emptyText).getVisibility());
        assertEquals(0, ((ListView) older.findViewById(R.id.shopping_cart_list)).getAdapter().getCount());
        GoodMode chips = new GoodMode();
        chips.setTitle("麻辣辣条");
        chips.setPrice("2.5");
        // The same goods is added twice, and the rebuilt screen shows it as one row with count 2.
        TestShoppingCart.add2list(chips);
        TestShoppingCart.add2list(chips);
        older = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        assertEquals("麻辣辣条  ￥2.5 × 2", text(row((ListView) older.findViewById(R.id.shopping_cart_list), 0), android.R.id.text1));
        // The right button clears the cart after its confirm, shows the success toast, and leaves
        // the signed-in user's server cart empty.
        click(older, R.id.rightButton);
        confirmLatestDialog();
        assertEquals("清空购物车成功", ShadowToast.getTextOfLatestToast());
        waitFor("user's server cart synced empty", () -> server.rows("carts", "userId", 1).isEmpty());
    }
}
