/*
 * Runs on the handler's thread and applies each countdown step from ScrollCountdownRunnable to the
 * list footer. On the final step it starts loading the next page if the pull went far enough.
 */
package com.briviro.youngydd.ui.goodslist;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class LoadMoreHandler extends Handler
{
    final ShopHomeFragment fragment;

    LoadMoreHandler(ShopHomeFragment shopHomeFragment)
    {
        fragment = shopHomeFragment;
    }

    @Override
    public void handleMessage(Message msg)
    {
        super.handleMessage(msg);
        // msg.what becomes the footer's bottom padding, so the steps 30, 10, 0 shrink the footer
        // in turn.
        fragment.listFooter.setPadding(fragment.paddingLeft, fragment.paddingTop, fragment.paddingRight, msg.what);
        // The else belongs to the inner if. With loadingMore set, state 4 moves to 2 and loads the
        // next page, and any other state returns to 1.
        if(msg.what == 0 && fragment.loadingMore)
            if(fragment.loadState == 4)
            {
                fragment.loadMoreText.setVisibility(View.GONE);
                fragment.loadMoreProgress.setVisibility(View.VISIBLE);
                fragment.loadState = 2;
                fragment.loadNextPage();
            } else
            {
                fragment.loadState = 1;
            }
    }
}
