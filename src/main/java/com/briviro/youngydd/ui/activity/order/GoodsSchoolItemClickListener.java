/*
 * Item click handler for a goods list on the task detail screen. The clicked position indexes the
 * items list, whose entries must be TGoodsSchoolOrderrDto, and the goods of that entry is passed
 * to LouzhangExchangeActivity.
 */
package com.briviro.youngydd.ui.activity.order;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.briviro.youngydd.mode.dto.TGoodsSchoolOrderrDto;
import com.briviro.youngydd.mode.dto.goods.GoodsSchoolDto;
import com.briviro.youngydd.util.IntentTool;

import java.util.ArrayList;

class GoodsSchoolItemClickListener implements AdapterView.OnItemClickListener {
	final TaskDetailActivityV2 activity;
	final ArrayList items;
	GoodsSchoolItemClickListener(TaskDetailActivityV2 activity, ArrayList items) {
		this.activity = activity;
		this.items = items;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(activity.ct, LouzhangExchangeActivity.class);
		GoodsSchoolDto goods = ((TGoodsSchoolOrderrDto)items.get(position)).getGoodsSchool();
		intent.putExtra("goodsSchool", goods);
		// The id also travels as a string, so an id of 42 is sent as "42".
		intent.putExtra("goodsSchoolId", "" + goods.getId());
		IntentTool.startActivity(activity.ct, intent);
	}
}
