/*
 * Background countdown for AddPhoneActivity. While the shared countdownSeconds field is positive,
 * it decrements the field, posts the new value to the activity's handler and sleeps one second.
 * When the loop ends it resets the field to 60 for the next run.
 */
package com.briviro.youngydd.ui.activity.login;

import android.os.Message;

class CountdownRunnable implements Runnable {

    private final AddPhoneActivity activity;

    CountdownRunnable(AddPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (activity.countdownSeconds > 0) {
            // Decrementing before posting means a run starting at 60 sends 59 down to 0, about one
            // per second.
            activity.countdownSeconds--;
            Message msg = new Message();
            msg.what = activity.countdownSeconds;
            activity.handler.sendMessage(msg);
            try {
                Thread.currentThread().sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        activity.countdownSeconds = 60;
    }
}
