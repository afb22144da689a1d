package com.briviro.youngydd.adapter;

import android.support.v4.app.Fragment;

import com.briviro.youngydd.ui.base.BaseFragment;

import java.util.ArrayList;

public class TabPagerAdapter extends android.support.v4.app.ac {
    private ArrayList<BaseFragment> fragments;
    /**
     * This default is always replaced by the constructor argument.
     */
    private String[] titles = new String[]{"精 品", "动 态", "奔跑吧"};

    public TabPagerAdapter(android.support.v4.app.v fm, ArrayList<BaseFragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    /**
     * The tab count comes from titles, not fragments, so keep both the same length.
     */
    public int b() {
        return this.titles.length;
    }

    public Fragment a(int position) {
        return this.fragments.get(position);
    }

    public CharSequence c(int position) {
        return this.titles[position];
    }
}
