/*
 * Opens the goods group detail screen for a tapped college grid item, passing the row id that the
 * grid's adapter reports for that position as the long extra "id".
 */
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
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(owner.context, GoodsGroupDetailActivity.class);
        intent.putExtra("id", id);
        owner.startActivity(intent);
    }
}
