/*
 * Binds a list of MessageOrderDto items to rows that show creation time, content and title. Rows
 * follow the view-holder pattern. A new row inflates item_message_order and caches its three
 * TextViews in a MessageViewHolder2 stored as the view tag. A recycled row reuses that tag, so
 * only the text is rebound.
 */
package com.briviro.youngydd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.mode.dto.MessageOrderDto;
import com.briviro.youngydd.util.TimeTool;

import java.util.List;

public class MessageOrderAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<MessageOrderDto> messages;

    /**
     * The list is kept by reference, so the caller's later changes appear after
     * notifyDataSetChanged.
     */
    public MessageOrderAdapter(Context context, List messages) {
        this.context = context;
        this.messages = messages;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return this.messages.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the DTO; getItemId does the same.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public View getView(int index, View reusedView, ViewGroup parent) {
        MessageViewHolder2 holder;
        if (reusedView == null) {
            holder = new MessageViewHolder2(this);
            reusedView = this.inflater.inflate(R.layout.item_message_order, null);
            holder.timeView = (TextView) reusedView.findViewById(R.id.timeView);
            holder.contentView = (TextView) reusedView.findViewById(R.id.contentView);
            holder.titleView = (TextView) reusedView.findViewById(R.id.titleView);
            reusedView.setTag(holder);
        } else {
            holder = (MessageViewHolder2) reusedView.getTag();
        }
        MessageOrderDto item = this.messages.get(index);
        // createTime is unboxed with longValue(), so a null time throws NullPointerException.
        holder.timeView.setText(TimeTool.parseTime(item.getCreateTime().longValue()));
        holder.contentView.setText(item.getContent());
        holder.titleView.setText(item.getMessageTitle());
        reusedView.setOnClickListener(new MessageItemClickListener(this));
        return reusedView;
    }
}
