/*
 * Supplies banner pages to a ViewPager, reporting a fixed 200 pages and wrapping each requested
 * position onto the banner list, so the same banners repeat as the user swipes. Each page is an
 * ImageView inflated from widget_banner and filled by BitmapHelp from the banner's image URL plus
 * a size suffix from DensityUtil. Each page also gets a BannerClickListener, which reads this
 * adapter's context.
 */
package com.briviro.youngydd.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.mode.dto.banner.BannerDto;
import com.briviro.youngydd.util.BitmapHelp;
import com.briviro.youngydd.util.DensityUtil;

import java.util.List;

public class BannerAdapter extends PagerAdapter {

    /**
     * Banners shown in list order; pager position p maps to banners.get(p % size).
     */
    private List<BannerDto> banners;

    /**
     * Package-visible so BannerClickListener can start activities with it.
     */
    Context context;

    public BannerAdapter(Context context, List<BannerDto> banners) {
        this.context = context;
        this.banners = banners;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view;
        // Wraps the pager position onto the list: with 3 banners, page 7 becomes 7 % 3 = 1. The
        // size check skips the modulo when there are no banners, since a modulo by zero would
        // throw.
        if (banners.size() != 0) {
            position = position % banners.size();
        }
        // 防止下标越界
        if (position < 0) {
            position += banners.size();
        }
        if (banners != null && banners.size() != 0) {
            final BannerDto dto = banners.get(position);

            ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.widget_banner, null);

            view = imageView;
            int width = DensityUtil.getScreenWidth(context);
            BitmapHelp.getBitmapUtils(context).display(view, dto.getAppIndexImageUrl() + DensityUtil.getImageSizePrefix(context, DensityUtil.getScreenWidth(context), 150));
            ViewParent parent = imageView.getParent();

            imageView.setOnClickListener(new BannerClickListener(this, dto));
            if (parent != null) {
                ((ViewGroup) parent).removeView(view);
            }
            container.addView(view);
        } else {
            // With no banners, a bare View is returned and is not added to the container.
            view = new View(context);
        }

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view from the container.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The page key returned by instantiateItem is the view itself, so an identity comparison
        // is enough.
        return view == o;
    }

    @Override
    public int getCount() {
        // The count is fixed and does not depend on the number of banners; instantiateItem wraps
        // every position back into the list.
        return 200;
    }

}
