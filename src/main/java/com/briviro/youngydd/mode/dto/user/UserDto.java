/*
 * Carries one user's profile, location, login statistics, credit and integrity scores, and the
 * task, comment and private-letter collections tied to that user, as a serializable bean that is
 * filled and read through getters and setters. Most accessors store and return fields as given,
 * but three do more work. getAverageCredit works out its result from publishListCredit and
 * receiveListCredit on each call, and the two integrity-total setters round their argument to a
 * whole number before storing it. The six Set fields start as empty sets, while every other
 * reference field is null until its setter runs.
 */
package com.briviro.youngydd.mode.dto.user;

import com.briviro.youngydd.mode.dto.base.BaseAreaDto;
import com.briviro.youngydd.mode.dto.college.CollegeDto;
import com.briviro.youngydd.mode.dto.task.TaskCommentDto;
import com.briviro.youngydd.mode.dto.task.TaskDto;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Default Java serialization writes every non-null field, so each referenced DTO and each set or
 * list element must also be serializable for writeObject to succeed.
 */
public class UserDto implements  Serializable
{

	/**
	 * This is the fixed stream version; changing it makes UserDto streams written before the
	 * change fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private Long             id;//编号
	private BaseAreaDto      baseAreaDtoByProvinceId;//所属省ID
	private BaseAreaDto      baseAreaDtoByCityId;//市级区域ID
	private BaseAreaDto      baseAreaDtoByDistrictId;//县级区域ID
	private Integer          score;//评分
	private String           userName;//用户名
	private String           nickName;//昵称
	private String           address;//地址
	private String           email;//邮箱
	private String           password;//原始密码
	private String           phone;//手机号
	private String           loginName;//手机号
	private String           sex;//性别
	private Integer          age;//年龄
	private CollegeDto       collegeDto;
	private String           department; // 系部
	private String           headImageUrl;//头像URL
	private String           birthday;//生日
	/**
	 * Unlike the Set fields below, this list has no initial value, so getUserAddressDtoes returns
	 * null until setUserAddressDtoes is called.
	 */
	private List<UserAddressDto> userAddressDtoes;// 收货地址
	
	private Long             prevLoginTime;//上次登录时间
	private Integer          prevLoginCity;//上次登录城市
	private Integer          loginCount;//登录总次数
	private Integer          continueLoginDay;//连续登录天数
	private String           thirdPlatId;//第三方平台ID
	private String           thirdPlatType;//第三方平台类型(WEIXIN,EMAIL,QQ,WEIBO)
	
	private Integer          publishTotal;// 发布任务总数
	private Integer          receiveTotal;// 接收任务总数
	/**
	 * Together with receiveListCredit, this is one of the two inputs to getAverageCredit, which
	 * treats a null here as 0.
	 */
	private Float			 publishListCredit;// 发布任务时，后台限制的信用
	 private Float			 receiveListCredit;// 接单时，后台限制的信用
	private Float            integralTotal;// 好评赚取的信用积分，积分，是累加的积分，无权限限制
	private Float            averageCredit;//平均信用积分
	/**
	 * Values stored through setPublishIntegrityTotal are rounded, so they are either a whole
	 * number or null.
	 */
	private Float            publishIntegrityTotal;//发布信誉信用炫耀发布信誉信用，是累加的积分，无权限限制
	private Float            receiveIntegritytotal;//接单信誉信用炫耀接单信誉信用，是累加的积分，无权限限制
	
	private Double           registeLatitude;//用户注册时纬度
	private Double           registeLongitude;//用户注册时经度
	private String			 defaultHeadImage;//用户头像
	/**
	 * Each of the six sets starts empty, with initial capacity 0, so its getter returns a non-null
	 * set on a fresh object. The setters replace the set outright and accept null.
	 */
	private Set<TaskDto>                  tasksDtoForPublisherId = new HashSet<TaskDto>(0);//发表的铁铁
	private Set<TaskDto>                  tasksDtoForReceiverId = new HashSet<TaskDto>(0);//做的铁铁
	private Set<TaskCommentDto>           taskCommentsDtoForReplyUserId = new HashSet<TaskCommentDto>(0);//评论者评论
	private Set<TaskCommentDto>           taskCommentsDtoForReplyedUserId = new HashSet<TaskCommentDto>(0);//被评论者评论
	/**
	 * Letters are split into two sets by direction. Each element also carries its own sendUserId
	 * and receiverUserId, and nothing here checks them against this user's id.
	 */
	private Set<UserPrivateLetterDto>     userPrivateLetterDtosForSendUserId = new HashSet<UserPrivateLetterDto>(0);//发信者
	private Set<UserPrivateLetterDto>     userPrivateLetterDtosForReceiverUserId = new HashSet<UserPrivateLetterDto>(0);//收信者
	private Long                          createTime;//创建时间
	private Long                          lastUpdateTime;//最近一次更新时间
	
