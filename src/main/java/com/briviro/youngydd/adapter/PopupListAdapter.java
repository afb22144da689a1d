/*
 * Shows a list of strings inside a MyListPopuWindow, one item_pop_list row per string. The
 * package-visible fields are read and written directly by PopupItemClickListener and its follow-up
 * listeners. These fields are the action type, anchor, items, selected item, both popups and the
 * confirm dialog. The adapter is therefore the shared state of one popup session.
 */
package com.briviro.youngydd.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.callback.BaseListener;
import com.briviro.youngydd.ui.widget.MyListPopuWindow;
import com.briviro.youngydd.ui.widget.MySurePopuWindow;

import java.util.List;

public class PopupListAdapter extends BaseAdapter {
    String actionType;
    View anchorView;
    Dialog confirmDialog;
    Context context;
    List<String> items;
    MyListPopuWindow listPopup;
    private LayoutInflater inflater;
    private BaseListener callback;
    String selectedItem;
    MySurePopuWindow surePopup;

    public PopupListAdapter(Context context, List<String> items, String selectedItem, BaseListener callback, String actionType, MyListPopuWindow listPopup, View anchorView) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        this.selectedItem = selectedItem;
        this.callback = callback;
        this.actionType = actionType;
        this.anchorView = anchorView;
        this.listPopup = listPopup;
        // The sure popup is created once per adapter and reused for every non-phone item tap.
        this.surePopup = new MySurePopuWindow(context);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    public View getView(int index, View reusedView, ViewGroup parent) {
        if (reusedView == null) {
            reusedView = this.inflater.inflate(R.layout.item_pop_list, null);
        }
        // Rows have no holder, so findViewById runs on every bind. The click listener is replaced
        // each time so that it carries the current index.
        TextView textView = (TextView) reusedView.findViewById(R.id.textView);
        textView.setText(this.items.get(index));
        if (this.selectedItem.equals(this.items.get(index))) {
        }
        reusedView.setOnClickListener(new PopupItemClickListener(this, textView, index));
        return reusedView;
    }
}
