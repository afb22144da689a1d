/*
 * Caches the five views of one campaign row so CampaignAdapter can rebind a recycled row without
 * looking them up again.
 */
package com.briviro.youngydd.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class CampaignHolder {

    ImageView image;
    TextView name;
    TextView subtitle;
    TextView time;
    TextView brief;
    final CampaignAdapter adapter;

    CampaignHolder(CampaignAdapter adapter) {
        this.adapter = adapter;
    }
}
