/*
 * Serializable holder for request context: admin, user and application ids, client details, IP,
 * coordinates, a device type and an order source. String constants give a key name for each field
 * except orderSource, spelled exactly like the field, so code that reads or writes keyed maps can
 * share them.
 */
package com.briviro.youngydd.mode;

import java.io.Serializable;

public class MustParaDto implements Serializable {

	// adminId applicationId userId clientDetail ip longitude latitude pdaType
	// orderSource
	private static final long serialVersionUID = 2980274232865373272L;

	/**
	 * Each value equals its field name, so a renamed field no longer matches any key-based lookup
	 * that relies on its constant.
	 */
	public static final String ADMIN_ID           = "adminId";

	public static final String USER_ID            = "userId";

	public static final String APPLICATION_ID     = "applicationId";

	public static final String CLIENT_DETAIL      = "clientDetail";

	public static final String IP                 = "ip";

	public static final String LONGITUDE          = "longitude";

	public static final String LATITUDE           = "latitude";

	public static final String PDATYPE            = "pdaType";

	private Long               adminId;

	private Long               userId;

	private Long               applicationId;

	private String             clientDetail;

	private String             ip;

	/**
	 * Both coordinates are boxed Float, so null means not supplied, which is distinct from 0.0.
	 */
	private Float              longitude;

	private Float              latitude;

	private String             pdaType;

	/**
	 * Has a getter and setter but no key constant, unlike the other fields.
	 */
	private String orderSource;

	public Long getAdminId() {
		return adminId;
	}

	public Long getApplicationId() {
		return applicationId;
	}

	public String getClientDetail() {
		return clientDetail;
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

	public String getOrderSource() {
		return orderSource;
	}

	public String getPdaType() {
		return pdaType;
	}

	public Long getUserId() {
		return userId;
	}

	public void setAdminId(Long adminId) {
		this.adminId = adminId;
	}

	public void setApplicationId(Long applicationId) {
		this.applicationId = applicationId;
	}

	public void setClientDetail(String clientDetail) {
		this.clientDetail = clientDetail;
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

	public void setOrderSource(String orderSource) {
		this.orderSource = orderSource;
	}

	public void setPdaType(String pdaType) {
		this.pdaType = pdaType;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

}
