/*
 * Shows the current user's order messages in a refreshable list. initViews binds the adapter to
 * the messages list and starts the first load. loadData and pull-to-refresh both request the
 * message list for Const.userId and hand the reply to MessageOrderCallback, which fills messages
 * in place.
 */
package com.briviro.youngydd.ui.fragment.message;

import android.view.View;

import com.briviro.youngydd.adapter.MessageOrderAdapter;
import com.briviro.youngydd.callback.MessageHandler;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.mode.dto.MessageOrderDto;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.base.RefreshFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageOrderFragment extends RefreshFragment implements MessageHandler {
    MessageOrderAdapter adapter;
    /**
     * The adapter holds this same list instance, so the callback must change its contents rather
     * than replace it.
     */
    List<MessageOrderDto> messages = new ArrayList<>();

    @Override
    public void initViews() {
        super.initViews();
        adapter = new MessageOrderAdapter(context, messages);
        listView.setAdapter(adapter);
        loadData();
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onMessage2(String msg) {
    }

    @Override
    public void loadData() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("userId", Const.userId);
        HttpHelper.get(ApiUrls.messageListUrl, params, new MessageOrderCallback
                (this), false, false);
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
