/*
 * Binds recommended entries to rows that show a title, brief text and cover image. Each
 * TRecommendCollegeDto wraps a RecommendDto, and every bind and item id reads through that
 * wrapper. Rows use the view-holder pattern with a RecommendViewHolder stored as the tag. Covers
 * load through BitmapHelp's loader.
 */
package com.briviro.youngydd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.mode.dto.RecommendDto;
import com.briviro.youngydd.mode.dto.TRecommendCollegeDto;
import com.briviro.youngydd.util.BitmapHelp;

import java.util.List;

public class RecommendAdapter extends BaseAdapter {
    private Context context;
    private List<TRecommendCollegeDto> colleges;
    private LayoutInflater inflater;


    public RecommendAdapter(Context context, List<TRecommendCollegeDto> colleges) {
        this.colleges = colleges;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return this.colleges.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position, while getItemId returns the wrapped recommendation's id, so ids
        // come from the data rather than the positions.
        return i;
    }

    @Override
    public long getItemId(int i) {
        // A null RecommendDto in any entry throws here and also in getView.
        return this.colleges.get(i).getRecommendDto().getId();
    }

    public View getView(int index, View reusedView, ViewGroup parent) {
        RecommendViewHolder holder;
        if (reusedView == null) {
            reusedView = this.inflater.inflate(R.layout.item_recommend, null);
            holder = new RecommendViewHolder(this);
            holder.titleView = (TextView) reusedView.findViewById(R.id.titleView);
            holder.briefView = (TextView) reusedView.findViewById(R.id.briefView);
            holder.coverImage = (ImageView) reusedView.findViewById(R.id.coverImage);
            reusedView.setTag(holder);
        } else {
            holder = (RecommendViewHolder) reusedView.getTag();
        }
        RecommendDto recommend = this.colleges.get(index).getRecommendDto();
        holder.titleView.setText(recommend.getTitle());
        holder.briefView.setText(recommend.getBrief());
        // The fixed suffix is appended to every cover URL as is; by Java string concatenation, a
        // null URL becomes the text "null" followed by the suffix.
        BitmapHelp.getBitmapUtils(this.context).display(holder.coverImage, recommend.getCoverImageUrl() + "@600w_600h_90Q.png");
        return reusedView;
    }
}
