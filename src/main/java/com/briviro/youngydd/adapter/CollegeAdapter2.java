/*
 * Lists colleges in item_college rows, each showing the name of the college's province area rather
 * than the college's own name. A CollegeHolder kept as the row tag caches the single text view
 * across recycling.
 */
package com.briviro.youngydd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.mode.dto.college.CollegeDto;

import java.util.List;

public class CollegeAdapter2 extends BaseAdapter {
    private List<CollegeDto> colleges;
    private LayoutInflater inflater;
    private Context context;

    public CollegeAdapter2(Context context, List<CollegeDto> colleges) {
        this.colleges = colleges;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return colleges.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the CollegeDto itself, whereas several adapters here return only the position.
        return colleges.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        CollegeHolder holder;
        if (convertView == null) {
            holder = new CollegeHolder(this);
            convertView = inflater.inflate(R.layout.item_college, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);

        } else {
            holder = (CollegeHolder) convertView.getTag();
        }
        // The empty-string prefix turns the name into a String; a null name is displayed as the
        // text "null".
        holder.nameView.setText("" + colleges.get(position).getBaseAreaDtoByProvinceId().getName());
        return convertView;
    }

}
