package com.talravia.school.model.user;

import java.io.Serializable;

/**
 * An order as CommonApi.createOrder makes it; handed to PayResultActivity. status: 1 unpaid,
 * 5 paid, 7 cancelled.
 */
public class VipOrderBean implements Serializable {
    private String orderId;
    private String orderNo;
    private String title;
    private double originalPrice;
    private double price;
    private int status;
    private String createTime;
    private long expireSeconds;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getTitle() {
        return title;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public double getPrice() {
        return price;
    }

    public int getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getExpireSeconds() {
        return expireSeconds;
    }
}
