/*
 * Background countdown for the resend-code button. It decrements the activity's shared
 * countdownSeconds once per second and posts each new value as Message.what to the activity's
 * handler; starting from 60 it posts 59 down to 0. It then resets the counter to 60 for the next
 * run.
 */
package com.briviro.youngydd.ui.activity.login;

import android.os.Message;

class CountdownRunnable2 implements Runnable {
    final ChangePasswordActivity activity;

    CountdownRunnable2(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (activity.countdownSeconds > 0) {
            activity.countdownSeconds--;

            Message msg = new Message();
            msg.what = activity.countdownSeconds;
            activity.handler.sendMessage(msg); // 告诉主线程执行任务
            try {
                Thread.currentThread();
                Thread.sleep(1000); // 休眠1秒
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        activity.countdownSeconds = 60; // 重新设置倒计时
    }
}
