/*
 * Screen for picking a school, either to return it to a registration flow or to set the shopping
 * school. initUI loads the cities of a province, shows the colleges of the first city, wires
 * search, focus and touch listeners, and starts a nearby search for universities around Const.Lat
 * and Const.lon. Taps go through onCollegeSelected, which in shopping mode checks the server cart
 * when logged in or the local cart otherwise and may ask to clear it. chooseCollege and
 * chooseSearchCollege then return the college as the result, except that a college not marked open
 * leads to RecruitActivity.
 */
package com.briviro.youngydd.ui.activity.school;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.briviro.youngydd.R;
import com.briviro.youngydd.adapter.CollegeAdapter;
import com.briviro.youngydd.adapter.CollegeSectionAdapter;
import com.briviro.youngydd.common.CommonData;
import com.briviro.youngydd.common.Const;
import com.briviro.youngydd.common.ShoppingCartManager;
import com.briviro.youngydd.mode.City.CityMode;
import com.briviro.youngydd.mode.dto.college.CollegeDto;
import com.briviro.youngydd.ui.activity.base.BaseFragmentActivity;
import com.briviro.youngydd.ui.widget.customexpendablelist.ExpandableStickyListHeadersListView;
import com.briviro.youngydd.util.DialogHelper;
import com.briviro.youngydd.util.LogHelper;
import com.briviro.youngydd.util.SharedPreferencesTool;
import com.briviro.youngydd.util.ViewTool;

import java.util.ArrayList;
import java.util.List;

public class ChooseSchoolActivity extends BaseFragmentActivity {

    EditText searchEditText;
    ListView provinceListView;
    ExpandableStickyListHeadersListView collegeListView;
    ListView searchListView;

    View searchEmptyView;

    InputMethodManager inputMethodManager;

    private TextWatcher textWatcher;
    /**
     * Only the first initUI call loads the default cities; later calls keep the cityList that
     * ProvinceSelectionCallback sets before calling initUI again.
     */
    boolean firstLoad = true;

    private ArrayList<CollegeDto> collegeList;//所有学校数据
    ArrayList<CollegeDto> searchList;//搜索
    /**
     * Filled by searchCollege from collegeList; initUI replaces it with an empty list on each run.
     */
    ArrayList<CollegeDto> searchResult;

    ArrayList<CityMode> cityList;//城市数据
    ArrayList<CollegeDto> cityColleges;//城市学校列表

    CollegeAdapter searchAdapter;
    CollegeSectionAdapter collegeAdapter;

    ArrayList<CollegeDto> provinceList;//省份数据
    Button provinceButton;
    /**
     * Clear-cart confirmation, shared with the click listeners that dismiss it.
     */
    AlertDialog sureDialog;

    AlertDialog provinceDialog;

    private PoiSearch poiSearch;
    TextView poiNameView;

    List<PoiInfo> poiInfos;
    /**
     * Set to 0 by initUI together with marking the first city chosen.
     */
    int selectedIndex;

    //是否已结清空过本地购物车
    boolean localCartCleared = false;

    /**
     * getIntentData overwrites this default with the "TYPE" extra; "TYPE_REGISTER" returns the
     * tapped college without cart or open checks, any other value is the shopping flow.
     */
    String type = "TYPE_SHOP";

    @Override
    public void getIntentData() {
        type = getIntent().getStringExtra("TYPE");
    }

