/*
 * Shows one ImageView page per image URL in a ViewPager, loading each through BitmapHelp with a
 * size suffix that DensityUtil computes from the screen width and 400. The page view itself is the
 * key object, so destroyItem removes it and isViewFromObject compares by identity.
 */
package com.briviro.youngydd.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import com.briviro.youngydd.util.BitmapHelp;
import com.briviro.youngydd.util.DensityUtil;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
    private Context context;
    private List<String> imageUrls;
    public BannerPagerAdapter(Context context,List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // getCount equals the list size, so pager positions are already in range and the wrap
        // leaves them unchanged; for example, position 2 of 3 stays 2.
        position = position % imageUrls.size();
        if(position < 0) {
            position = position + imageUrls.size();
        }
        ImageView view = new ImageView(context);
        BitmapHelp.getBitmapUtils(context).display(view, imageUrls.get(position) + DensityUtil.getImageSizePrefix(context, DensityUtil.getScreenWidth(context), 400));
        ViewParent parent = view.getParent();
        // A view can have only one parent, and addView throws if the view is still attached
        // elsewhere.
        if(parent != null) {
            ViewGroup group = (ViewGroup) parent;
            group.removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

}
