/*
 * Renders tasks as rows with a title, order number, creation time, the first goods cover and a
 * status icon chosen by the adapter-wide status string. Rows are inflated once, and their views
 * are cached in a TaskViewHolder tag. getItemId returns the task's own id, while getItem returns
 * only the position.
 */
package com.briviro.youngydd.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.mode.dto.TGoodsSchoolOrderrDto;
import com.briviro.youngydd.mode.dto.task.TaskDto;
import com.briviro.youngydd.util.BitmapHelp;
import com.briviro.youngydd.util.TimeTool;

import java.util.ArrayList;
import java.util.List;

public class TaskListAdapter extends BaseAdapter {

    private Context context;
    private List<TaskDto> tasks;
    private String status;

    public TaskListAdapter(Context context, List<TaskDto> tasks, String status) {
        this.context = context;
        this.tasks = tasks;
        this.status = status;
    }

    @Override
    public int getCount() {
        // Size of the list held by reference, so a null list throws.
        return tasks.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the task rather than the position: a task with id 42 at position 0
        // gives 42.
        return tasks.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TaskViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(this.context, R.layout.view_list_item_task, null);
            holder = new TaskViewHolder(this);
            holder.coverView = (ImageView) convertView.findViewById(R.id.task_cover_image);
            holder.titleView = (TextView) convertView.findViewById(R.id.task_title);
            holder.orderNumberView = (TextView) convertView.findViewById(R.id.task_order_no);
            holder.timeView = (TextView) convertView.findViewById(R.id.chat_date);
            holder.containerView = (RelativeLayout) convertView.findViewById(R.id.task_container);
            holder.statusIconView = (ImageView) convertView.findViewById(R.id.task_status_icon);
            convertView.setTag(holder);
        } else {
            holder = (TaskViewHolder) convertView.getTag();
        }

        TaskDto task = this.tasks.get(position);
        holder.titleView.setText(task.getTitle());
        // Reaches through the task's order, so a task without an order throws here.
        holder.orderNumberView.setText("订单编号：" + task.getOrderDto().getOrderrNumber());
        // The creation time is formatted by TimeTool.parseTime before display.
        holder.timeView.setText(TimeTool.parseTime(task.getCreateTime()));

        // Only the first goods entry's cover is shown, with the fixed suffix appended to its URL.
        // A task whose order has no goods skips the load.
        List<TGoodsSchoolOrderrDto> goodsList = new ArrayList<>(task.getOrderDto().gettGoodsSchoolOrderrDtos());
        if (goodsList != null && goodsList.size() > 0) {
            BitmapHelp.getBitmapUtils(this.context).
                    display(holder.coverView, goodsList.get(0).getGoodsSchool().getGoodsDto().getCoverImgageUrl() + "@100w_100h_90Q.png");
        }

        // Any status other than "FINISHED" shows the waiting icon. Both branches set the icon, so
        // a reused row is always overwritten.
        if (status.equals("FINISHED")) {
            holder.statusIconView.setImageResource(R.mipmap.task_finish);
        } else {
            holder.statusIconView.setImageResource(R.mipmap.task_wait);
        }

        return convertView;
    }
}
