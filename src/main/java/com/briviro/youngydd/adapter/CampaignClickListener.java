/*
 * Opens EventActivityV2 for one campaign when its row is clicked, passing the campaign id as the
 * "eventId" extra and starting it with the owning adapter's context.
 */
package com.briviro.youngydd.adapter;

import android.content.Intent;
import android.view.View;

import com.briviro.youngydd.mode.dto.TCampaignCollegeDto;
import com.briviro.youngydd.ui.activity.event.EventActivityV2;

class CampaignClickListener implements View.OnClickListener {

    final TCampaignCollegeDto dto;
    final CampaignAdapter adapter;

    CampaignClickListener(CampaignAdapter adapter, TCampaignCollegeDto dto) {
        this.adapter = adapter;

        this.dto = dto;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, EventActivityV2.class);
        intent.putExtra("eventId", dto.getCampaignDto().getId());
        adapter.context.startActivity(intent);
    }
}
