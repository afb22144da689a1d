/*
 * Runs off the UI thread and counts pendingScrollY down by 20 every 20 ms. It posts each remaining
 * value to fragment.handler and stops after posting 0.
 */
package com.briviro.youngydd.ui.goodslist;

import android.os.Message;

class ScrollCountdownRunnable implements Runnable
{
    final ShopHomeFragment fragment;

    ScrollCountdownRunnable(ShopHomeFragment shopHomeFragment)
    {
        fragment = shopHomeFragment;
    }

    @Override
    public void run()
    {
do
        {
            Message msg = new Message();
            // For example, 50 posts 30, then 10, and then 0 once the value is no longer above 20.
            if(fragment.pendingScrollY > 20)
            {
                fragment.pendingScrollY = fragment.pendingScrollY - 20;
                msg.what = fragment.pendingScrollY;
                fragment.handler.sendMessage(msg);
                try
                {
                    Thread.currentThread();
                    Thread.sleep(20L);
                }
                catch(InterruptedException e)
                {
                    e.printStackTrace();
                }
            } else
            {
                fragment.pendingScrollY = 0;
                msg.what = fragment.pendingScrollY;
                fragment.handler.sendMessage(msg);
                return;
            }
        } while(true);
    }
}
