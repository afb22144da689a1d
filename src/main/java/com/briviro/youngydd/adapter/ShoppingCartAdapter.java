/*
 * Displays cart entries as rows, reading each entry's GoodsSchoolDto and its GoodsDto for the
 * cover, name, quantity and prices, and striking through the original price. Rows are inflated
 * once, and their views are cached in a ShoppingCartViewHolder tag. No click handlers are attached
 * here.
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
import com.briviro.youngydd.mode.dto.goods.GoodsDto;
import com.briviro.youngydd.mode.dto.goods.GoodsSchoolDto;
import com.briviro.youngydd.mode.dto.user.UserShoppingCartDto;
import com.briviro.youngydd.util.BitmapHelp;
import com.briviro.youngydd.util.ViewTool;

import java.util.List;

public class ShoppingCartAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;

    private List<UserShoppingCartDto> carts;

    public ShoppingCartAdapter(Context context, List<UserShoppingCartDto> carts) {
        this.carts = carts;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Reads the held list, so a null list throws here.
        return this.carts.size();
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
        ShoppingCartViewHolder holder;
        if (convertView == null) {
            holder = new ShoppingCartViewHolder(this);
            convertView = inflater.inflate(R.layout.view_list_item_shopping_cart, null);
            holder.originalPriceView = (TextView) convertView.findViewById(R.id.cart_item_original_price);
            holder.currentPriceView = (TextView) convertView.findViewById(R.id.cart_item_current_price);
            holder.nameView = (TextView) convertView.findViewById(R.id.cart_item_title);
            holder.countView = (TextView) convertView.findViewById(R.id.cart_item_count);
            holder.coverView = (ImageView) convertView.findViewById(R.id.item_image);
            convertView.setTag(holder);
        } else {
            holder = (ShoppingCartViewHolder) convertView.getTag();
        }

        // Each bind rewrites every field, so a recycled row shows only this entry's data.
        final UserShoppingCartDto item = this.carts.get(position);

        // Prices come from this record; a cart entry without it throws on the next line.
        GoodsSchoolDto schoolDto = item.getGoodsSchoolDto();
        // Cover and name come from the goods record. Appending "" to the name turns a null name
        // into the text "null". A count of 2 shows "数量x2", and a current price of 9.9 shows
        // "￥9.9".
        GoodsDto goods = schoolDto.getGoodsDto();

        // 显示图片
        BitmapHelp.getBitmapUtils(this.context).
                display(holder.coverView, goods.getCoverImgageUrl());

        // 商品名称
        holder.nameView.setText(goods.getName()+"");
        // 商品数量
        holder.countView.setText("数量x"+item.getGoodsCount().intValue());
        // 商品现价
        holder.currentPriceView.setText("￥"+schoolDto.getCurrentPrice()+"");
        // 商品原价
        holder.originalPriceView.setText("原价￥"+schoolDto.getOriginalPrice()+"");
        // 原价加中划线
        ViewTool.onTextMiddleLine(holder.originalPriceView);

        // The strikethrough is applied again on every bind, so recycled rows keep it whichever
        // entry they showed.
        return convertView;
    }

}
