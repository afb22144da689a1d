/*
 * Shows two message lists as tabs. initUI builds an order-message fragment and a system-message
 * fragment, gives them with matching titles to a TabPagerAdapter on the ViewPager, and binds the
 * tab strip to that pager. getIntentData reads the optional "type" extra, which must be set before
 * initUI runs so that a value of "SYSTEM" can open the second tab. That switch goes through
 * switchToSystemTab, which posts a SwitchToSystemTabTask to the pager instead of changing the page
 * at once.
 */
package com.briviro.youngydd.ui.activity.message;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import com.briviro.youngydd.R;
import com.briviro.youngydd.adapter.TabPagerAdapter;
import com.briviro.youngydd.ui.fragment.message.MessageOrderFragment;
import com.briviro.youngydd.ui.fragment.message.SystemMessageFragment;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.ui.base.BaseFragment;
import com.briviro.youngydd.ui.widget.PagerSlidingTabStrip;
import com.briviro.youngydd.util.ViewTool;

import java.util.ArrayList;

public class MessageActivity extends BaseFragmentActivity {

    private TabPagerAdapter pagerAdapter;
    private PagerSlidingTabStrip tabStrip;

    private MessageOrderFragment orderMessageFragment;
    private SystemMessageFragment systemMessageFragment;

    private ArrayList<BaseFragment> fragments;

    /**
     * Package-private so SwitchToSystemTabTask can reach it; it stays null until initUI assigns
     * it.
     */
    ViewPager viewPager;

    private String type;

    public void switchToSystemTab() {
        // Posting queues the page change on the pager's message queue, so it runs after the
        // adapter set in initUI is in place.
        viewPager.post(new SwitchToSystemTabTask(this));
    }

    @Override
    public void getIntentData() {
        type = getIntent().getStringExtra("type");
    }

    @Override
    public void initUI() {
        ViewTool.setTitileInfo(this, "消息", new CloseClickListener(this), R.id.title_text, R.id.title_backimg);

        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.msg_tab_strip);
        viewPager = (ViewPager) findViewById(R.id.msg_view_pager);

        fragments = new ArrayList<BaseFragment>();
        orderMessageFragment = new MessageOrderFragment();
        systemMessageFragment = new SystemMessageFragment();

        fragments.add(orderMessageFragment);
        fragments.add(systemMessageFragment);

        String[] titles = {"订单消息", "系统消息"};
        pagerAdapter = new TabPagerAdapter(this.getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        tabStrip.setViewPager(viewPager);

        if (!TextUtils.isEmpty(type)) {
            if (type.equals("SYSTEM")) {
                switchToSystemTab();
            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_message);
    }

    @Override
    public void loadNetData() {

    }

    @Override
    public void setUIData() {

    }
}
