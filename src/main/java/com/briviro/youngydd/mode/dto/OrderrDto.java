/*
 * Carries one order between layers: the buyer's identity, a delivery address copied field by
 * field, payment and pricing figures, a status, links to college, user, sender-application and
 * task beans, and the set of goods lines the order contains. It is a plain bean with no logic,
 * since every getter returns the stored reference and every setter overwrites it, so callers must
 * keep related fields consistent themselves. Each line in the set can point back to this order
 * through its own order field, which gives a two-way object graph that Java serialization writes
 * as shared references.
 */
package com.briviro.youngydd.mode.dto;

import com.briviro.youngydd.mode.dto.college.CollegeDto;
import com.briviro.youngydd.mode.dto.task.TaskDto;
import com.briviro.youngydd.mode.dto.user.UserApplySenderDto;
import com.briviro.youngydd.mode.dto.user.UserDto;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class OrderrDto implements Serializable {
	
	private Long id;				
	private String loginName;		//用户名
	private String nickName;		//昵称
	private String orderrNumber;	//订单号
	/**
	 * collegeId and collegeDto are stored separately, and setting one does not update the other,
	 * so a reader may find either one set without the other.
	 */
	private Long collegeId;			//配送地址
	private CollegeDto collegeDto;
	private String city;			//用户所在城市名
	/**
	 * This is a primitive int, so an unset order type reads as 0 rather than null, unlike the
	 * wrapper-typed fields around it.
	 */
	private int orderType;			//订单类型
	/**
	 * The recipient fields below sit alongside this address id, but nothing here fills them from
	 * it, so they hold only what the caller copied in.
	 */
	private Long userAddressId;		//收件人地址ID
	private String phone;			//收件人电话	
	private String name;			//收件人姓名
	private String college;			//学校
	private String collegeFloor;	//学校门楼
	private String dorm;			//学校宿舍
	private String province;		//省份
	private String district;		//区县
	private String address;			//收件人详细地址
	private String payType;			//支付方式
	/**
	 * Boxed numeric fields read as null until they are set, and unboxing one into a primitive
	 * without a check throws NullPointerException.
	 */
	private Long payTime;			//支付时间
	private Integer payStatus;		//支付状态
	/**
	 * The three amounts are separate values, and nothing here derives one from the others.
	 */
	private Float totalPrice;		//订单总价格
	private Float realPrice;		//实际总价格
	private Float couponMoney;		//优惠券金额
	private String status;			//订单状态
	private String leaveWord;		//留言
	private String couponCode;		//优惠券
	private Long createTime;
	/**
	 * Starts as an empty HashSet with initial capacity 0, so a fresh order can be iterated or
	 * added to without a null check. The getter hands out this live set, so adding to it changes
	 * the order directly.
	 */
	private Set<TGoodsSchoolOrderrDto> tGoodsSchoolOrderrDtos= new HashSet<TGoodsSchoolOrderrDto>(0); 
	private UserDto userDto;
	private UserApplySenderDto userApplySenderDto;
	private TaskDto taskDto;
	
	public String getAddress() {
		return address;
	}
	public String getCity() {
		return city;
	}
	public String getCollege() {
		return college;
	}
	public CollegeDto getCollegeDto() {
		return collegeDto;
	}
	public String getCollegeFloor() {
		return collegeFloor;
	}
	public Long getCollegeId() {
		return collegeId;
	}
	public String getCouponCode() {
		return couponCode;
	}
	public Float getCouponMoney() {
		return couponMoney;
	}
	public Long getCreateTime() {
		return createTime;
	}
	public String getDistrict() {
		return district;
	}
	public String getDorm() {
		return dorm;
	}
	public Long getId() {
		return id;
	}
	public String getLeaveWord() {
		return leaveWord;
	}
	public String getLoginName() {
		return loginName;
	}
	public String getName() {
		return name;
	}
	public String getNickName() {
		return nickName;
	}
	public int getOrderType() {
		return orderType;
	}
	public String getOrderrNumber() {
		return orderrNumber;
	}
	public Integer getPayStatus() {
		return payStatus;
	}
	public Long getPayTime() {
		return payTime;
	}
	public String getPayType() {
		return payType;
	}
	public String getPhone() {
		return phone;
	}
	public String getProvince() {
		return province;
	}
	public Float getRealPrice() {
		return realPrice;
	}
	public String getStatus() {
		return status;
	}
	public TaskDto getTaskDto() {
		return taskDto;
	}
	public Float getTotalPrice() {
		return totalPrice;
	}
	public Long getUserAddressId() {
		return userAddressId;
	}
	public UserApplySenderDto getUserApplySenderDto() {
		return userApplySenderDto;
	}
	public UserDto getUserDto() {
		return userDto;
	}
	public Set<TGoodsSchoolOrderrDto> gettGoodsSchoolOrderrDtos() {
		return tGoodsSchoolOrderrDtos;
	}

	
	public void setAddress(String address) {
		this.address = address;
	}

	public void setCity(String city) {
		this.city = city;
	}
	public void setCollege(String college) {
		this.college = college;
	}
	public void setCollegeDto(CollegeDto collegeDto) {
		this.collegeDto = collegeDto;
	}
	public void setCollegeFloor(String collegeFloor) {
		this.collegeFloor = collegeFloor;
	}
	public void setCollegeId(Long collegeId) {
		this.collegeId = collegeId;
	}
	public void setCouponCode(String couponCode) {
		this.couponCode = couponCode;
	}
	public void setCouponMoney(Float couponMoney) {
		this.couponMoney = couponMoney;
	}
	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
	public void setDistrict(String district) {
		this.district = district;
	}
	public void setDorm(String dorm) {
		this.dorm = dorm;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setLeaveWord(String leaveWord) {
		this.leaveWord = leaveWord;
	}
	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setNickName(String nickName) { this.nickName = nickName; }
	public void setOrderType(int orderType) {
		this.orderType = orderType;
	}
	public void setOrderrNumber(String orderrNumber) {
		this.orderrNumber = orderrNumber;
	}
	public void setPayStatus(Integer payStatus) {
		this.payStatus = payStatus;
	}
	public void setPayTime(Long payTime) {
		this.payTime = payTime;
	}
	public void setPayType(String payType) {
		this.payType = payType;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setProvince(String province) {
		this.province = province;
	}
	public void setRealPrice(Float realPrice) {
		this.realPrice = realPrice;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setTaskDto(TaskDto taskDto) {
		this.taskDto = taskDto;
	}
	public void setTotalPrice(Float totalPrice) {
		this.totalPrice = totalPrice;
	}
	public void setUserAddressId(Long userAddressId) {
		this.userAddressId = userAddressId;
	}
	public void setUserApplySenderDto(UserApplySenderDto userApplySenderDto) {
		this.userApplySenderDto = userApplySenderDto;
	}
	public void setUserDto(UserDto userDto) {
		this.userDto = userDto;
	}
	/**
	 * Replaces the whole set reference instead of copying the entries. Passing null discards the
	 * empty default, and later calls to the getter then return null.
	 */
	public void settGoodsSchoolOrderrDtos(
			Set<TGoodsSchoolOrderrDto> tGoodsSchoolOrderrDtos) {
		this.tGoodsSchoolOrderrDtos = tGoodsSchoolOrderrDtos;
	}

}
