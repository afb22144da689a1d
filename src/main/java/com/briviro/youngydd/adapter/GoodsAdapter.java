/*
 * Lists goods in item_me_goods rows, showing each GoodMode's photo, title, original and current
 * price, and delivery count. A GoodsHolder is kept as the row tag, but its views are looked up
 * again on every call, after the new-or-recycled branch. As a result the holder always points at
 * the views of the row being bound.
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
import com.briviro.youngydd.mode.GoodMode;
import com.briviro.youngydd.util.BitmapHelp;
import com.briviro.youngydd.util.ViewTool;

import java.util.List;

public class GoodsAdapter extends BaseAdapter {

    private List<GoodMode> goods;
    private LayoutInflater inflater;
    private Context context;

    private int selected = 0;

    public GoodsAdapter(Context context, List<GoodMode> goods) {
        this.goods = goods;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return goods.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        GoodsHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_me_goods, null);
            holder = new GoodsHolder(this);
            convertView.setTag(holder);

        } else {
            holder = (GoodsHolder) convertView.getTag();
        }

        holder.photo = (ImageView) convertView.findViewById(R.id.img_thumb_1);
        holder.timeLabel = (TextView) convertView.findViewById(R.id.tv_pub_time);
        holder.titleView = (TextView) convertView.findViewById(R.id.tv_content);
        holder.originalPrice = (TextView) convertView.findViewById(R.id.tv_original);
        holder.price = (TextView) convertView.findViewById(R.id.tv_price);
        holder.soldCount = (TextView) convertView.findViewById(R.id.tv_present);
        holder.thumbnail = (ImageView) convertView.findViewById(R.id.img_me_good);

        // Applies ViewTool's middle-line styling to the original price each time a row is bound.
        ViewTool.onTextMiddleLine(holder.originalPrice);

        GoodMode mode = goods.get(i);
        // The photo is loaded from the mode's image field through BitmapHelp.
        BitmapHelp.getBitmapUtils(context).display(holder.photo, mode.image);

        // Every row gets the same fixed time text.
        holder.timeLabel.setText("3小时前");
        // Both prices get a currency suffix, and the count is wrapped in a label and a unit.
        holder.originalPrice.setText(mode.getOriginPrice() + "元");
        holder.price.setText(mode.price + "元");
        holder.soldCount.setText("被派送次数:" + mode.count+ "次");
        holder.titleView.setText(mode.title);
        return convertView;
    }

}
