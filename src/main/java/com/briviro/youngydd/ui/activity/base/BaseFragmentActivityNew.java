/*
 * Abstract base activity with a shorter start-up sequence. `onCreate` runs `initView`, locks
 * portrait, sets `context` and `inflater`, then calls `loadNetData` before `initUI`. Because of
 * that order, `loadNetData` runs while fields that `initUI` assigns are still unset, so it may
 * only touch views or fields set up in `initView`. Code run from `initView` also sees `context`
 * and `inflater` as null.
 */
package com.briviro.youngydd.ui.activity.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragmentActivityNew extends FragmentActivity {

    private boolean isLoading = false;
    public Context context;
    /**
     * Static, so one list is shared by every subclass instance.
     */
    protected static List<BaseFragmentActivityNew> activityStack = new ArrayList<BaseFragmentActivityNew>();
    protected LayoutInflater inflater;

    public abstract void initView(Bundle savedInstanceState);

    public abstract void initUI();

    public abstract void loadNetData();

    public BaseFragmentActivityNew() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        context = this;
        inflater = LayoutInflater.from(context);
        loadNetData();

        initUI();
    }

}
