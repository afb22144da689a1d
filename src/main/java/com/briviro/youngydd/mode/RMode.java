/*
 * Serializable record with public fields for name, phone, id card and picture URLs, city, school
 * and related ids.
 */
package com.briviro.youngydd.mode;

import java.io.Serializable;

	@SuppressWarnings("serial")
	public class RMode extends BaseMode implements Serializable, Comparable<RMode>{
		private static final long serialVersionUID = 1L;
		public String name;
		public String phone;
		public String imageidcard_a_url;
		public String imageidcard_b_url;
		public String imageview_picture_url;
		/**
		 * Starts at -1, so an unset city is told apart from 0.
		 */
		public int city = -1;
		public String citys;//返回用
		public String school;
		public String knowledge;
		public String half;
		public String time;
		public String ida;
		public String idb;
		public String handid;// "handid": "100032",
		public String hand_idcard_url;
		public String fcode;
		public String commend_id;// "commend_id": 1431,
		public String idcardId;// 身份证正面信息有id+url
		/**
		 * Returns 0 for every pair, so all instances compare equal: a stable sort leaves order
		 * unchanged and a TreeSet keeps only one.
		 */
		@Override
		public int compareTo(RMode another) {
			return 0;
		}
	}
