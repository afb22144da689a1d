/*
 * Pages through a list of BaseFragment instances with FragmentStatePagerAdapter; a null list
 * yields zero pages. Returning POSITION_NONE for every item makes the pager destroy and rebuild
 * all pages on each notifyDataSetChanged, so fragments replaced in the list get displayed.
 */
package com.briviro.youngydd.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.briviro.youngydd.ui.base.BaseFragment;

import java.util.List;

public class FragmentListAdapter extends android.support.v4.app.FragmentStatePagerAdapter {
    private List<BaseFragment> fragments;
    private FragmentManager fragmentManager;


    public FragmentListAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        fragmentManager = fm;
        this.fragments = fragments;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int i) {
        return fragments != null ? fragments.get(i) : null;
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

}
