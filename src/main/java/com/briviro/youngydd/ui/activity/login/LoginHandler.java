/*
 * Handler created by LoginActivity in initUI; onError and onCancel post messages 4 and 3 to it.
 * Its only case, 5, expects obj to be an Object[] holding a user id string and a result map.
 */
package com.briviro.youngydd.ui.activity.login;

import android.os.Handler;
import android.os.Message;

import java.util.HashMap;

class LoginHandler extends Handler {

    private final LoginActivity activity;

    LoginHandler(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 5:
                Object[] rep = (Object[]) msg.obj;
                String uid = (String) rep[0];
                HashMap<String, Object> res = (HashMap<String, Object>) rep[1];
                break;
        }
    }
}
