/*
 * A text span that, when tapped, opens GoodSearchActivity with the span's text as the "search"
 * extra. It also draws that text in the base orange colour with no underline. EmojiUtil.dealText
 * creates one for each #…# run.
 */
package com.briviro.youngydd.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.briviro.youngydd.R;
import com.briviro.youngydd.ui.activity.market.GoodSearchActivity;

class AtClickableSpan extends ClickableSpan {

    Context context;
    String name;
    public AtClickableSpan(Context context,String name){
        this.context=context;
        this.name=name;
    }
    @Override
    public void onClick(View widget) {
        Intent intent=new Intent(context,GoodSearchActivity.class);
        LogHelper.e("name>>>>>>"+name);
        intent.putExtra("search",name);
        // Starting an activity from a Context that may not be an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or Android throws at startActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(context.getResources().getColor(R.color.base_orange));
        ds.setUnderlineText(false);
    }
}
