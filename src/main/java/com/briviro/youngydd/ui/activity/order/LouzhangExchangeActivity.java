/*
 * Shows a goods item's cover and a list for requesting stock transfers of it. initUI loads the
 * cover of the goodsSchool passed in the intent and then calls loadNetData. loadNetData sends a
 * GET with the current college id and the goodsSchoolId extra, and hands the reply to
 * GoodsLoadCallback. setUIData builds an ExchangeGoodsAdapter over this activity once goodsFloors
 * is non-null. exchangeGoods posts a transfer request for a given admin, stock item and count,
 * with ApplyResultCallback handling the result.
 */
package com.briviro.youngydd.ui.activity.order;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.mode.dto.goods.GoodsFloorDto;
import com.briviro.youngydd.mode.dto.goods.GoodsSchoolDto;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.ui.widget.MyApplyAdjustPopuWindow;
import com.briviro.youngydd.ui.widget.MyListView;
import com.briviro.youngydd.util.BitmapHelp;

import java.util.HashMap;
import java.util.List;

public class LouzhangExchangeActivity extends BaseFragmentActivity {
    Dialog exchangeDialog;
    BaseAdapter adapter;
    ImageView coverImage;
    MyListView listView;
    String goodsSchoolId;
    GoodsSchoolDto goodsSchool;
    List<GoodsFloorDto> goodsFloors;
    MyApplyAdjustPopuWindow applyPopup;

    @Override
    public void getIntentData() {
        if (getIntent() == null) {
            finish();
        }
        goodsSchool = (GoodsSchoolDto) getIntent().getSerializableExtra("goodsSchool");
        goodsSchoolId = getIntent().getStringExtra("goodsSchoolId");
    }

    @Override
    public void initUI() {
        setTitleAndBack("调货");
        listView = (MyListView) findViewById(R.id.adjust_listview);
        coverImage = (ImageView) findViewById(R.id.adjust_goods_cover);

        //获取长图
        String suffer = "@" + 600 + "w_" + 400 + "h_" + 90 + "Q.png";
        String URL = goodsSchool.getGoodsDto().getCoverImgageUrl() + suffer;
        BitmapHelp.getBitmapUtils(ct).display(coverImage, URL);

        loadNetData();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_louzhang_exchange);
    }

    @Override
    public void loadNetData() {
        //请求调货列表
        HashMap<String, String> maps = new HashMap<>();
        maps.put("collegeId", Const.SchoolId + "");
        // Concatenating with "" always yields a String, so a missing extra is sent as the text
        // "null".
        maps.put("goodsSchoolId", goodsSchoolId + "");
        HttpHelper.get(ApiUrls.goodsBySchoolIdUrl + "?", maps, new GoodsLoadCallback(this), false, false);
    }

    @Override
    public void setUIData() {
        // Until goodsFloors is set the list keeps no adapter, so calling this early shows nothing.
        if (goodsFloors != null) {
            adapter = new ExchangeGoodsAdapter(this);
            listView.setAdapter(adapter);
        }
    }

    /**
     * 参加调货
     *
     * @param adminId      参加调货的管理员
     * @param schoolGoodId 调货的库存商品
     * @param count        调多少个
     */
    final void exchangeGoods(String adminId, String schoolGoodId, String count) {
        HashMap<String, String> maps = new HashMap<>();
        // The applicant is the current user from Const.userId; the other three values come
        // straight from the caller.
        maps.put("applyUserId", Const.userId);
        maps.put("adjustAdminId", adminId);
        maps.put("goodsSchoolId", schoolGoodId);
        maps.put("count", count);
        HttpHelper.post(ApiUrls.applyAdjustUrl + "?", maps, new ApplyResultCallback(this), false, false);
    }

}