	private String			 applySender; // 申请的内容
	
	private String inviteCode; // 邀请码
	
	/** 用户身份认证相关信息*/
	private String pdaType; // 身份认证类型
	private String pdaDetail; // 身份认证信息
	
	public String getAddress()
	{
		return address;
	}
	public Integer getAge()
	{
		return age;
	}
	public String getApplySender()
	{
		return applySender;
	}
	
	/**
	 * Returns the mean of publishListCredit and receiveListCredit, counting a missing credit as 0.
	 * For example, 4.0 and 3.0 give 3.5, 4.0 and null give 2.0, and two nulls give 0.0, so the
	 * result is never null.
	 */
	public Float getAverageCredit()
	{
		// The null checks come before the addition because unboxing a null Float would throw
		// NullPointerException.
		Float publishCredit = this.publishListCredit == null ? 0f : this.publishListCredit;
		Float receiveCredit = this.receiveListCredit == null ? 0f : this.receiveListCredit;
		// The sum is a float, so dividing by the int 2 is float division and keeps the fraction:
		// 4.0 plus 1.0 gives 2.5.
		return (publishCredit + receiveCredit)/2 ;
	}
	public BaseAreaDto getBaseAreaDtoByCityId()
	{
		return baseAreaDtoByCityId;
	}
	public BaseAreaDto getBaseAreaDtoByDistrictId()
	{
		return baseAreaDtoByDistrictId;
	}
	public BaseAreaDto getBaseAreaDtoByProvinceId()
	{
		return baseAreaDtoByProvinceId;
	}
	public String getBirthday()
	{
		return birthday;
	}
	
	public CollegeDto getCollegeDto()
	{
		return collegeDto;
	}
	public Integer getContinueLoginDay()
	{
		return continueLoginDay;
	}
	public Long getCreateTime()
	{
		return createTime;
	}
	public String getDefaultHeadImage()
	{
		return defaultHeadImage;
	}
	public String getDepartment()
	{
		return department;
	}
	public String getEmail()
	{
		return email;
	}
	public String getHeadImageUrl()
	{
		return headImageUrl;
	}
	public Long getId()
	{
		return id;
	}
	public Float getIntegralTotal()
	{
		return integralTotal;
	}
	public String getInviteCode()
	{
		return inviteCode;
	}
	public Long getLastUpdateTime()
	{
		return lastUpdateTime;
	}
	public Integer getLoginCount()
	{
		return loginCount;
	}
	public String getLoginName()
	{
		return loginName;
	}
	public String getNickName()
	{
		return nickName;
	}
	public String getPassword()
	{
		return password;
	}
	public String getPdaDetail()
	{
		return pdaDetail;
	}
	public String getPdaType()
	{
		return pdaType;
	}
	
