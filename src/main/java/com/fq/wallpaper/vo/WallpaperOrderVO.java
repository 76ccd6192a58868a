/*
 * Holds an order result read from JSON, taking the order number from the key order_no and keeping
 * the amount as the string it arrives as.
 */
package com.fq.wallpaper.vo;

import com.google.gson.annotations.SerializedName;

public class WallpaperOrderVO {

	@SerializedName(value = "order_no")
	private String orderNo;
	private String amount;

	public String getAmount() {
		return amount;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
}
