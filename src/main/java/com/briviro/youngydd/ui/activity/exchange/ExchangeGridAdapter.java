/*
 * Backs the exchange grid with a fixed number of identical cells. Each item and id is just its
 * position, and every view is the same inflated layout, so nothing in a cell depends on position.
 */
package com.briviro.youngydd.ui.activity.exchange;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.briviro.youngydd.R;

/**
 * 积分兑换商品格子。兑换商品没有接口，格子是空白示例项，与积分商城
 * (ScoreChangeActivity、ExchangeRoomActivity) 的 5 个空白兑换项相同；点任一格都进同一个兑换详情页。
 */
class ExchangeGridAdapter extends BaseAdapter {
    /** 示例格子数 */
    private static final int SAMPLE_COUNT = 5;
    /**
     * Only the activity's ct context is read, for inflating cells.
     */
    final ExchangeActivityV2 activity;

    ExchangeGridAdapter(ExchangeActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return SAMPLE_COUNT;
    }

    @Override
    public Object getItem(int position) {
        // The position stands in for the item because no data object lies behind a cell.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every cell is the same sample layout, so a recycled cell is returned unchanged.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity.ct).inflate(R.layout.item_exchange_grid, null);
        }
        return convertView;
    }
}
