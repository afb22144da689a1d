/*
 * Shows a fixed number of identical record rows. Position serves as both item and id, and every
 * row is one inflated layout, so rows never differ.
 */
package com.briviro.youngydd.ui.activity.exchange;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.briviro.youngydd.R;

/**
 * 兑换记录。兑换没有接口，记录行是空白示例项，数量与兑换格子 (ExchangeGridAdapter) 相同。
 */
class ExchangeRecordAdapter extends BaseAdapter {
    /** 示例记录数 */
    private static final int SAMPLE_COUNT = 5;
    /**
     * Only its ct context is read, for the inflater.
     */
    final ExchangeRecordActivity activity;

    ExchangeRecordAdapter(ExchangeRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return SAMPLE_COUNT;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every row is the same sample layout, so a recycled row is returned unchanged.
        if (convertView == null) {
            // Because the parent is null, the layout_ attributes on the XML root are not applied
            // during inflation.
            convertView = LayoutInflater.from(activity.ct).inflate(R.layout.item_exchange_record, null);
        }
        return convertView;
    }
}
