/*
 * Plain holder for one profile row's button, avatar and three text views, tied to the exchange log
 * adapter it was created for.
 */
package com.briviro.youngydd.ui.activity.profile;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 个人信息视图持有者
 */
class ProfileViewHolder {
  Button    button;
  ImageView avatar;
  TextView  nameView;
  TextView  signView;
  TextView  infoView;
  final ExchangeLogAdapter adapter;

  ProfileViewHolder(ExchangeLogAdapter adapter) {
    this.adapter = adapter;
  }
}
