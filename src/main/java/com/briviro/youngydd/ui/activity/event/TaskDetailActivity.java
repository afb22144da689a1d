/*
 * Hosts a BannerListFragment in the fl_container view of activity_task_detail. initUI creates the
 * fragment and commits a replace transaction into the container. The intent, network and data
 * hooks are empty, so the activity does nothing beyond placing the fragment.
 */
package com.briviro.youngydd.ui.activity.event;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.briviro.youngydd.R;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.ui.home.BannerListFragment;

public class TaskDetailActivity extends BaseFragmentActivity{
	
	private FragmentManager fragmentManager;
	private FragmentTransaction fragmentTransaction;
	private BannerListFragment taskFragment;
	private View container;

	@Override
	public void initUI() {
		taskFragment=new BannerListFragment();
		fragmentManager=getSupportFragmentManager();
		fragmentTransaction=fragmentManager.beginTransaction();
		container=findViewById(R.id.fl_container);
		// replace removes any fragment already in the container, so calling initUI again swaps in
		// a new instance.
		fragmentTransaction.replace(container.getId(),taskFragment);
		fragmentTransaction.commit();
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		this.setContentView(R.layout.activity_task_detail);
	}

	/**
	 * No data is loaded here; the fragment is placed in initUI.
	 */
	@Override
	public void loadNetData() {
		

	}

	@Override
	public void getIntentData() {
		
		
	}

	@Override
	public void setUIData() {
		
		
	}

}
