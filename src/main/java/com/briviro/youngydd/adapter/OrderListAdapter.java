/*
 * Renders orders as rows whose badge, buttons and texts depend on a status string fixed per
 * adapter, so every row in one list takes the same branch. Rows are inflated once, and their views
 * are cached in an OrderItemHolder tag. The layout's initial button texts, time text and badge
 * drawable are saved in each view's own tag so later binds can restore them. Each bind builds a
 * "#name#" title from the order's goods, fills up to three cover slots and sets the number and
 * creation time. It then wires click listeners for the row and the buttons.
 */
package com.briviro.youngydd.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.mode.dto.OrderrDto;
import com.briviro.youngydd.mode.dto.TGoodsSchoolOrderrDto;
import com.briviro.youngydd.mode.dto.goods.GoodsDto;
import com.briviro.youngydd.util.BitmapHelp;
import com.briviro.youngydd.util.TimeTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表的适配器
 */
public class OrderListAdapter extends BaseAdapter {

    /**
     * Package-visible: the listener classes read it to start activities and show toasts.
     */
    Context context;
    private List<OrderrDto> orders;
    /**
     * Selects the FINISHED, CANCELED or other rendering for all rows of this adapter.
     */
    private String status;

    public OrderListAdapter(Context context, List<OrderrDto> orders, String status) {
        this.context = context;
        this.orders = orders;
        this.status = status;
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        // Every position gives null here and 0 from getItemId.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderItemHolder holder;
        if (convertView == null) {
            convertView = View.inflate(this.context, R.layout.view_list_item_order, null);
            holder = new OrderItemHolder(this);
            holder.titleView = (TextView) convertView.findViewById(R.id.order_list_order_title);
            holder.statusView = (TextView) convertView.findViewById(R.id.order_list_order_status);
            holder.priceView = (TextView) convertView.findViewById(R.id.order_list_order_time);
            holder.iconImage = (ImageView) convertView.findViewById(R.id.order_list_icon_img);
            holder.badgeImage = (ImageView) convertView.findViewById(R.id.order_list_badge_img);
            holder.thumbImage = (ImageView) convertView.findViewById(R.id.order_list_icon_thumb_img);
            holder.arrowImage = (ImageView) convertView.findViewById(R.id.order_list_icon_arrow_img);
            holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.order_list_item_layout);
            holder.trackButton = (Button) convertView.findViewById(R.id.order_list_order_track);
            holder.payButton = (Button) convertView.findViewById(R.id.order_list_order_ok_btn);
            holder.timeView = (TextView) convertView.findViewById(R.id.order_list_order_time_late);
            holder.photoImage = (ImageView) convertView.findViewById(R.id.order_list_icon_photo_img);
            convertView.setTag(holder);
            // Layout defaults, restored when a reused row needs them.
            holder.trackButton.setTag(holder.trackButton.getText());
            holder.payButton.setTag(holder.payButton.getText());
            holder.timeView.setTag(holder.timeView.getText());
            holder.badgeImage.setTag(holder.badgeImage.getDrawable());
        } else {
            holder = (OrderItemHolder) convertView.getTag();
        }

        final OrderrDto order = this.orders.get(position);
        // Copies the order's goods collection into a list so it can be indexed by position.
        List<TGoodsSchoolOrderrDto> goodsList = new ArrayList<>(order.gettGoodsSchoolOrderrDtos());

        // For goods A and B the title grows as "#", then "A#，#", then "B#", giving "#A#，#B#". With
        // no goods it stays "#".
        StringBuffer title = new StringBuffer("#");

        GoodsDto goods;
        // All three cover slots start hidden, so a reused row does not keep covers from an order
        // with more goods.
        holder.iconImage.setVisibility(View.GONE);
        holder.thumbImage.setVisibility(View.GONE);
        holder.arrowImage.setVisibility(View.GONE);
        for (int i = 0; i < goodsList.size(); i++) {
            goods = goodsList.get(i).getGoodsSchool().getGoodsDto();
            if (i == goodsList.size() -1) {
                title.append(goods.getName() + "#");
            } else {
                title.append(goods.getName() + "#，#");
            }
            // Covers rotate through the three slots by index: 0 goes to iconImage, 1 to thumbImage
            // and 2 to arrowImage. A fourth item (index 3) loads into iconImage again, replacing
            // the first cover.
            switch (i % 3 + 1) {
                case 1:
                    holder.iconImage.setVisibility(View.VISIBLE);
                    BitmapHelp.getBitmapUtils(this.context).display(holder.iconImage, goods.getCoverImgageUrl()+"@100w_100h_90Q.png");
                    break;
                case 2:
                    holder.thumbImage.setVisibility(View.VISIBLE);
                    BitmapHelp.getBitmapUtils(this.context).display(holder.thumbImage, goods.getCoverImgageUrl()+"@100w_100h_90Q.png");
                    break;
                case 3:
                    holder.arrowImage.setVisibility(View.VISIBLE);
                    BitmapHelp.getBitmapUtils(this.context).display(holder.arrowImage, goods.getCoverImgageUrl()+"@100w_100h_90Q.png");
                    break;
            }
        }

