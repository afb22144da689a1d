/*
 * Lists the user's followed friends sorted by a letter key, with a side bar to jump between
 * letters and a search box that filters the list. loadData requests the list, and FriendsCallback
 * converts it with toSortModels, sorts it with pinyinComparator and sets adapter. filterFriends,
 * the side bar and item clicks then read that adapter. The helper listener classes share this
 * fragment's package-private fields. Tapping the root or the list pulls focus from the search box
 * so its keyboard closes.
 */
package com.briviro.youngydd.ui.friends;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.adapter.SortedContactAdapter;
import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.mode.dto.user.UserFocusDto;
import com.briviro.youngydd.net.ApiUrls;
import com.briviro.youngydd.net.HttpHelper;
import com.briviro.youngydd.ui.base.BaseFragment;
import com.briviro.youngydd.ui.widget.sortlistview.CharacterParser;
import com.briviro.youngydd.ui.widget.sortlistview.PinyinComparator;
import com.briviro.youngydd.ui.widget.sortlistview.SideBar;
import com.briviro.youngydd.ui.widget.sortlistview.SortModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class FriendsFragment extends BaseFragment {

	private CharacterParser characterParser;
	List<SortModel> friendList;
	SortedContactAdapter adapter;
	ListView listView;
	SideBar sideBar;
	EditText searchEdit;
	TextView emptyView;
	InputMethodManager inputMethodManager;
	PinyinComparator pinyinComparator;
	private TextView letterOverlay;

	/**
	 * Takes the sort letter from the first pinyin letter of the nickname, e.g. a nickname whose
	 * pinyin starts "li" gets "L". Anything outside A-Z goes under "#", as does a nickname
	 * that yields no pinyin.
	 */
	List<SortModel> toSortModels(List<UserFocusDto> list) {
		// Keeps the input order and leaves sorting to the caller; each model also holds the
		// UserDto and its id as text.
		List<SortModel> models = new ArrayList<SortModel>();
		for (int i = 0; i < list.size(); i++) {
			UserDto user = list.get(i).getUserByFocusedUserId();
			SortModel model = new SortModel();
			model.setName(user.getNickName());
			model.setId(String.valueOf(user.getId()));
			model.setUser(user);
			String pinyin = characterParser.getSelling(user.getNickName());
			String sortString = pinyin.length() > 0 ? pinyin.substring(0, 1).toUpperCase() : "#";
			if (sortString.matches("[A-Z]")) {
				model.setSortLetters(sortString.toUpperCase());
			} else {
				model.setSortLetters("#");
			}
			models.add(model);
		}
		return models;
	}

	/**
	 * 根据输入框中的值来过滤数据并更新ListView
	 * 
	 * @param filterStr
	 */
	void filterFriends(String filterStr) {
		// Does nothing until the first response has set both the list and the adapter.
		if (friendList == null || adapter == null) {
			return;
		}
		List<SortModel> filterDateList = new ArrayList<SortModel>();
		// An empty filter shows the full list, and this branch sorts friendList itself in place.
		if (TextUtils.isEmpty(filterStr)) {
			filterDateList = friendList;
		} else {
			filterDateList.clear();
			for (SortModel sortModel : friendList) {
				String name = sortModel.getName();
				// A friend matches when the filter appears anywhere in the name or begins the
				// name's getSelling spelling; e.g. the filter "zh" keeps a name whose spelling
				// starts "zh" even when "zh" is not in the name itself.
				if (name.indexOf(filterStr.toString()) != -1
						|| characterParser.getSelling(name).startsWith(
								filterStr.toString())) {
					filterDateList.add(sortModel);
				}
			}
		}

		// 根据a-z进行排序
		Collections.sort(filterDateList, pinyinComparator);
		// The adapter gets the sorted sublist, while friendList stays whole for the next filter.
		adapter.setModels(filterDateList);
	}

	private void initContactList() {
		characterParser = CharacterParser.getInstance();

		pinyinComparator = new PinyinComparator();

		sideBar = (SideBar) rootView.findViewById(R.id.sidebar);
		letterOverlay= (TextView) rootView.findViewById(R.id.dialog);
		sideBar.setTextView(letterOverlay);
		
		// 设置右侧触摸监听
		sideBar.setOnTouchingLetterChangedListener(new SideBarLetterListener(this));

		listView = (ListView) rootView.findViewById(R.id.country_lvcountry);
		searchEdit = (EditText) rootView.findViewById(R.id.filter_edit);
		searchEdit.setOnFocusChangeListener(new FocusChangeListener(this));
		// Touching the root takes focus from the search box, which makes FocusChangeListener hide
		// the keyboard.
		rootView.setOnTouchListener(new RootTouchListener(this));
		searchEdit.addTextChangedListener(new SearchTextWatcher(this));
		listView.setOnItemClickListener(new FriendItemClickListener(this));
		listView.setDivider(null);
		// The request starts during setup, so the list fills as soon as the response arrives.
		loadData();
	}

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_country_list, null);
		return rootView;
	}

	@Override
	public void initViews() {
		initContactList();
		inputMethodManager = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		listView.setOnTouchListener(new TouchFocusListener(this));
		emptyView = (TextView) rootView
				.findViewById(R.id.emptyTextView);
	}

	@Override
	public void loadData() {
		HashMap<String, String> params = new HashMap<String, String>();
		HttpHelper.get(ApiUrls.focusListUrl + "?", params,
				new FriendsCallback(this), false, false);

	}
}
