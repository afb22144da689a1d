/*
 * First page of the welcome pager: it inflates the shared welcome layout and, once its views are
 * bound, hands the first drawable, its ImageView and itself to the inherited loadImage helper.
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

public class FirstPageFragment extends BaseFragment {

    ImageView imageView;
    Button button;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.welcom_fragment_layout, null);
    }

    @Override
    public void initViews() {
        imageView = (ImageView) rootView.findViewById(R.id.image);
        button = (Button) rootView.findViewById(R.id.start_button);
        // The start button is looked up but not touched here; only FourthPageFragment makes it
        // visible and wires a click handler.
        loadImage(R.drawable.android_1, imageView, this);
    }

    @Override
    public void loadData() {

    }

}
