package com.briviro.youngydd.ui.activity.event;

import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.ShopJobTest;
import com.briviro.youngydd.ui.home.ActivityListFragment;
import com.briviro.youngydd.ui.home.RecommendFragment;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Campaigns, the constellation wheel and goods groups, each adding its goods to the cart. */
public class EventJobsTest extends ShopJobTest {

    private RecommendFragment home() {
        RecommendFragment home = fragment(openMain(), RecommendFragment.class);
        waitFor("the goods groups", () -> ((GridView) home.rootView.findViewById(R.id.home_gv_college)).getAdapter().getCount() == 2);
        return home;
    }

    /** Lets the fly-to-cart animation run to its end. */
    private static void land() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The campaign list's first campaign shows its goods; one is added to the guest's cart and the badge counts it. */
    @Test
    public void campaignAddsItsGoodsToTheCart() {
        home().rootView.findViewById(R.id.home_ll_fourth_entry).performClick();
        ActivityListFragment campaigns = fragment(open(EventListActivity.class), ActivityListFragment.class);
        waitFor("the campaigns", () -> rows(campaigns.listView) != null && rows(campaigns.listView).getCount() == 2);
        row(campaigns.listView, 0).performClick();
        EventActivityV2 campaign = open(EventActivityV2.class);
        waitFor("the campaign", () -> campaign.campaign != null);
        ListView goods = (ListView) campaign.findViewById(R.id.list_goods);
        assertEquals(3, rows(goods).getCount());
        row(goods, 0).findViewById(R.id.add_bt).performClick();
        land();
        assertEquals(1f, localCount(104), 0);
        assertEquals("1", campaign.cartBadge.getText().toString());
    }

    /** The wheel's sign opens its constellation page with that sign's goods, which add to the cart. */
    @Test
    public void constellationWheelOpensItsSignsGoods() {
        home().rootView.findViewById(R.id.home_tv_constellation).performClick();
        ConstellationActivity wheel = open(ConstellationActivity.class);
        click(wheel, R.id.constellation_action_image);
        EventActivityV2 sign = open(EventActivityV2.class);
        waitFor("the sign's page", () -> sign.constellation != null);
        assertEquals("射手座", sign.constellation.getTitle());
        ListView goods = (ListView) sign.findViewById(R.id.list_goods);
        assertEquals(2, rows(goods).getCount());
        row(goods, 1).findViewById(R.id.add_to_cart_iv).performClick();
        land();
        assertEquals(1f, localCount(110), 0);
    }

    /** A goods group of the home grid lists its goods; its add button fills the cart and the badge. */
    @Test
    public void goodsGroupAddsItsGoodsToTheCart() {
        GridView groups = (GridView) home().rootView.findViewById(R.id.home_gv_college);
        groups.performItemClick(null, 0, groups.getAdapter().getItemId(0));
        GoodsGroupDetailActivity group = open(GoodsGroupDetailActivity.class);
        waitFor("the group", () -> group.recommend != null);
        assertEquals(3, group.goodsList.size());
        ListView goods = (ListView) group.findViewById(R.id.listview_goods_group);
        row(goods, 0).findViewById(R.id.iv_add_cart).performClick();
        land();
        assertEquals(1f, localCount(101), 0);
        assertEquals("1", text(group, R.id.iv_cart_number));
    }
}
