/*
 * User search screen: the search button calls loadNetData, which reads the typed keyword and sends
 * it as the search parameter to findUsersUrl. SearchResultCallback parses the reply into the
 * results field and then calls setUIData, which shows the match count and replaces the list
 * adapter. Any focus change on the input hides the soft keyboard, and the title's close control
 * finishes the activity.
 */
package com.briviro.youngydd.ui.activity.friend;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.adapter.UserAdapter;
import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.util.ViewTool;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddFriendsActivity extends BaseFragmentActivity {
    EditText searchInput;
    private Button searchButton;
    private String keyword;
    /**
     * Written by SearchResultCallback just before it calls setUIData; it is null until the first
     * reply arrives.
     */
    List<UserDto> results;
    private TextView resultCountView;
    private ListView resultList;
    private View searchLayout;
    private boolean firstLoad = true;

    @Override
    public void loadNetData() {
        // Appending an empty string turns the Editable into a String. A keyword made only of
        // spaces is not empty, so it is sent as typed.
        keyword = searchInput.getText()+"";
        if (TextUtils.isEmpty(keyword)) {
            showToast("请输入搜索关键词");
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("search", keyword);
        // Each press sends a new request; setUIData runs from SearchResultCallback, not from here.
        HttpHelper.get(ApiUrls.findUsersUrl+"?", params, new SearchResultCallback(this),false,false);

    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void initUI() {
        searchLayout = findViewById(R.id.layout_loading_mask);
        searchInput = (EditText) findViewById(R.id.edittxt_search);
        resultList = (ListView) findViewById(R.id.list_search);
        resultList.setBackgroundResource(R.color.white);

        resultCountView = (TextView) findViewById(R.id.tv_search_result_count);
        searchButton = (Button) findViewById(R.id.btn_search);
        searchButton.setOnClickListener(new AddFriendsSearchClickListener(this));
        ViewTool.setTitileInfo(this, "添加好友", new AddFriendsCloseClickListener(this),
                R.id.tv_right_title,R.id.iv_left_title);
        resultList.setBackgroundResource(R.drawable.selector_list_item_normal_to_pressed);
        resultList.setDivider(null);
        searchInput.setOnFocusChangeListener(new SearchFocusChangeListener(this));
    }

    @Override
    public void getIntentData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_addfriends);
    }

    @Override
    public void setUIData() {
        resultCountView.setVisibility(View.VISIBLE);
        // Null or empty results set the count to 0 and clear the list.
        if(results == null||results.size()==0){//找不到结果
            resultCountView.setText("搜索结果 ： 0人");
            resultList.setAdapter(null);
            return;
        }
        // For three users the count reads 搜索结果 ： 3人. A fresh UserAdapter replaces the previous
        // list on every search.
        resultCountView.setText("搜索结果 ： "+results.size()+"人");
        UserAdapter adapter = new UserAdapter(ct,results);
        resultList.setAdapter(adapter);
    }
}
