/*
 * Feeds school goods to a RecyclerView. createItemHolder inflates item_goods into a
 * GoodsSchoolHolder and hands it the activity. bindItem passes each non-null item to that holder's
 * bind method.
 */
package com.briviro.youngydd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.briviro.youngydd.R;
import com.briviro.youngydd.goodscart.GoodsSchoolHolder;
import com.briviro.youngydd.mode.dto.goods.GoodsSchoolDto;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.util.LogHelper;

import java.util.List;

public class GoodsRecyclerAdapter extends RecyclerView.Adapter {
	private List<GoodsSchoolDto> goods;
	private BaseFragmentActivity activity;
	private Context context;

	public GoodsRecyclerAdapter(List<GoodsSchoolDto> goods,
			BaseFragmentActivity activity) {
		this.goods = goods;
		this.context = activity;
		this.activity = activity;
	}

	@Override
	public int getItemCount() {
		// A null list shows as empty, so bindItem is never reached for it.
		return (goods == null) ? 0 : goods.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createItemHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because createItemHolder is the only source of holders.
		bindItem((GoodsSchoolHolder) holder, position);

	}

	public void bindItem(GoodsSchoolHolder holder, int position) {
		// A null entry is only logged, and the holder keeps whatever it showed before.
		if (goods.get(position) == null) {
			LogHelper.e("空数据");
		} else {
			holder.bind(goods.get(position));
		}

	}

	public GoodsSchoolHolder createItemHolder(ViewGroup parent, int viewType) {
		LogHelper.e("初始化商品");
		// Passing the parent with attach set to false gives the row the parent's layout params
		// without adding it yet.
		View view = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.item_goods, parent, false);
		GoodsSchoolHolder ret = new GoodsSchoolHolder(view, context);
		ret.setActivity(activity);
		return ret;

	}

}
