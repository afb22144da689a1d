/*
 * Exchange record list built on BaseListReferenceActivity, using the inherited listView,
 * emptyLayout and autoRefresh.
 */
package com.briviro.youngydd.ui.activity.exchange;

import android.view.View;
import android.widget.BaseAdapter;

import com.briviro.youngydd.ui.activity.base.BaseListReferenceActivity;

public class ExchangeRecordActivity extends BaseListReferenceActivity {
    BaseAdapter recordAdapter;
    @Override
    public void loadNetData() {

    }

    @Override
    public void initUI() {
        // The base setup runs first; the lines after it work on the inherited listView and
        // emptyLayout.
        super.initUI();
        setTitleAndBack("兑换记录");
        listView.setDivider(null);
        emptyLayout.setVisibility(View.GONE);
        recordAdapter = new ExchangeRecordAdapter(this);
        listView.setAdapter(recordAdapter);
        // Starts a refresh as soon as the screen is built, which is the same call a pull triggers.
        autoRefresh();
    }

    @Override
    public void refreshData() {
        // The records are local, so a pull ends at once (autoRefresh completes the refresh).
        autoRefresh();
    }

    @Override
    public void setUIData() {

    }
}
