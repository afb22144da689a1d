/*
 * Exercises points records, the points shop and its demo screens, and coin withdrawal against the
 * stub server. fromMineTab signs user 1 in and replaces the stored user with the full profile from
 * the current-user endpoint. It then builds MainTabActivity from the base class's mainScreen
 * intent, taps the profile tab and an entry, and starts the screen that tap asked for. open starts
 * later screens the same way. Every step builds its activity from the intent the previous tap
 * started, so each tap must start exactly the class the next step names. The two demo shops are
 * started bare, since no screen opens them.
 */
package com.briviro.youngydd.ui.activity.exchange;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.briviro.youngydd.R;
import com.briviro.youngydd.ShopOrderJobTest;
import com.briviro.youngydd.common.CommonData;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.net.RequestCallback;
import com.briviro.youngydd.ui.activity.address.MyAddressActivity;
import com.briviro.youngydd.ui.activity.coin.MyYiCoinActivity;
import com.briviro.youngydd.ui.activity.coin.YiCoin2RMBActivity;
import com.briviro.youngydd.ui.activity.maintab.MainTabActivity;
import com.briviro.youngydd.ui.activity.profile.MyProfileActivity;
import com.briviro.youngydd.ui.activity.profile.ScoreChangeActivity;
import com.briviro.youngydd.ui.activity.profile.UserScoreDetailActivity;
import com.briviro.youngydd.util.GsonUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Points records, the points shop and its demo screens, coins and their withdrawal. */
public class PointsJobsTest extends ShopOrderJobTest {

