/*
 * Binds campaign entries to item_collect rows, caching each row's views in a CampaignHolder stored
 * as the view tag so that recycled rows skip the lookups. Each row shows the campaign's image,
 * name, brief and start-to-end date range. Each row also gets a fresh CampaignClickListener for
 * its entry, which opens that campaign's event screen.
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
import com.briviro.youngydd.mode.dto.TCampaignCollegeDto;
import com.briviro.youngydd.util.BitmapHelp;
import com.briviro.youngydd.util.DensityUtil;
import com.briviro.youngydd.util.TimeTool;

import java.text.SimpleDateFormat;
import java.util.List;

public class CampaignAdapter extends BaseAdapter {

    private List<TCampaignCollegeDto> campaigns;
    private LayoutInflater inflater;
    /**
     * Package-visible so CampaignClickListener can start the event activity with it.
     */
    Context context;
    /**
     * Shared by all instances; a year-month-day pattern with Chinese unit characters, used for
     * both ends of the time range.
     */
    public final static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");

    public CampaignAdapter(Context context, List<TCampaignCollegeDto> campaigns) {
        this.campaigns = campaigns;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return campaigns.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself rather than the campaign entry.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        CampaignHolder holder;
        if (convertView == null) {
            holder = new CampaignHolder(this);
            convertView = inflater.inflate(R.layout.item_collect, null);
            holder.image = (ImageView) convertView.findViewById(R.id.img_thumb);
            holder.name = (TextView) convertView.findViewById(R.id.tv_title);
            holder.subtitle = (TextView) convertView.findViewById(R.id.tv_collect_subtitle);
            holder.time = (TextView) convertView.findViewById(R.id.tv_pub_time);
            holder.brief = (TextView) convertView.findViewById(R.id.tv_content);
            convertView.setTag(holder);

        } else {
            holder = (CampaignHolder) convertView.getTag();
        }
        final TCampaignCollegeDto dto = campaigns.get(i);
        // Set on every call, not only when inflating, because a recycled row must open the entry
        // it now shows.
        convertView.setOnClickListener(new CampaignClickListener(this, dto));
        BitmapHelp.getBitmapUtils(context).display(holder.image, dto.getCampaignDto().getCamAppUrl() + DensityUtil.getImageSizePrefix(context, DensityUtil.getScreenWidth(context), 140));

        holder.brief.setText(dto.getCampaignDto().getBrief());
        holder.name.setText(dto.getCampaignDto().getName());
        // The subtitle and the brief view both show the campaign's brief text.
        holder.subtitle.setText(dto.getCampaignDto().getBrief());
        // A label, then the start and end dates joined by "~", each formatted by TimeTool with the
        // shared dateFormat.
        holder.time.setText("活动时间：" + TimeTool.formatTimestamp(dateFormat, dto.getCampaignDto().getStartTime()) + "~" + TimeTool.formatTimestamp(dateFormat, dto.getCampaignDto().getEndTime()));

        return convertView;
    }
}
