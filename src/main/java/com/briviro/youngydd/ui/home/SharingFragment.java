package com.briviro.youngydd.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.briviro.youngydd.R;
import com.briviro.youngydd.ui.base.BaseFragment;

/**
 * HomeFragment 的"附 近"页：本校的附近订单，内容是 NearbyTaskFragment。
 */
public class SharingFragment extends BaseFragment {
    NearbyTaskFragment taskFragment;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_sharing, null);
        return rootView;
    }

    @Override
    public void initViews() {
        taskFragment = new NearbyTaskFragment();
        getChildFragmentManager().beginTransaction()
                .replace(R.id.sharing_container, taskFragment).commit();
    }

    /**
     * The page's visibility is passed on, so the task list reloads each time the page is shown, as
     * it would as a page of its own.
     */
    @Override
    public void onVisibleChange(boolean visible) {
        super.onVisibleChange(visible);
        if (taskFragment != null && taskFragment.getView() != null)
            taskFragment.onVisibleChange(visible);
    }

    /**
     * HomeFragment calls this after a school change: the list starts again at page 1 of the new
     * school.
     */
    @Override
    public void loadData() {
        if (taskFragment != null && taskFragment.getView() != null)
            taskFragment.refreshData();
    }
}
