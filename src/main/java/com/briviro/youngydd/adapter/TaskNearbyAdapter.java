/*
 * Shows nearby delivery tasks as rows with a grab button. Each row shows the poster's avatar and
 * nickname, pick-up time, reward, price, address, leave word and a horizontal goods list. The
 * adapter is also the shared state for the grab flow. GrabOrderClickListener, GrabOrderCallback
 * and the two delayed runnables read its context, task list, cached dialogs and
 * NearbyTaskFragment.
 */
package com.briviro.youngydd.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.mode.dto.TaskNearbyDto;
import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.ui.home.NearbyTaskFragment;
import com.briviro.youngydd.ui.widget.CircleImageView;
import com.briviro.youngydd.ui.widget.HorizontalListView;
import com.briviro.youngydd.util.BitmapHelp;
import com.briviro.youngydd.util.TimeTool;

import java.util.ArrayList;
import java.util.List;

public class TaskNearbyAdapter extends BaseAdapter {
    Context context;
    Dialog failDialog;
    LayoutInflater inflater;
    Dialog successDialog;
    /**
     * The fragment shows and hides loading and removes tasks by position; the adapter itself only
     * redraws.
     */
    NearbyTaskFragment taskCallback;
    /**
     * The constructor replaces this empty list with the caller's list, kept by reference.
     */
    List<TaskNearbyDto> tasks = new ArrayList();

    public TaskNearbyAdapter(Context context, List<TaskNearbyDto> tasks, NearbyTaskFragment callback) {
        this.context = context;
        this.tasks = tasks;
        this.inflater = LayoutInflater.from(context);
        this.taskCallback = callback;
    }

    @Override
    public int getCount() {
        return this.tasks.size();
    }

    @Override
    public Object getItem(int i) {
        // getItem and getItemId both return the position, not the task.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public View getView(int index, View reusedView, ViewGroup parent) {
        TaskViewHolder2 holder;
        if (reusedView == null) {
            holder = new TaskViewHolder2(this);
            reusedView = this.inflater.inflate(R.layout.item_task_nearby, null);
            holder.avatarImage = (CircleImageView) reusedView.findViewById(R.id.avatarImage);
            holder.nicknameView = (TextView) reusedView.findViewById(R.id.nicknameView);
            holder.pickTimeView = (TextView) reusedView.findViewById(R.id.pickTimeView);
            holder.goodsList = (HorizontalListView) reusedView.findViewById(R.id.goodsList);
            holder.rewardView = (TextView) reusedView.findViewById(R.id.rewardView);
            holder.realPriceView = (TextView) reusedView.findViewById(R.id.realPriceView);
            holder.addressView = (TextView) reusedView.findViewById(R.id.addressView);
            holder.grabButton = (Button) reusedView.findViewById(R.id.grabButton);
            holder.leaveWordView = (TextView) reusedView.findViewById(R.id.leaveWordView);
            reusedView.setTag(holder);
        } else {
            holder = (TaskViewHolder2) reusedView.getTag();
        }
        TaskNearbyDto task = this.tasks.get(index);
        // A UserDto is built on each bind from only the task's nickname and head image URL. It
        // feeds the nickname text, the avatar load and the profile click.
        UserDto user = new UserDto();
        user.setNickName(task.getUserNinkName());
        user.setHeadImageUrl(task.getUserHeadImageUrl());
        holder.nicknameView.setText(user.getNickName());
        BitmapHelp.getBitmapUtils(this.context).display(holder.avatarImage, user.getHeadImageUrl());
        // A failed date parse is caught, so one bad pick time shows blank instead of breaking the
        // list.
        try {
            holder.pickTimeView.setText(TimeTool.parseDate(task.getPickTime()));
        } catch (Exception e) {
            e.printStackTrace();
            holder.pickTimeView.setText("");
        }
        // Values are concatenated with unit text, so a null reward or price shows as "null" before
        // the unit.
        holder.rewardView.setText(task.getReward() + "易币");
        holder.realPriceView.setText(task.getRealPrice() + "元");
        holder.addressView.setText(task.getAddress());
        // A null leave word clears the field; an empty one shows the default "半小时送达".
        if (task.getLeaveWord() != null) {
            TextView textView = holder.leaveWordView;
            String leaveWord = TextUtils.isEmpty(task.getLeaveWord()) ? "半小时送达" : task.getLeaveWord();
            textView.setText(leaveWord);
        } else {
            holder.leaveWordView.setText("");
        }
        holder.goodsList.setAdapter(new NearbyGoodsAdapter(this.context, task.getGoods()));
        // The goods list is hidden only when goods is null; an empty list stays visible.
        holder.goodsList.setVisibility(task.getGoods() == null ? View.GONE : View.VISIBLE);
        holder.avatarImage.setOnClickListener(new ProfileClickListener(this, user));
        // Listeners are rebuilt on each bind so they capture this bind's task, index and holder;
        // callbacks remove rows by that index.
        holder.grabButton.setOnClickListener(new GrabOrderClickListener(this, task, index, holder));
        return reusedView;
    }
}
