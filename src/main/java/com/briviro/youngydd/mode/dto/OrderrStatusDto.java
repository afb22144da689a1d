/*
 * Records one status entry for an order: the status value, when it was made, a remark, client
 * details, the request IP and a coordinate pair, together with a reference to the order itself.
 * Only this side holds the link, because the order bean has no field listing its status entries,
 * so finding them means going through whatever stores these records.
 */
package com.briviro.youngydd.mode.dto;

import java.io.Serializable;

public class OrderrStatusDto implements Serializable{

	private Long id;
	/**
	 * Holds the whole order bean rather than its id, so the order is carried along when this
	 * object is serialized.
	 */
	private OrderrDto goodsOrder;
	private String status;	 	//订单状态
	private Long createTime;
	private String remark;
	private String application;  //客户端内容
	private String clientDetail;  //客户端明细
	private String ip;		//下单ip
	private Float latitude;		//收货地址纬度
	private Float longitude;	//收货地址经度
	
	public String getApplication() {
		return application;
	}
	public String getClientDetail() {
		return clientDetail;
	}
	public Long getCreateTime() {
		return createTime;
	}
	public OrderrDto getGoodsOrder() {
		return goodsOrder;
	}
	public Long getId() {
		return id;
	}
	public String getIp() {
		return ip;
	}
	public Float getLatitude() {
		return latitude;
	}
	public Float getLongitude() {
		return longitude;
	}
	public String getRemark() {
		return remark;
	}
	public String getStatus() {
		return status;
	}
	public void setApplication(String application) {
		this.application = application;
	}
	public void setClientDetail(String clientDetail) {
		this.clientDetail = clientDetail;
	}
	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
	public void setGoodsOrder(OrderrDto goodsOrder) {
		this.goodsOrder = goodsOrder;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public void setLatitude(Float latitude) {
		this.latitude = latitude;
	}
	public void setLongitude(Float longitude) {
		this.longitude = longitude;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setStatus(String status) {
		this.status = status;
	}
}
