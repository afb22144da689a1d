/*
 * Builds the home screen: a tab strip over a two-page pager, with the show list first and the
 * sharing page second. The title bar's buttons follow the page, showing filter and add on page 0
 * and the school chooser on the other page. The school name is copied from the global Const.SCHOOL
 * on resume, on a visibility change and after a RESULT_OK from the chooser, which also reloads
 * both pages.
 */
package com.briviro.youngydd.ui.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.adapter.TabPagerAdapter;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.ui.base.BaseFragment;
import com.briviro.youngydd.ui.yishow.list.YishowListFragment;
import com.briviro.youngydd.ui.widget.PagerSlidingTabStrip;
import com.briviro.youngydd.ui.widget.YishowCategoryListPopu;
import com.briviro.youngydd.util.LogHelper;

import java.util.ArrayList;

@SuppressLint("CutPasteId")
public class HomeFragment extends BaseFragment {
    /**
     * Passed to the category popup together with tabTypes; the two arrays pair by index, so they
     * must keep the same length and order.
     */
    String[] tabTitles = {"全部", "自拍自秀", "经验分享", "晒单", "我的发布"};
    String[] tabTypes = {"", "AUTODYNE", "EXPERIENCE_SHARING", "SHOW_ORDER", "MYSHOW"};
    private PagerSlidingTabStrip tabStrip;
    private TextView schoolName;
    private ImageView filterButton;
    private ImageView createButton;
    private ArrayList<BaseFragment> fragments;
    private TabPagerAdapter pagerAdapter;
    private SharingFragment sharingFragment;
    /**
     * Package-private so the category callback can call setType on it; it is page 0 of the pager.
     */
    YishowListFragment showFragment;
    public ViewPager viewPager;
    /**
     * Created by CategoryPopupClickListener on the first filter tap and reused after that; null
     * until then.
     */
    YishowCategoryListPopu categoryPopup;

    RelativeLayout chooseSchoolLayout;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home, null);
        return rootView;
    }

    @Override
    public void initViews() {
        schoolName = (TextView) rootView.findViewById(R.id.scan_tv_title_name);
        schoolName.setText(Const.SCHOOL);
        tabStrip = (PagerSlidingTabStrip) rootView.findViewById(R.id.home_tab);
        viewPager = (ViewPager) rootView.findViewById(R.id.home_vp);
        filterButton = (ImageView) rootView.findViewById(R.id.scan_btn_back);
        createButton = (ImageView) rootView.findViewById(R.id.scan_iv_qr_btn);

        chooseSchoolLayout = (RelativeLayout) rootView.findViewById(R.id.scan_ll_qr_btn);

        // List order sets page order, and HomePageChangeListener relies on index 0 being the show
        // list when it maps page 0 to the filter buttons.
        fragments = new ArrayList<BaseFragment>();
        sharingFragment = new SharingFragment();
        showFragment = new YishowListFragment();
        fragments.add(showFragment);
        fragments.add(sharingFragment);
        String[] titles = {"YI秀", "附 近"};
        filterButton.setOnClickListener(new CategoryPopupClickListener(this));
        // The pager starts on page 0 without an onPageSelected call, so the title bar is put into
        // its page-0 state here.
        showFilterButtons();

        pagerAdapter = new TabPagerAdapter(this.getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        tabStrip.setOnPageChangeListener(new HomePageChangeListener(this));
        tabStrip.setViewPager(viewPager);

        createButton.setImageResource(R.drawable.add_button);
        createButton.setOnClickListener(new CreateClickListener(this));
        chooseSchoolLayout.setOnClickListener(new ChooseSchoolClickListener2(this));
        schoolName.setOnClickListener(new ChooseSchoolTitleListener(this));
    }

    @Override
    public void onVisibleChange(boolean visible) {
        super.onVisibleChange(visible);
        // The title is refreshed only when the global school name differs from what is shown;
        // unlike RecommendFragment, no data is reloaded here.
        if (!schoolName.getText().equals(Const.SCHOOL))
            schoolName.setText(Const.SCHOOL);
    }

    /**
     * Loads nothing itself; after a school change, onActivityResult calls loadData on the two
     * pages directly.
     */
    @Override
    public void loadData() {
    }

    /**
     * Title-bar state for page 0: filter and add buttons visible, school chooser hidden.
     */
    void showFilterButtons() {
        chooseSchoolLayout.setVisibility(View.GONE);
        filterButton.setVisibility(View.VISIBLE);
        createButton.setVisibility(View.VISIBLE);
    }

    /**
     * Inverse of showFilterButtons, used for every page other than 0.
     */
    void showSchoolButton() {
        createButton.setVisibility(View.GONE);
        chooseSchoolLayout.setVisibility(View.VISIBLE);
        filterButton.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both school-chooser listeners start ChooseSchoolActivity with request code 1. Only
        // RESULT_OK (a school was switched to) updates the title and reloads both pages; any
        // other result, such as RESULT_CANCELED (0), changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            schoolName.setText(Const.SCHOOL);
            showFragment.loadData();
            sharingFragment.loadData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogHelper.e("homeFragment-->onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same check as onVisibleChange, so a school changed while this fragment was paused shows
        // on return.
        if (!schoolName.getText().equals(Const.SCHOOL))
            schoolName.setText(Const.SCHOOL);
    }

    @Override
    public void onStart() {
        super.onStart();
        LogHelper.e("homeFragment-->onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogHelper.e("homeFragment-->onStop");
    }

}
