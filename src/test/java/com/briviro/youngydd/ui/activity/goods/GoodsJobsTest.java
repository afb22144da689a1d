package com.briviro.youngydd.ui.activity.goods;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.ShopJobTest;
import com.briviro.youngydd.ui.home.RecommendFragment;
import com.briviro.youngydd.ui.widget.HorizontalListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The goods detail: what it shows, the quantity within stock, and adding to the guest's and the user's cart. */
public class GoodsJobsTest extends ShopJobTest {

    private static GoodsActivity opened(long goodsSchoolId) {
        GoodsActivity goods = open(GoodsActivity.class);
        waitFor("the goods", () -> goods.goodsSchool != null && goods.goodsSchool.getId() == goodsSchoolId);
        return goods;
    }

    /** From a hot goods of the home page to a recommended one; quantity capped by stock; a guest's adds (each with its quantity) go to the local cart, a user's to the server cart. */
    @Test
    public void goodsDetailShowsTheGoodsAndAddsWithinStock() {
        RecommendFragment home = fragment(openMain(), RecommendFragment.class);
        HorizontalListView hot = (HorizontalListView) home.rootView.findViewById(R.id.home_hlv_hot);
        waitFor("the hot goods", () -> hot.getAdapter().getCount() == 6);
        hot.getAdapter().getView(2, null, hot).performClick();
        GoodsActivity goods = opened(101);
        assertEquals("麻辣辣条", text(goods, R.id.goods_name));
        assertEquals("￥2.5", text(goods, R.id.goods_price));
        assertTrue(shadowOf((WebView) goods.findViewById(R.id.webView)).getLastLoadData().data.contains("辣味坊出品"));
        waitFor("the recommended goods", () -> goods.recommendGoods.size() == 3);

        click(goods, R.id.goods_add_to_cart);
        click(goods, R.id.goods_buy);
        click(goods, R.id.goods_add_to_cart);
        assertEquals(3f, localCount(101), 0);

        goods.recommendAdapter.getView(2, null, null).performClick();
        GoodsActivity chocolate = opened(104);
        click(chocolate, R.id.goods_buy);
        click(chocolate, R.id.goods_buy);
        assertEquals("2", text(chocolate, R.id.goods_quantity));
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        loginAs(1);
        click(chocolate, R.id.goods_add_to_cart);
        waitFor("the answer", () -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2f, serverCount(1, 104), 0);
    }

    /** A goods the school does not sell: the refusal still ends the loading and shows the page. */
    @Test
    public void aRefusedDetailEndsTheLoading() {
        GoodsActivity goods = Robolectric.buildActivity(GoodsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                GoodsActivity.class).putExtra("goodsSchoolId", 999L)).setup().get();
        waitFor("the page", () -> goods.scrollContainer.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, goods.findViewById(R.id.root_load).getVisibility());
    }
}
