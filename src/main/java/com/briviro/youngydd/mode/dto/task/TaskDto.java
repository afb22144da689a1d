/*
 * Describes an errand task from creation to completion: who published it and who received it, the
 * linked order, the reward and score, the publisher, receiver and pickup coordinates, and the
 * comments left on it. Unlike most DTOs here it does not extend BaseBeanDto, so it declares its
 * own id and version. Fields are plain storage, and status, times and positions are neither
 * checked nor derived from one another. Whoever fills the object decides which fields are set at
 * each stage.
 */
package com.briviro.youngydd.mode.dto.task;

import com.briviro.youngydd.mode.dto.OrderrDto;
import com.briviro.youngydd.mode.dto.user.UserDto;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class TaskDto implements Serializable {

    /**
     * Times are Long values whose unit is set by the code that fills them; acceptTime, createTime
     * and pickTime are independent, and this class does not order them.
     */
    private Long acceptTime;//接收时间

    /**
     * Like count, boxed so that an unset count reads as null rather than zero.
     */
    private Integer agreeCount;//点赞次数

    private Long createTime;//创建时间

    private String detail;//任务明细

    /**
     * Begins as an empty HashSet with an initial capacity of zero. Duplicates are judged by
     * TaskCommentDto's equals and hashCode, and the setter replaces the set by reference.
     */
    private Set<TaskCommentDto> taskCommentDtos = new HashSet<>(0);//任务评论DTO

    private Long id;//任务主键

    private OrderrDto orderDto;//订单DTO

    /**
     * Pickup position as a latitude and longitude pair; the two are set separately, so a
     * half-filled pair is possible.
     */
    private Float pickLatitude;//接单纬度

    private Float pickLongitude;//接单经度

    private Long pickTime;//拣货时间

    /**
     * Boxed Boolean with three states: null when unknown, and true or false once set; unboxing a
     * null value throws NullPointerException.
     */
    private Boolean publisherIsCommont;//发布者是否评论

    private Float publisherLatitude;//发布者纬度

    private Float publisherLongitude;//发布者经度

    private Boolean receiverIsCommont;//接收者是否评论

    private Float receiverLatitude;//接收者纬度

    private Float receiverLongitude;//接收者经度

    /**
     * Reward is a Float, so amounts are binary floating point and a value such as 0.1 is stored
     * approximately.
     */
    private Float reward;//任务奖励

    private Integer score;//任务积分

    /**
     * Status is free text; no transition between values is enforced here.
     */
    private String status;//任务状态

    /**
     * Step count is a boxed Integer and reads as null until set.
     */
    private Integer stepCount;//任务次数

    private String title;//任务名称

    /**
     * Publisher and receiver are held as separate UserDto references, and either can be null on
     * its own.
     */
    private UserDto userDtoByPublisherId;//任务发布者DTO

    private UserDto userDtoByReceiverId;//任务接收者DTO

    /**
     * Version number carried with the task; this class never changes it itself.
     */
    private Integer version;//版本

    public Long getAcceptTime() {
        return acceptTime;
    }

    public Integer getAgreeCount() {
        return agreeCount;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getDetail() {
        return detail;
    }

    public Long getId() {
        return id;
    }

    public OrderrDto getOrderDto() {
        return orderDto;
    }

    public Float getPickLatitude() {
        return pickLatitude;
    }

    public Float getPickLongitude() {
        return pickLongitude;
    }

    public Long getPickTime() {
        return pickTime;
    }

    public Boolean getPublisherIsCommont() {
        return publisherIsCommont;
    }

    public Float getPublisherLatitude() {
        return publisherLatitude;
    }

    public Float getPublisherLongitude() {
        return publisherLongitude;
    }

    public Boolean getReceiverIsCommont() {
        return receiverIsCommont;
    }

    public Float getReceiverLatitude() {
        return receiverLatitude;
    }

    public Float getReceiverLongitude() {
        return receiverLongitude;
    }

    public Float getReward() {
        return reward;
    }

    public Integer getScore() {
        return score;
    }

    public String getStatus() {
        return status;
    }

    public Integer getStepCount() {
        return stepCount;
    }

    public Set<TaskCommentDto> getTaskCommentDtos() {
        return taskCommentDtos;
    }

    public String getTitle() {
        return title;
    }

    public UserDto getUserDtoByPublisherId() {
        return userDtoByPublisherId;
    }

    public UserDto getUserDtoByReceiverId() {
        return userDtoByReceiverId;
    }

    public Integer getVersion() {
        return version;
    }

    public void setAcceptTime(Long acceptTime) {
        this.acceptTime = acceptTime;
    }

    public void setAgreeCount(Integer agreeCount) {
        this.agreeCount = agreeCount;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOrderDto(OrderrDto orderDto) {
        this.orderDto = orderDto;
    }

    public void setPickLatitude(Float pickLatitude) {
        this.pickLatitude = pickLatitude;
    }

    public void setPickLongitude(Float pickLongitude) {
        this.pickLongitude = pickLongitude;
    }

    public void setPickTime(Long pickTime) {
        this.pickTime = pickTime;
    }

    public void setPublisherIsCommont(Boolean publisherIsCommont) {
        this.publisherIsCommont = publisherIsCommont;
    }

    public void setPublisherLatitude(Float publisherLatitude) {
        this.publisherLatitude = publisherLatitude;
    }

    public void setPublisherLongitude(Float publisherLongitude) {
        this.publisherLongitude = publisherLongitude;
    }

    public void setReceiverIsCommont(Boolean receiverIsCommont) {
        this.receiverIsCommont = receiverIsCommont;
    }

    public void setReceiverLatitude(Float receiverLatitude) {
        this.receiverLatitude = receiverLatitude;
    }

    public void setReceiverLongitude(Float receiverLongitude) {
        this.receiverLongitude = receiverLongitude;
    }

    public void setReward(Float reward) {
        this.reward = reward;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStepCount(Integer stepCount) {
        this.stepCount = stepCount;
    }

    public void setTaskCommentDtos(Set<TaskCommentDto> taskCommentDtos) {
        this.taskCommentDtos = taskCommentDtos;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserDtoByPublisherId(UserDto userDtoByPublisherId) {
        this.userDtoByPublisherId = userDtoByPublisherId;
    }

    public void setUserDtoByReceiverId(UserDto userDtoByReceiverId) {
        this.userDtoByReceiverId = userDtoByReceiverId;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }
}
