/*
 * Holds its RecommendFragment only to use the fragment's context; each click starts
 * GoodsListActivity with the category CHIHUO under GoodsListActivity.CATEGORY_KEY, through
 * IntentTool.
 */
package com.briviro.youngydd.ui.home;

import android.content.Intent;
import android.view.View;

import com.briviro.youngydd.ui.activity.market.GoodsListActivity;
import com.briviro.youngydd.util.IntentTool;

/**
 * 吃货入口：打开 CHIHUO 分类的商品列表，与 RecommendFragment.onClick 的 CHIHUO 分支相同
 */
class ChihuoEntryClickListener implements View.OnClickListener {
    final RecommendFragment owner;

    ChihuoEntryClickListener(RecommendFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner.context, GoodsListActivity.class);
        intent.putExtra(GoodsListActivity.CATEGORY_KEY, "CHIHUO");
        IntentTool.startActivity(owner.context, intent);
    }
}
