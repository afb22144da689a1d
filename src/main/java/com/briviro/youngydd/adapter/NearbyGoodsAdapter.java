/*
 * Shows nearby goods as rows of a cover image and a "name × count" label, inflating each row once
 * and reusing its NearbyGoodsViewHolder from the view tag. Each bind loads the cover through
 * BitmapHelp and shows or hides the bottom divider by the row's position.
 */
package com.briviro.youngydd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.mode.dto.GoodsNearbyDto;
import com.briviro.youngydd.util.BitmapHelp;

import java.util.List;

public class NearbyGoodsAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;

    List<GoodsNearbyDto> goods;

    public NearbyGoodsAdapter(Context context, List<GoodsNearbyDto> goods) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.goods = goods;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows instead of throwing.
        return goods != null ? goods.size() : 0;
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
        NearbyGoodsViewHolder holder = null;
        if (convertView == null) {
            holder = new NearbyGoodsViewHolder(this);
            convertView = this.inflater.inflate(R.layout.view_list_item_nearby_goods, null);
            holder.dividerView = (ImageView) convertView.findViewById(R.id.order_status_divider);
            holder.coverView = (ImageView) convertView.findViewById(R.id.item_image);
            holder.nameCountView = (TextView) convertView.findViewById(R.id.nearby_goods_name_count);
            convertView.setTag(holder);
        } else {
            holder = (NearbyGoodsViewHolder) convertView.getTag();
        }

        GoodsNearbyDto goodsNearby = this.goods.get(position);

        // For example, the name "Tea" with a count of 3 gives "Tea × 3".
        holder.nameCountView.setText(goodsNearby.getGoodsName()+" × "+goodsNearby.getGoodsCount());
        // A fixed suffix is appended to the cover URL before the image is loaded.
        BitmapHelp.getBitmapUtils(this.context).display(holder.coverView, goodsNearby.getGoodsImage()+"@100w_100h_90Q.png");

        // Only the last row hides its divider, and both branches are needed because a reused row
        // may carry the other state. With 4 items, position 3 hides the divider and positions 0 to
        // 2 show it.
        if (position == this.goods.size() - 1) {
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

}
