/*
 * Serves launch data as category, area, college, label and sorting lists, and derives province,
 * city and school choices from the college list. The data is a JSON string cached in shared
 * preferences under Const.SHARE_LAUNCH_JSON. The first getInstance call records the context and
 * parses that JSON into a static BaseCityDto. Later calls return the same instance and ignore
 * their context argument. If no JSON was stored at that moment, baseCityDto stays null for the
 * rest of the process. The current user is held separately and set by callers through setUserInfo.
 */
package com.briviro.youngydd.common;

import android.content.Context;
import android.text.TextUtils;

import com.briviro.youngydd.mode.City.CityMode;
import com.briviro.youngydd.mode.dto.base.BaseAreaDto;
import com.briviro.youngydd.mode.dto.base.BaseCityDto;
import com.briviro.youngydd.mode.dto.college.CollegeDto;
import com.briviro.youngydd.mode.dto.goods.GoodsCategoryDto;
import com.briviro.youngydd.mode.dto.goods.GoodsLabelDto;
import com.briviro.youngydd.mode.dto.goods.GoodsSortintDto;
import com.briviro.youngydd.mode.dto.user.UserDto;
import com.briviro.youngydd.util.GsonUtil;
import com.briviro.youngydd.util.SharedPreferencesTool;

import java.util.ArrayList;
import java.util.List;

public class CommonData {
	private static CommonData commonData;
	private static Context ct;

	private UserDto userInfo;

	/**
	 * Static, and filled only by parsingJson during the first getInstance call.
	 */
	private static BaseCityDto baseCityDto;

	private CommonData() {
	}

	public static CommonData getInstance(Context mContext) {
		if (commonData == null) {
			commonData = new CommonData();
			ct = mContext;
			parsingJson();
		}
		return commonData;
	}

	private static void parsingJson() {
		String cityJson = SharedPreferencesTool.getSharedPreferences(ct,
				Const.SHARE_LAUNCH_JSON, "");
		if (!TextUtils.isEmpty(cityJson))
			baseCityDto = GsonUtil.toDomain(cityJson, BaseCityDto.class);
	}

	public List<GoodsCategoryDto> getCategoryList() {
		return baseCityDto.getKEY_GOODS_CATEGORY_LIST();
	}

	public List<BaseAreaDto> getCityList() {
		return baseCityDto.getKEY_AREA_RESP_LIST();
	}

	public List<CollegeDto> getCollegeList() {
		return baseCityDto.getKEY_COLLEGE_LIST();
	}

	public List<GoodsLabelDto> getLabelList() {
		return baseCityDto.getKEY_GOODS_LABEL();
	}

	/**
	 * 根据schoolList获取省份
	 */
	public List<CollegeDto> getProvinceList() {
		List<CollegeDto> provinceList = new ArrayList<CollegeDto>();
		ArrayList<CollegeDto> schoolList = (ArrayList<CollegeDto>) baseCityDto
				.getKEY_COLLEGE_LIST();
		if (schoolList != null && schoolList.size() != 0) {
			// Works on a copy so that the shared college list is not shortened.
			provinceList.addAll(schoolList);
			// 去除省份相同的重复项
			for (int i = 0; i < provinceList.size(); i++) {
				// Scanning j backwards keeps the indices below j valid after a removal and keeps
				// the earliest college of each province. Example: province ids [1, 2, 1, 3] leave
				// the colleges at positions 0, 1 and 3.
				for (int j = provinceList.size() - 1; j > i; j--) {
					// Null province ids count as equal to each other, so all colleges without one
					// collapse into a single entry.
					if (provinceList.get(i).getBaseAreaDtoByProvinceId().getId() == null
							? provinceList.get(j).getBaseAreaDtoByProvinceId().getId() == null
							: provinceList.get(i).getBaseAreaDtoByProvinceId().getId()
									.equals(provinceList.get(j)
											.getBaseAreaDtoByProvinceId().getId())) {
						provinceList.remove(j);
					}
				}
			}
		} else {
			provinceList = new ArrayList<CollegeDto>();
		}
		return provinceList;
	}

	/**
	 * 根据省份ID获取城市
	 * 
	 * @param provinceId
	 */
	public List<CityMode> getProvinceListById(long provinceId) {

		List<CityMode> cityList = new ArrayList<CityMode>();
		ArrayList<CollegeDto> schoolList = (ArrayList<CollegeDto>) baseCityDto
				.getKEY_COLLEGE_LIST();
		for (int i = 0; i < schoolList.size(); i++) {
			if (schoolList.get(i).getBaseAreaDtoByProvinceId().getId() == provinceId) {
				CityMode city = new CityMode();
				city.city = schoolList.get(i).getBaseAreaDtoByCityId()
						.getName();
				city.cityId = schoolList.get(i).getBaseAreaDtoByCityId()
						.getId();
				city.provinceId = provinceId;
				cityList.add(city);
			}

		}

		// 去除城市相同的重复项
		for (int i = 0; i < cityList.size(); i++) {
			// As in getProvinceList, the first college seen for each city decides that city's
			// entry, and later ones with the same cityId are dropped.
			for (int j = cityList.size() - 1; j > i; j--) {
				if (cityList.get(i).cityId == cityList.get(j).cityId) {
					cityList.remove(j);
				}
			}
		}
		return cityList;
	}

	/**
	 * 根据省份和城市ID返回学校的集合
	 * 
	 * @param provinceId
	 * @param cityId
	 */
	public List<CollegeDto> getSchoolListById(long provinceId, long cityId) {
		ArrayList<CollegeDto> schoolListDto = (ArrayList<CollegeDto>) baseCityDto
				.getKEY_COLLEGE_LIST();
		ArrayList<CollegeDto> schoolList = new ArrayList<CollegeDto>();
		for (int i = 0; i < schoolListDto.size(); i++) {
			CollegeDto school = schoolListDto.get(i);
			// A college must match both ids. The result keeps the stored order and is empty when
			// nothing matches.
			if (school.getBaseAreaDtoByProvinceId().getId() == provinceId
					&& school.getBaseAreaDtoByCityId().getId() == cityId) {
				schoolList.add(school);
			}
		}
		return schoolList;
	}

	public List<GoodsSortintDto> getSortingList() {
		return baseCityDto.getKEY_GOODS_SORTING();
	}

	public UserDto getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(UserDto user) {
		this.userInfo = user;
	}
}
