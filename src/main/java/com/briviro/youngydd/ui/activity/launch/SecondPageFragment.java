/*
 * Second page of the welcome pager: it inflates the shared welcome layout into rootView and, when
 * initViews runs, binds the image and button and passes the second drawable with its ImageView and
 * itself to the inherited loadImage helper.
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

public class SecondPageFragment extends BaseFragment {

    ImageView imageView;
    Button button;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.welcom_fragment_layout, null);
        return rootView;
    }

    @Override
    public void initViews() {
        imageView = (ImageView) rootView.findViewById(R.id.image);
        button = (Button) rootView.findViewById(R.id.start_button);
        loadImage(R.drawable.android_2, imageView, this);
    }

    @Override
    public void loadData() {

    }

}