    /**
     * Signs user 1 in with the whole profile the server gives (the profile screen needs its ratings,
     * which the login answer lacks), opens the mine tab and taps the entry; returns the screen it opened.
     */
    private <T extends Activity> T fromMineTab(int entry, Class<T> screen) {
        loginAs(1);
        // A one-slot array lets the callback, which can only capture effectively final locals,
        // hand the answer back to this method.
        final String[] profile = new String[1];
        // The failure callback ignores the error, so a failed request leaves profile[0] null and
        // the wait below is what fails.
        HttpHelper.get(ApiUrls.currentUserInfoUrl + "?", new HashMap<String, String>(), new RequestCallback<String>() {
            @Override
            public void OnFail(VolleyError error) {
            }

            @Override
            public void onSuc(String response) {
                profile[0] = response;
            }
        }, false, false);
        waitFor("the profile", () -> profile[0] != null);
        // Overwrites the user the login stored with the parsed full profile. This happens before
        // the tab is built, so the screens opened from it see the ratings.
        CommonData.getInstance(RuntimeEnvironment.getApplication()).setUserInfo(GsonUtil.toDomain(profile[0], UserDto.class));
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, mainScreen).setup().get();
        click(main, R.id.tab_profile);
        click(main, entry);
        // nextStarted takes the intent the entry's tap started for this class, so the screen opens
        // with its caller's extras.
        return Robolectric.buildActivity(screen, nextStarted(screen)).setup().get();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // Builds the screen from the intent the previous tap started for it; the test fails there
        // if that tap started something else.
        return Robolectric.buildActivity(screen, nextStarted(screen)).setup().get();
    }

    /** My profile's points open the records: the total of the records, then the records, newest first. */
    @Test
    public void pointsDetailShowsTheTotalAndTheRecords() {
        MyProfileActivity profile = fromMineTab(R.id.mine_header, MyProfileActivity.class);
        // The header's points must match the total the records screen shows, checked below.
        assertEquals("12", text(profile, R.id.integral_text));
        click(profile, R.id.integral_text);
        UserScoreDetailActivity detail = open(UserScoreDetailActivity.class);
        ListView list = (ListView) detail.findViewById(R.id.scoreList);
        waitFor("the records", () -> rows(list).getCount() == 3);
        assertEquals("12", text(detail, R.id.totalScoreText));
        // Row 0 is the newest record, a deduction. The +10 credit sits in the last row, which fits
        // newest-first order.
        assertEquals("-3", text(row(list, 0), R.id.item_score_detail_score));
        assertEquals("订单获得差评", text(row(list, 0), R.id.item_user_integrity_remark));
        assertEquals("+10", text(row(list, 2), R.id.item_score_detail_score));
        click(detail, R.id.detailButton);
        // The detail button only answers with a toast, so no screen opens from it.
        assertEquals("积分兑换暂未开放，敬请期待", ShadowToast.getTextOfLatestToast());
    }

    /** The shop's goods, a good's detail, the address chosen for it, and the exchange records. */
    @Test
    public void exchangeGoodsChooseTheAddressAndSeeTheRecords() {
        ExchangeActivityV2 shop = fromMineTab(R.id.mine_points, ExchangeActivityV2.class);
        GridView goods = (GridView) shop.findViewById(R.id.list);
        assertEquals(5, goods.getAdapter().getCount());
        // Tapping grid item 3 starts the detail screen, whose exchange button leads to the address
        // confirmation.
        shadowOf(goods).performItemClick(3);
        ExchangeDetailActivityV2 detail = open(ExchangeDetailActivityV2.class);
        click(detail, R.id.btn_exchange);
        ExchangeAddressSureActivity sure = open(ExchangeAddressSureActivity.class);
        click(sure, R.id.addressLayout);
        Intent choose = nextStarted(MyAddressActivity.class);
        // The address list must open in CHOOSE mode, where a row tap stores the id and closes the
        // list.
        assertEquals("CHOOSE", choose.getStringExtra("TYPE"));
        MyAddressActivity addresses = Robolectric.buildActivity(MyAddressActivity.class, choose).setup().get();
        ListView list = (ListView) addresses.findViewById(R.id.ml_my_addr);
        waitFor("the addresses", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        shadowOf(list).performItemClick(1);
        assertEquals(2, Const.AddressId);
        assertTrue(addresses.isFinishing());

        // The shop activity is still alive after the address flow, so its records button can be
        // tapped directly.
        click(shop, R.id.new_set);
        ExchangeRecordActivity records = open(ExchangeRecordActivity.class);
        assertEquals(5, rows((ListView) records.findViewById(R.id.listview)).getCount());
        // With five records present, the empty-state view stays hidden.
        assertEquals(View.GONE, records.findViewById(R.id.cf_protocol_empty).getVisibility());
    }

    /**
     * The demo shops (nothing opens them): each shows the user it builds and five blank goods;
     * a count goes up and never below 0; exchanging always says there are too few points; back closes.
     */
    @Test
    public void exchangeRoomAndScoreChangeShowTheirOwnSamples() {
        ExchangeRoomActivity room = Robolectric.buildActivity(ExchangeRoomActivity.class).setup().get();
        assertEquals("张三", text(room, R.id.nicknameView));
        assertEquals("当前积分：1024", text(room, R.id.currentScoreView));
        GridView grid = (GridView) room.findViewById(R.id.itemGrid);
        assertEquals(5, grid.getAdapter().getCount());
        // Each check takes a fresh view from the adapter, so the number read comes from the
        // adapter's stored count, not from one view's text. Minus at 0 leaves 0, and plus then
        // gives 1.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.exchange_minus).performClick();
        assertEquals("0", text(grid.getAdapter().getView(0, null, grid), R.id.exchange_num));
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.exchange_plus).performClick();
        assertEquals("1", text(grid.getAdapter().getView(0, null, grid), R.id.exchange_num));
        click(room, R.id.exchangeButton);
        // Exchanging reports too few points whatever count is chosen.
        assertEquals("积分不够", ShadowToast.getTextOfLatestToast());
        click(room, R.id.closeView);
        assertTrue(room.isFinishing());

        ScoreChangeActivity score = Robolectric.buildActivity(ScoreChangeActivity.class).setup().get();
        assertEquals("王小华", text(score, R.id.nicknameText));
        assertEquals("使用积分：1024", text(score, R.id.usedScoreText));
        assertEquals(5, ((GridView) score.findViewById(R.id.goodsGrid)).getAdapter().getCount());
        click(score, R.id.backButton);
        assertTrue(score.isFinishing());
    }

    /** My coins list the screen's own records; a withdrawal asks first, cancel changes nothing. */
    @Test
    public void coinRecordsAndWithdrawal() {
        MyProfileActivity profile = fromMineTab(R.id.mine_header, MyProfileActivity.class);
        click(profile, R.id.coin_button);
        MyYiCoinActivity coins = open(MyYiCoinActivity.class);
        ListView list = (ListView) coins.findViewById(R.id.list_coin_detail);
        assertEquals(3, rows(list).getCount());
        assertEquals("200", text(row(list, 0), R.id.tv_yibi_count));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.item_money_layout).getVisibility());
        assertEquals("已到账", text(row(list, 2), R.id.tv_money_status));
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.item_yibi_layout).getVisibility());

        click(coins, R.id.btn_exchange);
        YiCoin2RMBActivity withdraw = open(YiCoin2RMBActivity.class);
        // Toast count taken before the first tap, so the test can show that cancelling adds no
        // toast.
        int toasts = ShadowToast.shownToastCount();
        click(withdraw, R.id.btn_tixian);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancelTV).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(toasts, ShadowToast.shownToastCount());
        click(withdraw, R.id.btn_tixian);
        // The second tap shows the same dialog instance again rather than building a new one.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.comfirmExchangeBt).performClick();
        assertFalse(dialog.isShowing());
        // Confirming closes the dialog and reports success with a toast.
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
    }
}
