/*
 * Entry screen that chooses between onboarding and the main screen from the FIRST_TIME_USE flag in
 * the SETTINGS preferences. On first use it fills a ViewPager with four welcome fragments, links
 * the circle indicator to it and starts loading network data. Otherwise it jumps straight to
 * LaunchActivity and finishes itself. The flag is cleared by StartClickListener on the last page.
 */
package com.briviro.youngydd.ui.activity.launch;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.briviro.youngydd.R;
import com.briviro.youngydd.adapter.FragmentListAdapter;
import com.briviro.youngydd.common.TestShoppingCart;
import com.briviro.youngydd.mode.GoodMode;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.ui.activity.maintab.LaunchActivity;
import com.briviro.youngydd.ui.base.BaseFragment;
import com.briviro.youngydd.ui.widget.CircleIndicator;
import com.briviro.youngydd.util.IntentTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WelcomActivity extends BaseFragmentActivity {
    List<BaseFragment> pages;
    private ViewPager pager;

    private CircleIndicator indicator;

    private static final int[] PAGE_IMAGES = new int[] { R.drawable.android_1,
            R.drawable.android_2, R.drawable.android_3, R.drawable.android_4,R.drawable.android_5 };

    @Override
    public void getIntentData() {

    }

    @Override
    public void initUI() {
        SharedPreferences settings = getSharedPreferences("SETTINGS", 0);
        // A missing key defaults to true, so a fresh install counts as first use.
        boolean firstTime = settings.getBoolean("FIRST_TIME_USE", true);

        // the welcome pages are shown only on the first launch
        if (firstTime) {
            // These lookups rely on the layout set in initView already being the content view.
            pager = (ViewPager) findViewById(R.id.pager);
            indicator = (CircleIndicator) findViewById(R.id.indicator);

            pages = new ArrayList<>();
            pages.add(new FirstPageFragment());
            pages.add(new SecondPageFragment());
            pages.add(new ThirdPageFragment());
            pages.add(new FourthPageFragment());

            FragmentListAdapter pagerAdapter = new FragmentListAdapter(
                    getSupportFragmentManager(), pages);
            pager.setAdapter(pagerAdapter);

            indicator.setViewPager(pager);

            loadNetData();
        }else{
            IntentTool.startActivity(this, LaunchActivity.class);
            // Finishing removes this screen from the back stack, so going back from LaunchActivity
            // does not return here.
            this.finish();
        }


    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.welcom_activity_layout);
    }

    @Override
    public void loadNetData() {
        // The cart request carries a fixed userId of 1, and its reply is handed to
        // CartLoadCallback. AllGoods is set from GoodMode separately from that reply.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", "1");
        HttpHelper.post(ApiUrls.cartCollegeListUrl + "?",
                params,
                new CartLoadCallback(this),false,false);
        TestShoppingCart.AllGoods = (ArrayList) GoodMode.getGoodList("ALL");
    }

    @Override
    public void setUIData() {

    }


}
