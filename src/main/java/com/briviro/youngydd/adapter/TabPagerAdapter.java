/*
 * Supplies fragments and tab titles to a ViewPager from two parallel collections given at
 * construction. The page count comes from the titles array, so the fragment list must hold at
 * least as many entries as there are titles. The constructor always replaces the default titles.
 */
package com.briviro.youngydd.adapter;

import android.support.v4.app.Fragment;

import com.briviro.youngydd.ui.base.BaseFragment;

import java.util.ArrayList;

public class TabPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
    private ArrayList<BaseFragment> fragments;
    private String[] titles = new String[]{"精 品", "动 态", "奔跑吧"};

    public TabPagerAdapter(android.support.v4.app.FragmentManager fm, ArrayList<BaseFragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    public int getCount() {
        return this.titles.length;
    }

    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    public CharSequence getPageTitle(int position) {
        return this.titles[position];
    }
}
