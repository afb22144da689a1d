/*
 * Shows colleges grouped by district, acting both as a SectionIndexer for fast scrolling and as a
 * sticky-header adapter. The constructor scans the list once to record where each run of one
 * district begins and what that district is called. The section lookups then work only on those
 * two arrays, while the header methods read the district straight from each college. Each
 * district's colleges must already be contiguous, and the arrays are not recomputed if the list
 * changes later.
 */
package com.briviro.youngydd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.mode.dto.college.CollegeDto;
import com.briviro.youngydd.ui.widget.customexpendablelist.StickyListHeadersAdapter;

import java.util.ArrayList;

public class CollegeSectionAdapter extends BaseAdapter implements SectionIndexer, StickyListHeadersAdapter {

    private ArrayList<CollegeDto> colleges;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Index of the first college in each section, in ascending order; sectionNames[k] names the
     * section starting at sectionStarts[k].
     */
    private int[] sectionStarts;
    private String[] sectionNames;

    public CollegeSectionAdapter(Context context, ArrayList<CollegeDto> colleges) {
        this.colleges = colleges;
        this.context = context;
        inflater = LayoutInflater.from(context);
        sectionStarts = computeSectionStarts();
        // Must run after computeSectionStarts, because it reads sectionStarts.
        sectionNames = computeSectionNames();
    }

    private int[] computeSectionStarts() {
        ArrayList<Integer> starts = new ArrayList<Integer>();
        // Reads the first college, so the list must not be empty; an empty list throws here.
        String lastHeader = colleges.get(0).getBaseAreaDtoByDistrictId().getName();
        starts.add(0);
        // Records an index wherever the district name differs from the previous run's name;
        // districts A,A,B,B,B,C give 0,2,5. A district that reappears after a different one starts
        // another section.
        for(int i = 0;i < colleges.size();i++) {
            if (!colleges.get(i).getBaseAreaDtoByDistrictId().getName().equals(lastHeader)) {
                lastHeader = colleges.get(i).getBaseAreaDtoByDistrictId().getName();
                starts.add(i);
            }
        }

        int[] result = new int[starts.size()];
        for(int i = 0; i < starts.size();i++) {
            result[i] = starts.get(i);
        }
        return result;
    }

    private String[] computeSectionNames() {
        String[] result = new String[sectionStarts.length];
        for(int i = 0; i < sectionStarts.length; i++) {
            // Takes the district name of each section's first college; the example above gives
            // A,B,C.
            result[i] = colleges.get(sectionStarts[i]).getBaseAreaDtoByDistrictId().getName();
        }
        return result;
    }

    @Override
    public int getCount() {
        return colleges.size();
    }

    @Override
    public long getHeaderId(int position) {
        // The header id is the district id, while sections are split by district name.
        return colleges.get(position).getBaseAreaDtoByDistrictId().getId();
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        SectionHeaderHolder holder;
        if (convertView == null) {
            holder = new SectionHeaderHolder(this);
            convertView = inflater.inflate(R.layout.item_college_section_head, parent, false);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_head_name);
            convertView.setTag(holder);

        } else {
            holder = (SectionHeaderHolder) convertView.getTag();
        }
        String sectionName = colleges.get(position).getBaseAreaDtoByDistrictId().getName().toString();
        holder.nameView.setText(sectionName);
        return convertView;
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
    public int getPositionForSection(int sectionIndex) {
        // Clamps out-of-range indexes: with starts 0,2,5, section 7 gives position 5 and section
        // -1 gives position 0.
        if(sectionIndex >= sectionStarts.length) {
            sectionIndex = sectionStarts.length - 1;
        } else if (sectionIndex < 0) {
             sectionIndex = 0;
        }
        return sectionStarts[sectionIndex];
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the section just before the first start beyond the position. With starts 0,2,5:
        // position 3 stops at start 5 and returns 1; position 0 returns 0; position 6 passes every
        // start and returns 2. A negative position returns -1.
        for(int i = 0;i  < sectionStarts.length;i++) {
            if(position < sectionStarts[i]) {
                return i - 1;
            }
        }
        return sectionStarts.length  - 1;
    }

    @Override
    public Object[] getSections() {
        return sectionNames;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        CollegeItemHolder holder;
        if (convertView == null) {
            holder = new CollegeItemHolder(this);
            convertView = inflater.inflate(R.layout.item_college_section, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_college_name);
            convertView.setTag(holder);

        } else {
            holder = (CollegeItemHolder) convertView.getTag();
        }
        holder.nameView.setText(colleges.get(position).getName());
        return convertView;
    }
}