    @Override
    public void initUI() {
        collegeList = (ArrayList<CollegeDto>) CommonData.getInstance(ct).getCollegeList();
        provinceButton = (Button) findViewById(R.id.provinceButton);
        provinceButton.setOnClickListener(new ChooseProvinceClickListener(this));

        provinceList = (ArrayList<CollegeDto>) CommonData.getInstance(ct).getProvinceList();

        searchList = new ArrayList<>();
        ViewTool.setTitileInfo(this, "选择学校", new FinishClickListener(this), R.id.title, R.id.back);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        searchEditText = (EditText) findViewById(R.id.searcheditText);
        searchEditText.setOnFocusChangeListener(new SearchFocusChangeListener(ChooseSchoolActivity.this));

        provinceListView = (ListView) findViewById(R.id.provinceListView);
        provinceListView.setDivider(null);
        collegeListView = (ExpandableStickyListHeadersListView) findViewById(R.id.collegeListView);
        if (firstLoad == true) {
            // Fixed province id 23 is used before any province has been picked.
            cityList = (ArrayList<CityMode>) CommonData.getInstance(ct).getProvinceListById(23L);
            firstLoad = false;
        }
        // Everything below, the adapters, search wiring and nearby search included, runs only when
        // the province has at least one city.
        if (cityList.size() > 0) {
            // The first city starts as the chosen one and its colleges fill the sectioned college
            // list.
            cityList.get(0).isChoose = true;
            cityColleges = (ArrayList<CollegeDto>) CommonData.getInstance(ct).getSchoolListById(cityList.get(0).provinceId, cityList.get(0).cityId);
            selectedIndex = 0;

            CityAdapter cityAdapter = new CityAdapter(this, ct, cityList);
            provinceListView.setAdapter(cityAdapter);
            collegeAdapter = new CollegeSectionAdapter(ct, cityColleges);
            collegeListView.setDivider(null);
            collegeListView.setAdapter(collegeAdapter);
            // City list taps go through SchoolItemClickListener; search list taps go through
            // SchoolItemClickListener2, which reach chooseSearchCollege.
            collegeListView.setOnItemClickListener(new SchoolItemClickListener(ChooseSchoolActivity.this));
            // Touching a list moves focus to it, so the search box loses focus and
            // SearchFocusChangeListener hides the keyboard.
            provinceListView.setOnTouchListener(new ProvinceListTouchListener(this));
            collegeListView.setOnTouchListener(new CollegeListTouchListener(this));


            searchListView = (ListView) findViewById(R.id.searchListView);
            searchListView.setOnTouchListener(new SearchListTouchListener(this));
            searchListView.setOnItemClickListener(new SchoolItemClickListener2(ChooseSchoolActivity.this));
            searchEmptyView = findViewById(R.id.empty);
            searchResult = new ArrayList<>();
            // initUI runs again after a province change, so the old watcher is removed first;
            // otherwise each edit would fire every watcher added so far.
            if (textWatcher != null) {
                searchEditText.removeTextChangedListener(textWatcher);
            }
            textWatcher = new SchoolSearchWatcher(this);
            searchEditText.addTextChangedListener(textWatcher);
            // A new PoiSearch and listener are created on each initUI run.
            poiSearch = PoiSearch.newInstance();
            poiNameView = (TextView) findViewById(R.id.poiNameView);


            PoiSearchResultListener poiResultListener = new PoiSearchResultListener(this);
            poiSearch.setOnGetPoiSearchResultListener(poiResultListener);
            // Places matching the keyword for university are searched within a radius of 10000 of
            // this point, nearest first; PoiSearchResultListener receives them.
            LatLng current = new LatLng(Const.Lat, Const.lon);

            PoiNearbySearchOption poiNearbySearchOption = new PoiNearbySearchOption();
            poiNearbySearchOption.keyword("大学");
            poiNearbySearchOption.location(current);
            poiNearbySearchOption.sortType(PoiSortType.distance_from_near_to_far);
            poiNearbySearchOption.radius(10000);
            poiSearch.searchNearby(poiNearbySearchOption);
        }
    }

    @Override
    public void loadNetData() {
    }

