/*
 * Lets the user turn a twelve-segment wheel to pick a zodiac sign, and shows that sign's name and
 * description. initView sets the layout and registers the activity under the tag Constellation,
 * which the back key later clears. initUI finds the views, configures the wheel, and shows the
 * sign for the wheel's current position. It then hands wheel changes and taps on the action image
 * to separate listeners. getConstellationName both updates the two text views and returns the
 * sign's Chinese name.
 */
package com.briviro.youngydd.ui.activity.event;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.common.MyActivityManager;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivityNew;
import com.briviro.youngydd.ui.widget.WheelMenu;
import com.briviro.youngydd.util.ViewTool;

public class ConstellationActivity extends BaseFragmentActivityNew {

    /**
     * Holds a sign index in the 1 to 12 range used by getConstellationName, starting at 1.
     */
    int selectedIndex = 1;
    WheelMenu wheelMenu;
    private ImageView actionImage = null;
    private TextView descText = null;
    private TextView nameText = null;

    /**
     * Maps a 1-based index to a sign: each case from 1 to 12 sets nameText and descText from
     * string resources and returns the Chinese name. Any other index leaves both views unchanged
     * and returns an empty string. Both text views are dereferenced, so this may only run after
     * initUI has assigned them.
     */
    String getConstellationName(int index) {
        String name = "";
        switch (index) {

            case 1:
                this.nameText.setText(R.string.sasheng);
                this.descText.setText(R.string.sasheng_desc);
                name = "射手座";
                break;
            case 2:
                this.nameText.setText(R.string.mojie);
                this.descText.setText(R.string.mojie_desc);
                name = "摩羯座";
                break;
            case 3:
                this.nameText.setText(R.string.shuiping);
                this.descText.setText(R.string.shuiping_desc);
                name = "水平座";
                break;
            case 4:
                this.nameText.setText(R.string.shuangyu);
                this.descText.setText(R.string.shuangyu_desc);
                name = "双鱼座";
                break;
            case 5:
                this.nameText.setText(R.string.baiyang);
                this.descText.setText(R.string.baiyang_desc);
                name = "白羊座";
                break;
            case 6:
                this.nameText.setText(R.string.jinniu);
                this.descText.setText(R.string.jinniu_desc);
                name = "金牛座";
                break;
            case 7:
                this.nameText.setText(R.string.shuangzi);
                this.descText.setText(R.string.shuangzi_desc);
                name = "双子座";
                break;
            case 8:
                this.nameText.setText(R.string.juxie);
                this.descText.setText(R.string.juxie_desc);
                name = "巨蟹座";
                break;
            case 9:
                this.nameText.setText(R.string.shizi);
                this.descText.setText(R.string.shizi_desc);
                name = "狮子座";
                break;
            case 10:
                this.nameText.setText(R.string.chunv);
                this.descText.setText(R.string.chunv_desc);
                name = "处女座";
                break;
            case 11:
                this.nameText.setText(R.string.tianping);
                this.descText.setText(R.string.tianping_desc);
                name = "天秤座";
                break;
            case 12:
                this.nameText.setText(R.string.tianxie);
                this.descText.setText(R.string.tianxie_desc);
                name = "天蝎座";
                break;
        }
        return name;
    }

    @Override
    public void loadNetData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_constellation);
        MyActivityManager.addActivityByTag(this, "Constellation");
    }

    @Override
    public void initUI() {
        ViewTool.setTitileInfo(this, "吃货星座", new ConstellationBackClickListener(this), R.id.top_title, R.id.top_back_button);
        this.descText = ((TextView) findViewById(R.id.constellation_desc));
        this.actionImage = ((ImageView) findViewById(R.id.constellation_action_image));
        this.wheelMenu = ((WheelMenu) findViewById(R.id.wheel_menu));
        // Twelve divisions, one for each case in getConstellationName.
        this.wheelMenu.setDivCount(12);
        this.wheelMenu.setWheelImage(R.drawable.wheel_bg);
        // nameText is assigned here, before the getConstellationName call below writes to it.
        this.nameText = ((TextView) findViewById(R.id.constellation_name_text));
        // The wheel position is treated as 0-based, so adding 1 lines it up with the 1-based
        // cases; position 0 shows case 1 and position 11 shows case 12. The returned name is
        // ignored here.
        getConstellationName(1 + this.wheelMenu.getSelectedPosition());
        this.wheelMenu.setWheelChangeListener(new ConstellationWheelListener(this));
        this.actionImage.setOnClickListener(new ConstellationEventClickListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the page and clears the Constellation tag registered in initView, then the
        // key still goes to the superclass.
        if (keyCode == event.KEYCODE_BACK) {
            this.finish();
            MyActivityManager.clearActivityBytag("Constellation");
        }
        return super.onKeyDown(keyCode, event);
    }
}
