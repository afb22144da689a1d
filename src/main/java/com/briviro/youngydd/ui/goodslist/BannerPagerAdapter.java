/*
 * Supplies the banner pager's pages. Each page is an inflated ImageView that loads the banner
 * image and gets a BannerClickListener for its position. The page count comes from banners when it
 * has entries, and otherwise from ShopHomeFragment.bannerImages.
 */
package com.briviro.youngydd.ui.goodslist;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.util.BitmapHelp;
import com.briviro.youngydd.util.DensityUtil;

class BannerPagerAdapter extends PagerAdapter
{
    final ShopHomeFragment fragment;

    BannerPagerAdapter(ShopHomeFragment shopHomeFragment)
    {
        fragment = shopHomeFragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        // Inflated with no parent because the view is added to the container below.
        ImageView imageView = (ImageView)View.inflate(fragment.context, R.layout.shop_banner_item, null);
        // With no banners, the page keeps whatever the layout shows and no image is loaded.
        if(fragment.banners !=null && fragment.banners.size() != 0)
        {
            // The URL is the banner's image URL followed by a size suffix from DensityUtil,
            // computed for the full screen width and a height of 150.
            BitmapHelp.getBitmapUtils(fragment.context).display(imageView,
                    fragment.banners.get(position).getAppShopImageUrl()
                    + DensityUtil.getImageSizePrefix(fragment.context, DensityUtil.getScreenWidth(fragment.context), 150.0F));
        }
        imageView.setClickable(true);
        imageView.setOnClickListener(new BannerClickListener(this, position));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object obj)
    {
        container.removeView((View)obj);
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        // Each page object is its own view, so identity comparison is enough.
        return view == object;
    }

    @Override
    public int getCount()
    {
        // For example, 3 banners give 3 pages, while a null or empty list falls back to the length
        // of bannerImages.
        if(fragment.banners !=null && fragment.banners.size() >0)
        {
            return fragment.banners.size();
        }
        else
        {
            return ShopHomeFragment.bannerImages.length;
        }
    }
}
