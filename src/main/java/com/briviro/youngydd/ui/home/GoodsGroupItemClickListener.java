package com.briviro.youngydd.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.briviro.youngydd.ui.activity.event.GoodsGroupDetailActivity;

class GoodsGroupItemClickListener implements AdapterView.OnItemClickListener {
    final RecommendFragment owner;

    GoodsGroupItemClickListener(RecommendFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
        Intent localIntent = new Intent(owner.context, GoodsGroupDetailActivity.class);
        // Passes the adapter's row id, not the position, as the "id" extra. It depends on
        // RecommendAdapter's getItemId.
        localIntent.putExtra("id", paramLong);
        owner.startActivity(localIntent);
    }
}