	public String getPhone()
	{
		return phone;
	}
	public Integer getPrevLoginCity()
	{
		return prevLoginCity;
	}
	public Long getPrevLoginTime()
	{
		return prevLoginTime;
	}
	public Float getPublishIntegrityTotal()
	{
		return publishIntegrityTotal;
	}
	/**
	 * Returns the stored value, which may be null, whereas getAverageCredit substitutes 0 for
	 * null.
	 */
	public Float getPublishListCredit()
	{
		return publishListCredit;
	}
	public Integer getPublishTotal()
	{
		return publishTotal;
	}
	public Float getReceiveIntegritytotal()
	{
		return receiveIntegritytotal;
	}
	public Float getReceiveListCredit()
	{
		return receiveListCredit;
	}
	public Integer getReceiveTotal()
	{
		return receiveTotal;
	}
	public Double getRegisteLatitude()
	{
		return registeLatitude;
	}
	public Double getRegisteLongitude()
	{
		return registeLongitude;
	}
	public Integer getScore()
	{
		return score;
	}
	public String getSex()
	{
		return sex;
	}
	/**
	 * Like the other Set getters, this returns the live set and not a copy, so adding or removing
	 * elements through it changes this object.
	 */
	public Set<TaskCommentDto> getTaskCommentsDtoForReplyUserId()
	{
		return taskCommentsDtoForReplyUserId;
	}
	public Set<TaskCommentDto> getTaskCommentsDtoForReplyedUserId()
	{
		return taskCommentsDtoForReplyedUserId;
	}
	public Set<TaskDto> getTasksDtoForPublisherId()
	{
		return tasksDtoForPublisherId;
	}
	public Set<TaskDto> getTasksDtoForReceiverId()
	{
		return tasksDtoForReceiverId;
	}
	public String getThirdPlatId()
	{
		return thirdPlatId;
	}
	public String getThirdPlatType()
	{
		return thirdPlatType;
	}
	public List<UserAddressDto> getUserAddressDtoes()
	{
		return userAddressDtoes;
	}
	public String getUserName()
	{
		return userName;
	}
	public Set<UserPrivateLetterDto> getUserPrivateLetterDtosForReceiverUserId()
	{
		return userPrivateLetterDtosForReceiverUserId;
	}
	public Set<UserPrivateLetterDto> getUserPrivateLetterDtosForSendUserId()
	{
		return userPrivateLetterDtosForSendUserId;
	}
	public void setAddress(String address)
	{
		this.address = address;
	}
	public void setAge(Integer age)
	{
		this.age = age;
	}
	public void setApplySender(String applySender)
	{
		this.applySender = applySender;
	}
	public void setAverageCredit(Float averageCredit)
	{
		this.averageCredit = averageCredit;
	}
	public void setBaseAreaDtoByCityId(BaseAreaDto baseAreaDtoByCityId)
	{
		this.baseAreaDtoByCityId = baseAreaDtoByCityId;
	}
	public void setBaseAreaDtoByDistrictId(BaseAreaDto baseAreaDtoByDistrictId)
	{
		this.baseAreaDtoByDistrictId = baseAreaDtoByDistrictId;
	}
	public void setBaseAreaDtoByProvinceId(BaseAreaDto baseAreaDtoByProvinceId)
	{
		this.baseAreaDtoByProvinceId = baseAreaDtoByProvinceId;
	}
	public void setBirthday(String birthday)
	{
		this.birthday = birthday;
	}
	public void setCollegeDto(CollegeDto collegeDto)
	{
		this.collegeDto = collegeDto;
	}
	public void setContinueLoginDay(Integer continueLoginDay)
	{
		this.continueLoginDay = continueLoginDay;
	}
	public void setCreateTime(Long createTime)
	{
		this.createTime = createTime;
	}
	public void setDefaultHeadImage(String defaultHeadImage)
	{
		this.defaultHeadImage = defaultHeadImage;
	}
	public void setDepartment(String department)
	{
		this.department = department;
	}
	public void setEmail(String email)
	{
		this.email = email;
	}
	public void setHeadImageUrl(String headImageUrl)
	{
		this.headImageUrl = headImageUrl;
	}
	public void setId(Long id)
	{
		this.id = id;
	}
	/**
	 * Unlike the integrity totals, this value is stored without rounding, so fractional values are
	 * kept.
	 */
	public void setIntegralTotal(Float integralTotal)
	{
		this.integralTotal = integralTotal;
	}
	public void setInviteCode(String inviteCode)
	{
		this.inviteCode = inviteCode;
	}
	public void setLastUpdateTime(Long lastUpdateTime)
	{
		this.lastUpdateTime = lastUpdateTime;
	}
	public void setLoginCount(Integer loginCount)
	{
		this.loginCount = loginCount;
	}
	public void setLoginName(String loginName)
	{
		this.loginName = loginName;
	}
	public void setNickName(String nickName)
	{
		this.nickName = nickName;
	}
	public void setPassword(String password)
	{
		this.password = password;
	}
	public void setPdaDetail(String pdaDetail)
	{
		this.pdaDetail = pdaDetail;
	}
	public void setPdaType(String pdaType)
	{
		this.pdaType = pdaType;
	}
	public void setPhone(String phone)
	{
		this.phone = phone;
	}
	public void setPrevLoginCity(Integer prevLoginCity)
	{
		this.prevLoginCity = prevLoginCity;
	}
	public void setPrevLoginTime(Long prevLoginTime)
	{
		this.prevLoginTime = prevLoginTime;
	}
	/**
	 *<p>方法作用描述：设置发布信誉积分，四舍五入取整后保存。</p>
	 *@param totalDouble 信誉积分 
	 */
	public void setPublishIntegrityTotal(Float totalDouble)
	{
		// Math.round(float) rounds half up to an int, which is stored back as a whole-number
		// Float: 3.6 becomes 4.0, 2.5 becomes 3.0 and -2.5 becomes -2.0. A null argument is
		// stored as null. Values outside int range clamp to Integer.MAX_VALUE or
		// Integer.MIN_VALUE.
		this.publishIntegrityTotal = totalDouble == null ? null : Float.valueOf(Math.round(totalDouble));
	}
	/**
	 * Stored without rounding. Because getAverageCredit recomputes on every call, a new value here
	 * changes its next result at once.
	 */
	public void setPublishListCredit(Float publishListCredit)
	{
		this.publishListCredit = publishListCredit;
	}
	public void setPublishTotal(Integer publishTotal)
	{
		this.publishTotal = publishTotal;
	}
	/**
	 *<p>方法作用描述：设置接单信誉积分，四舍五入取整后保存。</p>
	 *@param totalDouble 信誉积分 
	 */
	public void setReceiveIntegritytotal(Float totalDouble)
	{
		// Uses the same rounding as setPublishIntegrityTotal: 7.49 is stored as 7.0, 7.5 as 8.0,
		// and null stays null.
		this.receiveIntegritytotal = totalDouble == null ? null : Float.valueOf(Math.round(totalDouble));
	}
	public void setReceiveListCredit(Float receiveListCredit)
	{
		this.receiveListCredit = receiveListCredit;
	}
	public void setReceiveTotal(Integer receiveTotal)
	{
		this.receiveTotal = receiveTotal;
	}
	public void setRegisteLatitude(Double registeLatitude)
	{
		this.registeLatitude = registeLatitude;
	}
	public void setRegisteLongitude(Double registeLongitude)
	{
		this.registeLongitude = registeLongitude;
	}
	public void setScore(Integer score)
	{
		this.score = score;
	}
	public void setSex(String sex)
	{
		this.sex = sex;
	}
	public void setTaskCommentsDtoForReplyUserId(Set<TaskCommentDto> taskCommentsDtoForReplyUserId)
	{
		this.taskCommentsDtoForReplyUserId = taskCommentsDtoForReplyUserId;
	}
	public void setTaskCommentsDtoForReplyedUserId(Set<TaskCommentDto> taskCommentsDtoForReplyedUserId)
	{
		this.taskCommentsDtoForReplyedUserId = taskCommentsDtoForReplyedUserId;
	}
	/**
	 * Stores the caller's set itself, so later changes the caller makes to that set show through
	 * this object. Passing null makes getTasksDtoForPublisherId return null instead of an empty
	 * set.
	 */
	public void setTasksDtoForPublisherId(Set<TaskDto> tasksDtoForPublisherId)
	{
		this.tasksDtoForPublisherId = tasksDtoForPublisherId;
	}
	public void setTasksDtoForReceiverId(Set<TaskDto> tasksDtoForReceiverId)
	{
		this.tasksDtoForReceiverId = tasksDtoForReceiverId;
	}
	public void setThirdPlatId(String thirdPlatId)
	{
		this.thirdPlatId = thirdPlatId;
	}
	/**
	 * Stored as given; nothing here limits it to the platform types listed on the field.
	 */
	public void setThirdPlatType(String thirdPlatType)
	{
		this.thirdPlatType = thirdPlatType;
	}
	public void setUserAddressDtoes(List<UserAddressDto> userAddressDtoes)
	{
		this.userAddressDtoes = userAddressDtoes;
	}
	public void setUserName(String userName)
	{
		this.userName = userName;
	}
	public void setUserPrivateLetterDtosForReceiverUserId(Set<UserPrivateLetterDto> userPrivateLetterDtosForReceiverUserId)
	{
		this.userPrivateLetterDtosForReceiverUserId = userPrivateLetterDtosForReceiverUserId;
	}
	public void setUserPrivateLetterDtosForSendUserId(Set<UserPrivateLetterDto> userPrivateLetterDtosForSendUserId)
	{
		this.userPrivateLetterDtosForSendUserId = userPrivateLetterDtosForSendUserId;
	}
	
	
}
