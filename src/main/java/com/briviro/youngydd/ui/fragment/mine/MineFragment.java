/*
 * Builds the personal-centre tab. initViews binds the header views and routes every entry's click
 * to onClick, then loadData fills the header from the user stored in CommonData. The header is
 * read again from onResume and onVisibleChange, because Const.isLogin and the stored user change
 * on other screens. onClick checks Const.isLogin before its switch; once past that check, each
 * view id starts its own screen through IntentTool, some with extras that the target screen reads.
 */
package com.briviro.youngydd.ui.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.common.CommonData;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.ui.activity.exchange.ExchangeActivityV2;
import com.briviro.youngydd.ui.activity.login.LoginActivity;
import com.briviro.youngydd.ui.activity.message.MessageActivity;
import com.briviro.youngydd.ui.activity.profile.AboutUsActivity;
import com.briviro.youngydd.ui.activity.profile.ApproveSenderActivity;
import com.briviro.youngydd.ui.activity.profile.FeedBackActivity;
import com.briviro.youngydd.ui.activity.profile.IamMasterActivity;
import com.briviro.youngydd.ui.activity.profile.MyOrderActivity;
import com.briviro.youngydd.ui.activity.profile.MyProfileActivity;
import com.briviro.youngydd.ui.activity.profile.SettingsActivity;
import com.briviro.youngydd.ui.base.BaseFragment;
import com.briviro.youngydd.util.BitmapHelp;
import com.briviro.youngydd.util.IntentTool;

/**
 * 我的：头部显示登录用户，下面是个人中心各页面的入口。
 * 未登录时头部提示登录，除"关于我们"和"设置"外的入口都先打开登录页。
 */
public class MineFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Header views, set in initViews; they stay null until then, which is why onResume and
     * onVisibleChange check nicknameText before calling loadData.
     */
    private View headerLayout;
    private ImageView avatarImage;
    private TextView nicknameText;
    private TextView collegeText;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout root's own layout_ attributes are not applied
        // against a container.
        rootView = inflater.inflate(R.layout.fragment_mine, null);
        return rootView;
    }

    @Override
    public void initViews() {
        headerLayout = rootView.findViewById(R.id.mine_header);
        avatarImage = (ImageView) rootView.findViewById(R.id.mine_avatar);
        nicknameText = (TextView) rootView.findViewById(R.id.mine_nickname);
        collegeText = (TextView) rootView.findViewById(R.id.mine_college);

        // The fragment itself is the single click listener for all ten entries; onClick tells them
        // apart by view id.
        headerLayout.setOnClickListener(this);
        rootView.findViewById(R.id.mine_order).setOnClickListener(this);
        rootView.findViewById(R.id.mine_task).setOnClickListener(this);
        rootView.findViewById(R.id.mine_message).setOnClickListener(this);
        rootView.findViewById(R.id.mine_points).setOnClickListener(this);
        rootView.findViewById(R.id.mine_approve_sender).setOnClickListener(this);
        rootView.findViewById(R.id.mine_master).setOnClickListener(this);
        rootView.findViewById(R.id.mine_feedback).setOnClickListener(this);
        rootView.findViewById(R.id.mine_about).setOnClickListener(this);
        rootView.findViewById(R.id.mine_settings).setOnClickListener(this);
        // Called only after all four header fields are bound, since loadData writes to each of
        // them.
        loadData();
    }

    /**
     * Fills the header from the logged-in user (CommonData), or with the login prompt after a
     * logout or before any login.
     */
    @Override
    public void loadData() {
        UserDto user = CommonData.getInstance(context).getUserInfo();
        // Both checks must hold: a set login flag with no stored user, or a stored user while
        // logged out, falls through to the login prompt.
        if (Const.isLogin && user != null) {
            nicknameText.setText(user.getNickName());
            // A user with no college shows Const.SCHOOL, the same text as the logged-out header.
            if (user.getCollegeDto() != null) {
                collegeText.setText(user.getCollegeDto().getName());
            } else {
                collegeText.setText(Const.SCHOOL);
            }
            // A null or empty avatar URL shows the default portrait instead of starting a load.
            if (!TextUtils.isEmpty(user.getHeadImageUrl())) {
                BitmapHelp.getBitmapUtils(context).display(avatarImage, user.getHeadImageUrl());
            } else {
                avatarImage.setImageResource(R.drawable.portrail_default);
            }
        } else {
            avatarImage.setImageResource(R.drawable.portrail_default);
            nicknameText.setText("点击登录");
            collegeText.setText(Const.SCHOOL);
        }
    }

    @Override
    public void onVisibleChange(boolean visible) {
        super.onVisibleChange(visible);
        // Login, logout and profile edits happen on other screens, so the header is re-read
        // whenever the tab is shown.
        if (nicknameText != null)
            loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from the login or profile screen resumes this fragment, so the header picks
        // up the new login or edit here.
        if (nicknameText != null)
            loadData();
    }

    @Override
    public void onClick(View v) {
        // 关于我们和设置不需要登录
        if (!Const.isLogin && v.getId() != R.id.mine_about && v.getId() != R.id.mine_settings) {
            IntentTool.startActivity(context, LoginActivity.class);
            return;
        }
        Intent intent;
        switch (v.getId()) {
            case R.id.mine_header:
                IntentTool.startActivity(context, MyProfileActivity.class);
                break;
            // 商品订单
            case R.id.mine_order:
                intent = new Intent(context, MyOrderActivity.class);
                // The ORDER_TYPE extra selects the list MyOrderActivity shows; MY_ORDER is the
                // user's own goods orders.
                intent.putExtra("ORDER_TYPE", "MY_ORDER");
                IntentTool.startActivity(context, intent);
                break;
            // 我的接单: any ORDER_TYPE other than MY_ORDER lists the tasks received
            case R.id.mine_task:
                intent = new Intent(context, MyOrderActivity.class);
                intent.putExtra("ORDER_TYPE", "MY_TASK");
                IntentTool.startActivity(context, intent);
                break;
            case R.id.mine_message:
                IntentTool.startActivity(context, MessageActivity.class);
                break;
            // 积分兑换
            case R.id.mine_points:
                IntentTool.startActivity(context, ExchangeActivityV2.class);
                break;
            // 申请成为派送员; the user supplies the default college
            case R.id.mine_approve_sender:
                intent = new Intent(context, ApproveSenderActivity.class);
                // This branch is reached only when Const.isLogin is set; the stored user object
                // travels with the intent under the key "user".
                intent.putExtra("user", CommonData.getInstance(context).getUserInfo());
                IntentTool.startActivity(context, intent);
                break;
            // 我是楼长
            case R.id.mine_master:
                IntentTool.startActivity(context, IamMasterActivity.class);
                break;
            case R.id.mine_feedback:
                IntentTool.startActivity(context, FeedBackActivity.class);
                break;
            case R.id.mine_about:
                IntentTool.startActivity(context, AboutUsActivity.class);
                break;
            case R.id.mine_settings:
                IntentTool.startActivity(context, SettingsActivity.class);
                break;
            default:
                break;
        }
    }
}
