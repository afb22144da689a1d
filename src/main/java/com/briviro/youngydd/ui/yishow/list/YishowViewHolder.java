/*
 * Holds one list row's looked-up views; YishowListAdapter stores it in the row's tag so a recycled
 * row can be rebound without repeating findViewById calls.
 */
package com.briviro.youngydd.ui.yishow.list;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briviro.youngydd.ui.widget.CircleImageView;

class YishowViewHolder {
    TextView collegeText;
    ImageView likeIcon;
    TextView likeCount;
    LinearLayout clickLayout;
    LinearLayout likeLayout;
    LinearLayout commentLayout;
    TextView commentCount;
    ImageView typeIcon;
    TextView nicknameText;
    TextView timeText;
    TextView contentText;
    ImageView pictureView;
    CircleImageView avatar;
    LinearLayout shareLayout;
    ImageView headerImage;

    final YishowListFragment fragment;

    YishowViewHolder(YishowListFragment fragment){
        this.fragment = fragment;
    }
}
