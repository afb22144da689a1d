/*
 * Lists college floor entries by name in item_college rows, the same layout the province list
 * uses. The name view is cached in a CollegeFloorHolder set as the row tag, so recycled rows are
 * rebound without another lookup.
 */
package com.briviro.youngydd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.mode.dto.college.CollegeFloorDto;

import java.util.List;

public class CollegeFloorAdapter extends BaseAdapter {
    private List<CollegeFloorDto> floors;
    private LayoutInflater inflater;
    private Context context;

    public CollegeFloorAdapter(Context context, List<CollegeFloorDto> floors) {
        this.floors = floors;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return floors.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the CollegeFloorDto at the position.
        return floors.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        CollegeFloorHolder holder;
        if (convertView == null) {
            holder = new CollegeFloorHolder(this);
            convertView = inflater.inflate(R.layout.item_college, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);

        } else {
            holder = (CollegeFloorHolder) convertView.getTag();
        }
        // The empty-string prefix converts the name to a String, so a null name shows as "null".
        holder.nameView.setText("" + floors.get(position).getName());
        return convertView;
    }



}
