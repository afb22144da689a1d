/*
 * Lists cities on the left of the school chooser. A tap marks that city as the only chosen one,
 * loads its colleges from CommonData and installs a fresh college adapter on the activity. The
 * chosen flag lives on each CityMode, so getView reads it to colour the row, and the list redraws
 * after each tap. Row positions reach onClick through view tags, and this one adapter instance
 * listens to every row.
 */
package com.briviro.youngydd.ui.activity.school;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.adapter.CollegeSectionAdapter;
import com.briviro.youngydd.common.CommonData;
import com.briviro.youngydd.mode.City.CityMode;
import com.briviro.youngydd.mode.dto.college.CollegeDto;

import java.util.ArrayList;

/**
 * 左侧城市列表。选中的城市高亮，点一个城市就在右侧列出该城市的学校。
 */
class CityAdapter extends BaseAdapter implements View.OnClickListener {
    final ChooseSchoolActivity activity;
    private Context context;
    private ArrayList<CityMode> cities;
    private LayoutInflater inflater;

    CityAdapter(ChooseSchoolActivity activity, Context context, ArrayList<CityMode> cities) {
        this.activity = activity;
        this.context = context;
        this.cities = cities;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are, since their text, background, tag and listener are
        // all reset below and no stale state carries over.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_city, null);
        }
        TextView nameView = (TextView) convertView.findViewById(R.id.tv_city_name);
        CityMode city = cities.get(position);
        nameView.setText(city.city);
        // The chosen city takes the white of the college list beside it; the others keep the
        // left column's colour.
        convertView.setBackgroundResource(city.isChoose ? R.color.white : R.color.left_school);
        // The row's position travels in its tag to onClick.
        convertView.setTag(position);
        convertView.setOnClickListener(this);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // getView stores each row's position as an Integer tag, and this cast reads it back.
        int position = (Integer) v.getTag();
        // Clearing every other flag keeps at most one city chosen; for example, tapping position 2
        // of 4 leaves the flags false, false, true, false.
        for (int i = 0; i < cities.size(); i++) {
            cities.get(i).isChoose = (i == position);
        }
        CityMode city = cities.get(position);
        // Records the tapped position on the activity as the chosen city.
        activity.selectedIndex = position;
        // chooseCollege and SchoolItemClickListener index cityColleges, so it is replaced
        // together with the adapter that shows it.
        activity.cityColleges = (ArrayList<CollegeDto>) CommonData.getInstance(context)
                .getSchoolListById(city.provinceId, city.cityId);
        activity.collegeAdapter = new CollegeSectionAdapter(context, activity.cityColleges);
        activity.collegeListView.setAdapter(activity.collegeAdapter);
        // Redraws the city rows so the new highlight shows.
        notifyDataSetChanged();
    }
}
