/*
 * Describes one order's payment and delivery state for display: order number, course name and
 * picture, payment type and status, a status caption, prices as text, an express flag and times.
 * It is a plain bean with no logic, and numeric codes such as payType and payStatus are not
 * translated here.
 */
package com.talravia.school.model.course;

public class OrderStatus {
    private String coursePicPhoneMini;
    /**
     * 支付方式 1 微信 2 支付宝支付 3学币 4银行卡 5其它
     */
    private int payType;
    private String orderNo;
    /**
     * A numeric status kept beside the text payCaption; nothing here keeps the two consistent.
     */
    private int payStatus;
    /**
     * 状态  "未支付" "已支付" =等待上课，（有发货时间的有三种状态）
     * 等待上课
     * 已发货
     * 已收货
     */
    private String payCaption;
    private String courseName;
    private String detailed;
    /**
     * payTime and orderTime are raw text with no enforced format.
     */
    private String payTime;
    /**
     * Prices are strings here, unlike the double prices in CourseDetails, so callers must parse
     * them before any arithmetic.
     */
    private String discountPrice;
    private String expressPirce;
    private int isExpress; //0 不 1 是 是否有快递
    private String orderTime;

    public int getIsExpress() {
        return isExpress;
    }

    public void setIsExpress(int isExpress) {
        this.isExpress = isExpress;
    }

    public String getPayCaption() {
        return payCaption;
    }

    public void setPayCaption(String payCaption) {
        this.payCaption = payCaption;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getCoursePicPhoneMini() {
        return coursePicPhoneMini;
    }

    public void setCoursePicPhoneMini(String coursePicPhoneMini) {
        this.coursePicPhoneMini = coursePicPhoneMini;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getDetailed() {
        return detailed;
    }

    public void setDetailed(String detailed) {
        this.detailed = detailed;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    /**
     * Returns the raw code listed on the field, where 5 covers any other payment method.
     */
    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getExpressPirce() {
        return expressPirce;
    }

    public void setExpressPirce(String expressPirce) {
        this.expressPirce = expressPirce;
    }
}
