/*
 * List adapter that shows one name per college, reusing rows through a view holder stored in each
 * row's tag.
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

public class CollegeAdapter extends BaseAdapter {
    private Context con;
    private LayoutInflater inflater;
    private List<CollegeDto> items;

    public CollegeAdapter(Context con, List<CollegeDto> items) {
        this.items = items;
        this.con = con;
        inflater = LayoutInflater.from(con);
    }

    /**
     * A null or empty list gives 0 rows, so the adapter can be built before data arrives.
     */
    @Override
    public int getCount() {
        if (items == null || items.size() == 0) {
            return 0;
        } else {
            return items.size();
        }
    }

    /**
     * Returns the position itself as an Integer rather than the CollegeDto at that position.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Inflates a row only when no recycled view is offered, caching its name view in the tag.
     * Every call then rewrites the name for the current position.
     */
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        CollegeViewHolder holder;
        if (view == null) {
            holder = new CollegeViewHolder(this);
            view = inflater.inflate(R.layout.item_of_listview_for_college, null);
            holder.nameView = (TextView) view.findViewById(R.id.tv_college_item_of_listview_for_college);
            view.setTag(holder);
        } else {
            holder = (CollegeViewHolder) view.getTag();
        }
        holder.nameView.setText(items.get(position).getName());
        return view;
    }
}
