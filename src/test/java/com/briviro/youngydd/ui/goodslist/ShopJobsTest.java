package com.briviro.youngydd.ui.goodslist;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.ShopJobTest;
import com.briviro.youngydd.common.ShoppingCartManager;
import com.briviro.youngydd.ui.activity.maintab.MainTabActivity;
import com.briviro.youngydd.ui.widget.MyPullListPopuWindow;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The shop tab: goods by category, label and sort, paging, banners, the sticky bar, and a cell's add button. */
public class ShopJobsTest extends ShopJobTest {

    private MainTabActivity main;

    private ShopHomeFragment openShop() {
        main = openMain();
        click(main, R.id.tab_home_shopping);
        ShopHomeFragment shop = fragment(main, ShopHomeFragment.class);
        waitFor("the shop's first page", () -> shop.goodsList.size() == 10 && shop.banners.size() == 1);
        return shop;
    }

    /** Opens the filter's drop-down and taps its row, as a person does. */
    private static void choose(ShopHomeFragment shop, int filter, int row) {
        shop.rootView.findViewById(filter).performClick();
        MyPullListPopuWindow popup = filter == R.id.filter_category ? shop.categoryPopup
                : filter == R.id.filter_label ? shop.labelPopup : shop.sortPopup;
        ListView rows = (ListView) popup.getContentView().findViewById(R.id.listview);
        rows.getAdapter().getView(row, null, rows).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String names(ShopHomeFragment shop) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < shop.goodsList.size(); i++) {
            names.add(shop.goodsList.get(i).getGoodsDto().getName());
        }
        return String.join(" ", names);
    }

    /** Drags the shop's list up past its bottom and lets go. */
    private static void pullUp(ShopHomeFragment shop) {
        shop.scrollView.scrollTo(0, 100000);
        float start = 800, end = start - shop.headerHeight - 20;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {start, start, end, end};
        for (int i = 0; i < actions.length; i++) {
            shop.scrollView.dispatchTouchEvent(MotionEvent.obtain(0, i * 50, actions[i], 100, ys[i], 0));
        }
    }

    /** A category, then a label, each from its drop-down, before any sort is picked; both bars follow. */
    @Test
    public void shopFiltersByCategoryAndLabel() {
        ShopHomeFragment shop = openShop();
        assertEquals("http://api-host.example/file/img/banner3.png", shop.banners.get(0).getAppShopImageUrl());
        choose(shop, R.id.filter_category, 1);
        waitFor("the snacks", () -> names(shop).equals("麻辣辣条 风干牛肉干 原味薯片 牛奶巧克力"));
        choose(shop, R.id.filter_label, 2);
        waitFor("the popular snacks", () -> names(shop).equals("麻辣辣条 原味薯片"));
        assertEquals("吃货", shop.categoryTextSticky.getText().toString());
        assertEquals("热卖", shop.labelText.getText().toString());
        assertEquals("热卖", shop.labelTextSticky.getText().toString());
    }

    /** Pulling up loads the next page with the chosen sort, after a failed try too; a new choice starts again at page 1. */
    @Test
    public void nextPageKeepsTheSortAndANewChoiceStartsOver() {
        ShopHomeFragment shop = openShop();
        choose(shop, R.id.filter_sort, 2);
        waitFor("the dearest first", () -> shop.goodsList.size() == 10 && names(shop).startsWith("风干牛肉干 薄荷牙膏"));
        assertEquals("价格从高到低", shop.sortTextSticky.getText().toString());
        offline(() -> {
            pullUp(shop);
            waitFor("the failure", () -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
        });
        pullUp(shop);
        waitFor("page 2", () -> shop.goodsList.size() == 14);
        assertEquals(2, shop.pageNumber);
        assertEquals("天然矿泉水", shop.goodsList.get(13).getGoodsDto().getName());
        choose(shop, R.id.filter_sort, 1);
        waitFor("the cheapest first", () -> shop.goodsList.size() == 10 && names(shop).startsWith("天然矿泉水"));
        assertEquals(1, shop.pageNumber);
    }

    /** A cell's add button puts one in the guest's local cart; signed in, one in the server cart per reply. */
    @Test
    public void goodsCellAddsOneToTheCart() {
        ShopHomeFragment shop = openShop();
        RecyclerView list = fragment(main, GoodsListFragment.class).recyclerView;
        cell(list, 0).findViewById(R.id.img_gwc).performClick();
        assertEquals(1f, localCount(101), 0);
        assertEquals("1", badgeAfterFlight());
        View second = cell(list, 1).findViewById(R.id.img_gwc);
        second.performClick();
        assertEquals("2", badgeAfterFlight());
        second.performClick();
        assertEquals("3", badgeAfterFlight());

        loginAs(1);
        View add = cell(list, 0).findViewById(R.id.img_gwc);
        add.performClick();
        add.performClick();
        waitFor("the server cart", () -> serverCount(1, 101) > 0);
        long settled = System.currentTimeMillis() + 500;
        waitFor("any second add", () -> System.currentTimeMillis() > settled);
        assertEquals(1f, serverCount(1, 101), 0);
        add.performClick();
        waitFor("the next add", () -> ShoppingCartManager.getNetShoppingCartCount(main) == 2);
        assertEquals(2f, serverCount(1, 101), 0);
        assertEquals("2", badgeAfterFlight());
    }

    /** The bottom bar's cart badge once the flying goods have landed on it. */
    private String badgeAfterFlight() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView badge = main.findViewById(R.id.icon_cart_badge);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }
}
