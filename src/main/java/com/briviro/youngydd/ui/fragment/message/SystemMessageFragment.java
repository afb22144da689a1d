/*
 * Shows system messages, such as friend requests and their outcomes, in a refreshable list. Loads
 * are triggered by pull-to-refresh, by pushed messages while the view exists, and by each
 * visibility change. Each load sends Const.userId to the system-message endpoint, and
 * SystemMessageCallback rebuilds the messages list. removeMessage drops a row locally without a
 * reload.
 */
package com.briviro.youngydd.ui.fragment.message;

import android.view.View;

import com.briviro.youngydd.R;
import com.briviro.youngydd.adapter.SystemMessageAdapter;
import com.briviro.youngydd.callback.MessageHandler;
import com.briviro.youngydd.callback.PushDispatcher;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.mode.sysmsg.SystemMessageMode;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.base.RefreshFragment;
import com.briviro.youngydd.util.LogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SystemMessageFragment extends RefreshFragment implements MessageHandler {

    /**
     * Message-type values compared against MessageSystemDto.getMessageType. APPLY_FRIEND rows are
     * the only ones the callback builds with a user.
     */
    public static String APPLY_FRIEND_TYPE = "APPLY_FRIEND";//申请好友

    public static String REFUSE_APPLY_FRIEND_TYPE = "REFUSE_APPLY_FRIEND";//拒绝邀请

    public static String PASS_APPLY_FRIEND_TYPE = "PASS_APPLY_FRIEND";//同意请求

    public static String SYSTEM_MESSAGE_TYPE = "SYSTEM_MESSAGE";//系统消息
    SystemMessageAdapter adapter;
    /**
     * Shared with the adapter; SystemMessageCallback fills it in place.
     */
    List<SystemMessageMode> messages = new ArrayList<SystemMessageMode>();

    @Override
    public void initViews() {
        super.initViews();
        // Registering here lets pushed messages reach onMessage2, which reloads the list, until
        // onDestroyView removes it.
        PushDispatcher.getInstance().addHandler(this);
        listView.setDivider(null);
        listView.setBackgroundColor(getResources().getColor(R.color.white));
        adapter = new SystemMessageAdapter(context, messages, this);
        listView.setAdapter(adapter);
    }

    /**
     * pos must be a valid index into messages, otherwise List.remove throws. Removing the last row
     * shows the empty text.
     */
    public void removeMessage(int pos) {
        messages.remove(pos);
        adapter.notifyDataSetChanged();
        if (messages.size() <= 0) {
            titleView.setText("暂时没有消息");
            titleView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        PushDispatcher.getInstance().removeHandler(this);
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onMessage2(String msg) {
        loadData();
    }

    @Override
    public void onVisibleChange(boolean vis) {
        super.onVisibleChange(vis);
        LogHelper.e("<<<<<<<<<onFragmentVisible>>>>>");
        loadData();
    }

    @Override
    public void loadData() {
        showLoading();
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", "" + Const.userId);
        HttpHelper.get(ApiUrls.systemMessageListUrl, params, new
                SystemMessageCallback(this), false, false);
    }

    @Override
    public boolean hasCustomLayout() {
        return true;
    }

    @Override
    public View createCustomView() {
        return null;
    }
}
