/*
 * Shows contacts grouped by first letter, with a letter header on the first row of each group, and
 * acts as a SectionIndexer whose section numbers are character codes. getView asks
 * getSectionForPosition for the row's code and getPositionForSection for the first row with that
 * code, and shows the header only when the two positions match. Row taps open the chat screen and
 * avatar taps open the profile screen, through listeners that read the shared context field.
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
import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.ui.widget.CircleImageView;
import com.briviro.youngydd.ui.widget.sortlistview.SortModel;
import com.briviro.youngydd.util.BitmapHelp;

import java.util.List;

/**
 * 按首字母分组的联系人列表适配器
 */
public class SortedContactAdapter extends BaseAdapter implements SectionIndexer {
    Context context;

    /**
     * Replaces the whole list and redraws; getCount needs the new list to be non-null.
     */
    public void setModels(List<SortModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    /** 联系人列表数据 */
    private List<SortModel> models = null;

    public SortedContactAdapter(Context mContext, List<SortModel> list) {
        this.context = mContext;
        models = list;

    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public Object getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ContactViewHolder holder = null;
        final SortModel mContent = models.get(position);
        final UserDto userDto = mContent.getUser();
        if (view == null) {
            holder = new ContactViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_of_listview_for_sorted_contact, null);
            holder.nameView = ((TextView) view.findViewById(R.id.tv_name_item_of_listview_for_sorted_contact));
            holder.sortLetterView = ((TextView) view.findViewById(R.id.tv_sort_letter_item_of_listview_for_sorted_contact));
            holder.avatarView = ((CircleImageView) view.findViewById(R.id.civ_avatar));
            view.setTag(holder);
        } else {
            holder = (ContactViewHolder) view.getTag();
        }
        // Listeners are rebuilt on every bind so a recycled row acts on its current user.
        holder.avatarView.setOnClickListener(new ProfileClickListener2(this,userDto));
        BitmapHelp.getBitmapUtils(context).display(holder.avatarView, userDto.getHeadImageUrl());
        // 根据position获取分类的首字母的char ascii值
        int section = getSectionForPosition(position);
        // 如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        if (position == getPositionForSection(section)) {
            // Example: with letters "A", "B", "B" at rows 0 to 2, row 1 has code 66 and the scan
            // first finds 66 at row 1, so row 1 shows its header. Row 2 also has code 66, the scan
            // again stops at row 1, and row 2 hides its header.
            holder.sortLetterView.setVisibility(View.VISIBLE);
            holder.sortLetterView.setText(mContent.getSortLetters());
        } else {
            holder.sortLetterView.setVisibility(View.GONE);
        }
        holder.nameView.setText(models.get(position).getName());
        view.setOnClickListener(new ChatClickListener(this,userDto));
        return view;
    }


    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    @Override
    public int getSectionForPosition(int position) {
        // Needs non-empty sort letters, or charAt(0) throws; the letter is used as stored, with no
        // case change.
        return models.get(position).getSortLetters().charAt(0);
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    @Override
    public int getPositionForSection(int section) {
        // Scans from the top on every call, so binding a row costs time in proportion to the list
        // size. The stored letters are upper-cased before comparing, and -1 is returned when no
        // row matches.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = models.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object[] getSections() {
        return null;
    }
}