        holder.titleView.setText("订单编号：" + order.getOrderrNumber());
        // priceView receives the order's creation time, formatted by TimeTool.
        holder.priceView.setText("下单时间：" + TimeTool.formatTimestamp(order.getCreateTime()));

        // 点击详情页面
        convertView.setOnClickListener(new OrderDetailClickListener(this, order));

        // 根据status不同设置不同的显示
        if (this.status.equals("FINISHED")) {
            // 已完成
            holder.timeView.setVisibility(View.GONE);
            holder.badgeImage.setImageResource(R.mipmap.task_finish);
            holder.photoImage.setVisibility(View.GONE);
            holder.badgeImage.setVisibility(View.VISIBLE);

            // If the publisher has commented, the button gets the "已评价" label and a toast
            // listener. Otherwise the saved layout text is restored and the button opens the
            // comment screen, because a reused row may hold the other label.
            if (order.getTaskDto().getPublisherIsCommont()) {
                holder.trackButton.setText("已评价");
                holder.trackButton.setOnClickListener(new OrderReviewedToastListener(this));
            } else {
                holder.trackButton.setText((CharSequence) holder.trackButton.getTag());
                holder.trackButton.setOnClickListener(new OrderCommentClickListener(this, order));
            }

            // The built goods title is handed to the pay button's listener.
            String fetchSummary = title.toString();
            holder.payButton.setOnClickListener(new YishowCreateClickListener(this, fetchSummary));

        } else if (this.status.equals("CANCELED")) {
            // 已取消
            holder.badgeImage.setImageResource(R.mipmap.mi2);
            // Canceled rows hide both buttons and the time text, and they show the photo image
            // instead of the badge. The other branches never set these back to visible, so this
            // depends on all rows sharing the adapter's single status.
            holder.trackButton.setVisibility(View.GONE);
            holder.payButton.setVisibility(View.GONE);
            holder.timeView.setVisibility(View.GONE);
            holder.photoImage.setVisibility(View.VISIBLE);
            holder.badgeImage.setVisibility(View.GONE);

        } else {
            // 其他状态
            holder.trackButton.setVisibility(View.GONE);
            // The order status drives the texts below; a null status throws at the first equals or
            // switch that reads it.
            String sendStatus = order.getStatus();

            // A pay type of "DELIVERY" shows tracking. Its time text reads "派送中" for "SENDING" and
            // "等待发货" for any other status. A null pay type throws here.
            if (order.getPayType().equals("DELIVERY")) {
                holder.payButton.setText("订单追踪");
                holder.payButton.setOnClickListener(new OrderTrackClickListener(this, order));
                holder.timeView.setText(sendStatus.equals("SENDING") ? "派送中" : "等待发货");
                holder.badgeImage.setImageResource(R.mipmap.waiting_badge);

            } else {

                // Switching on a null status throws. "WAIT_HANDLE" and statuses not listed get the
                // row's layout defaults.
                switch (sendStatus) {
                    case "WAIT_PAY":
                        holder.badgeImage.setImageResource(R.mipmap.pay);
                        holder.payButton.setText("立即支付");
                        holder.payButton.setOnClickListener(new PayAgainClickListener(this, order));
                        // WAIT_PAY also replaces the row's detail listener, so tapping anywhere on
                        // the row goes to PayAgainButtonListener instead of the detail page.
                        convertView.setOnClickListener(new PayAgainButtonListener(this, order));
                        holder.timeView.setText("等待支付");
                        break;
                    case "WAIT_SEND":
                        holder.badgeImage.setImageResource(R.mipmap.delivery);
                        holder.timeView.setText("等待发货");
                        holder.payButton.setText("订单追踪");
                        holder.payButton.setOnClickListener(new OrderTrackButtonListener(this, order));
                        break;
                    case "SENDING":
                        holder.badgeImage.setImageResource(R.mipmap.task_wait);
                        holder.timeView.setText("派送中");
                        holder.payButton.setText("订单追踪");
                        // SENDING rows show the tracking label, but the button gets
                        // EmptyClickListener.
                        holder.payButton.setOnClickListener(new EmptyClickListener(this));
                        break;
                    case "WAIT_HANDLE":
                    default:
                        // Restores the defaults saved on first inflate and clears the pay
                        // listener, undoing status-specific state from the order this view showed
                        // before.
                        holder.badgeImage.setImageDrawable((Drawable) holder.badgeImage.getTag());
                        holder.timeView.setText((CharSequence) holder.timeView.getTag());
                        holder.payButton.setText((CharSequence) holder.payButton.getTag());
                        holder.payButton.setOnClickListener(null);
                        break;
                }
            }
        }

        return convertView;
    }
}
