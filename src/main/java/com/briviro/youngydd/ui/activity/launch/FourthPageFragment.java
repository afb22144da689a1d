/*
 * Last page of the welcome pager: it shows the fifth drawable through the inherited loadImage
 * helper and reveals the start button, whose StartClickListener ends the welcome flow.
 */
package com.briviro.youngydd.ui.activity.launch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.ui.base.BaseFragment;

public class FourthPageFragment extends BaseFragment {

    ImageView imageView;
    Button startButton;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.welcom_fragment_layout, null);
        return rootView;
    }

    @Override
    public void initViews() {
        imageView = (ImageView) rootView.findViewById(R.id.image);
        startButton = (Button) rootView.findViewById(R.id.start_button);
        loadImage(R.drawable.android_5, imageView, this);
        // The shared layout's start button is made visible only on this page, and a click runs
        // StartClickListener with this fragment as owner.
        startButton.setVisibility(View.VISIBLE);
        startButton.setOnClickListener(new StartClickListener(this));
        loadData();
    }

    @Override
    public void loadData() {

    }

}