    @Override
    public void setUIData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_choose_school);
        // Keeps the soft keyboard hidden when the screen opens, so the search box does not raise
        // it.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // A press that no child view consumed clears focus from the search box and hides the
        // keyboard, but only while some view holds focus with a window attached.
        if (event.getAction() == MotionEvent.ACTION_DOWN
                && getCurrentFocus() != null
                && getCurrentFocus().getWindowToken() != null) {

            searchEditText.clearFocus();
            inputMethodManager.hideSoftInputFromWindow(
                    searchEditText.getWindowToken(),
                    0);
        }

        return super.onTouchEvent(event);
    }

    /**
     * Case-sensitive substring match of s against each college name in collegeList order; matches
     * are added to searchResult and that same list is returned. Example: with names "North
     * University" and "South Institute", "Univ" adds only the first.
     */
    ArrayList<CollegeDto> searchCollege(CharSequence s) {
        for (int cc = 0; cc < collegeList.size(); cc++) {
            CollegeDto college = collegeList.get(cc);
            if (college.getName().contains(s.toString())) {
                LogHelper.e("包含" + cc);
                searchResult.add(college);
            }
        }

        LogHelper.e("searchList.size" + searchList.size());
        return searchResult;
    }


    /**
     * Completes a pick from the city college list. Registration mode returns the college at once.
     * Otherwise a college whose open flag is empty or anything but "YES" opens RecruitActivity and
     * this screen stays; an open one becomes the current school in Const and in the marketPrefer
     * preferences, is returned as the result, and the activity finishes.
     */
    void chooseCollege(int position) {
        CollegeDto college = cityColleges.get(position);
        if (type.equals("TYPE_REGISTER")) {
            Intent data = new Intent();
            data.putExtra("college", college);
            setResult(Activity.RESULT_OK, data);
            finish();
        } else {
            if (TextUtils.isEmpty(college.getOpen())
                    || !college.getOpen().equals("YES")) {
                Intent intent = new Intent(ct, RecruitActivity.class);
                intent.putExtra("", "CHOOSE_NOT_OPEN");
                intent.putExtra("college", college);
                startActivity(intent);
            } else {
                // Const.SCHOOL is what SchoolItemClickListener compares with to skip the cart
                // check when the current school is tapped again.
                Const.SCHOOL = "" + college.getName();
                Const.SchoolId = college.getId();
                SharedPreferences sp = getSharedPreferences("marketPrefer", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("school", college.getName());
                editor.putLong("schoolID", college.getId());
                // commit writes synchronously, so the saved school is stored before the activity
                // finishes.
                editor.commit();
                setResult(Activity.RESULT_OK, new Intent().putExtra("college", college));
                finish();
            }
        }
    }

    /**
     * Entry point for a tapped college that may need a cart check. selectionType tells which list
     * position indexes (1 city colleges, 2 search results); fromSearch does the same for
     * registration mode. When logged in the server cart is fetched and CartLoadCallback decides;
     * when logged out a non-empty local goods string raises the clear-cart prompt, otherwise the
     * college is chosen directly.
     */
    final void onCollegeSelected(int position, int selectionType, boolean fromSearch) {
        CollegeDto college = null;
        if (type.equals("TYPE_REGISTER")) {
            Intent data = new Intent();
            if (fromSearch) {
                college = searchList.get(position);
            } else {
                college = cityColleges.get(position);
            }
            data.putExtra("college", college);
            setResult(Activity.RESULT_OK, data);
            finish();
        } else {
            if (Const.isLogin) {
                // Nothing is chosen until the cart request answers; both success and failure end
                // in a choice or a prompt.
                ShoppingCartManager.getShoppingCartData(new CartLoadCallback(this, selectionType, position));
            } else {
                // Local goods live as a string in shared preferences under share_local_goods; an
                // empty string means no local cart.
                String localGoods = SharedPreferencesTool.getSharedPreferences(ct, "share_local_goods", "");
                if (!TextUtils.isEmpty(localGoods)) {
                    sureDialog = DialogHelper.getSureButton(ct,
                            "切换学校将清空购物车历史记录，是否继续？",
                            new ClearAndSwitchClickListener(this, selectionType, position),
                            new DismissCancelClickListener(this));
                    sureDialog.show();
                } else {
                    if (selectionType == 1) {
                        chooseCollege(position);
                    } else if (selectionType == 2) {
                        chooseSearchCollege(position);
                    }
                    // With no local cart there was nothing to clear, so it counts as cleared.
                    localCartCleared = true;
                }
            }
        }
    }

    /**
     * Same steps as chooseCollege, but position indexes searchList instead of the city colleges.
     */
    final void chooseSearchCollege(int position) {
        CollegeDto college = searchList.get(position);
        if (type.equals("TYPE_REGISTER")) {
            Intent data = new Intent();
            data.putExtra("college", college);
            setResult(Activity.RESULT_OK, data);
            finish();
        } else {
            if (TextUtils.isEmpty(college.getOpen())
                    || !college.getOpen().equals("YES")) {
                Intent intent = new Intent(ct, RecruitActivity.class);
                intent.putExtra("", "CHOOSE_NOT_OPEN");
                intent.putExtra("college", college);
                startActivity(intent);
            } else {
                Const.SCHOOL = "" + college.getName();
                Const.SchoolId = college.getId();
                SharedPreferences sp = getSharedPreferences("marketPrefer",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("school", college.getName());
                editor.putLong("schoolID", college.getId());
                editor.commit();

                Intent data = new Intent();
                data.putExtra("college", college);
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        }
    }

}
