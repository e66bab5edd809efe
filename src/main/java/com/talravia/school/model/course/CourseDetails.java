/*
 * Carries the detail of one course: identity and teacher, pictures, validity, live and discount
 * windows, prices, sales figures, purchase and favourite state, and many 0/1 flags. Every field
 * has a matching getter and setter with no logic, so the meaning of each integer code lives only
 * in the field comments and in the callers that compare them. Times are kept as raw strings, so
 * any parsing or comparison happens elsewhere.
 */
package com.talravia.school.model.course;

import java.util.List;

public class CourseDetails {
    /**
     * Has no format rule here and stays null until set, which is what a caller sees for any
     * instance never given an order id.
     */
    private String orderId;
    /**
     * 是否过期
     */
    private boolean isexpired;
    /**
     * 过期信息
     */
    private String exmsg;

    /**
     * 老师ID
     */
    private int teachersUserId;
    /**
     * 老师名称
     */
    private String teachersUserName;
    /**
     * 课程ID
     */
    private int classId;
    /**
     * 课程图片
     */
    private String coursePic;
    /**
     * 课程名称
     */
    private String courseName;
    /**
     * 直播开始时间
     */
    private String liveBeginTime;
    /**
     * 直播结束时间
     */
    private String liveEndTime;
    /**
     * 课程开始时间
     */
    private String validBeginTime;
    /**
     * 课程结束时间
     */
    private String validEndTime;
    /**
     * 优惠开始时间
     */
    private String preferentialBeginTime;
    /**
     * 优惠结束时间
     */
    private String preferentialEndTime;
    /**
     * 原价
     */
    private double price;
    /**
     * 显示顺序
     */
    private int sort;

    /**
     * 是否删除 默认 0 未删除，1 删除
     */
    private int isDelete;
    /**
     * 0==》待上架 1==》已上架
     */
    private int status;
    /**
     * 是否是迷你版 默认 0 否，1 是
     */
    private int isComic;
    /**
     * 是否精讲录播 默认 0 否，1 是
     */
    private int isRecord;
    /**
     * 是否精讲直播 默认 0 否，1 是
     */
    private int isLive;
    /**
     * 是否长期有效 0 短期有效 1 长期有效
     */
    private int isLongValid;
    /**
     * 虚拟销量
     */
    private int virtualSales;
    /**
     * 0=正式课程，1=预判课程
     */
    private int isHide;
    /**
     * 课程销量
     */
    private int sales;
    /**
     * 评论
     */
    private String detailed;
    /**
     * 是否限时特惠 默认 0 无，1 有
     */
    private int isDiscount;
    /**
     * 折扣价格
     */
    private double discountPrice;

    /**
     * 现金购买
     */
    private int internalPrice;
    /**
     * 图片地址列表
     */
    private List<String> coursePicContent;
    /*
    课程购买状态
    0：待购买
    1：已购买
    2：审核中
    */
    private int isBuy;
    /*
    是否被收藏 默认 0 无，1 有
    */
    private int isCollection;
    /*
    是否快递发货 0 无效，1 有效
    */
    private int isExpress;
    /**
     * Holds a page address as text with no validation; it is null until set.
     */
    private String h5Url;

    public int getIsHide() {
        return isHide;
    }

    public void setIsHide(int isHide) {
        this.isHide = isHide;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * The getter is named isIsexpired because the field is isexpired and boolean getters take the
     * is prefix. Bean-based tools read the property as isexpired, and renaming either side breaks
     * that pairing.
     */
    public boolean isIsexpired() {
        return isexpired;
    }

    public void setIsexpired(boolean isexpired) {
        this.isexpired = isexpired;
    }

    public String getExmsg() {
        return exmsg;
    }

    public void setExmsg(String exmsg) {
        this.exmsg = exmsg;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getLiveBeginTime() {
        return liveBeginTime;
    }

    public void setLiveBeginTime(String liveBeginTime) {
        this.liveBeginTime = liveBeginTime;
    }

    public String getLiveEndTime() {
        return liveEndTime;
    }

    public void setLiveEndTime(String liveEndTime) {
        this.liveEndTime = liveEndTime;
    }

    public String getValidBeginTime() {
        return validBeginTime;
    }

    public void setValidBeginTime(String validBeginTime) {
        this.validBeginTime = validBeginTime;
    }

    public String getValidEndTime() {
        return validEndTime;
    }

    public void setValidEndTime(String validEndTime) {
        this.validEndTime = validEndTime;
    }

    public String getPreferentialBeginTime() {
        return preferentialBeginTime;
    }

    public void setPreferentialBeginTime(String preferentialBeginTime) {
        this.preferentialBeginTime = preferentialBeginTime;
    }

    public String getPreferentialEndTime() {
        return preferentialEndTime;
    }

    public void setPreferentialEndTime(String preferentialEndTime) {
        this.preferentialEndTime = preferentialEndTime;
    }

    public String getTeachersUserName() {
        return teachersUserName;
    }

    public void setTeachersUserName(String teachersUserName) {
        this.teachersUserName = teachersUserName;
    }

    public int getTeachersUserId() {
        return teachersUserId;
    }

    public void setTeachersUserId(int teachersUserId) {
        this.teachersUserId = teachersUserId;
    }

    public double getPrice() {
        return price;
    }

    /**
     * The parameter is an int while the field and getPrice are double. The int is widened on
     * assignment, so a price set through this method has no fractional part: setPrice(99) followed
     * by getPrice() gives 99.0.
     */
    public void setPrice(int price) {
        this.price = price;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    /**
     * Has the same int parameter over a double field as setPrice, so setDiscountPrice(59) reads
     * back as 59.0.
     */
    public void setDiscountPrice(int discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getDetailed() {
        return detailed;
    }

    public void setDetailed(String detailed) {
        this.detailed = detailed;
    }

    /**
     * Returns an int, unlike the double price fields, so it cannot hold fractional amounts.
     */
    public int getInternalPrice() {
        return internalPrice;
    }

    public void setInternalPrice(int internalPrice) {
        this.internalPrice = internalPrice;
    }

    public String getCoursePic() {
        return coursePic;
    }

    public void setCoursePic(String coursePic) {
        this.coursePic = coursePic;
    }

    /**
     * Kept apart from sales. This class never adds the two, so any shown total is worked out by
     * the caller.
     */
    public int getVirtualSales() {
        return virtualSales;
    }

    public void setVirtualSales(int virtualSales) {
        this.virtualSales = virtualSales;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public int getIsLongValid() {
        return isLongValid;
    }

    public void setIsLongValid(int isLongValid) {
        this.isLongValid = isLongValid;
    }

    public int getIsDiscount() {
        return isDiscount;
    }

    public void setIsDiscount(int isDiscount) {
        this.isDiscount = isDiscount;
    }

    public int getIsExpress() {
        return isExpress;
    }

    public void setIsExpress(int isExpress) {
        this.isExpress = isExpress;
    }

    public int getIsComic() {
        return isComic;
    }

    public void setIsComic(int isComic) {
        this.isComic = isComic;
    }

    public int getIsRecord() {
        return isRecord;
    }

    public void setIsRecord(int isRecord) {
        this.isRecord = isRecord;
    }

    public int getIsLive() {
        return isLive;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    /**
     * Reports the listing state as stored. It is independent of isDelete, so a deleted course can
     * still report 1.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Returns the raw three-way code from the field comment rather than a boolean. A check such as
     * isBuy != 0 would also count the review state 2 as bought.
     */
    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes show up in this
     * object. It is null until set.
     */
    public List<String> getCoursePicContent() {
        return coursePicContent;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are visible through
     * getCoursePicContent.
     */
    public void setCoursePicContent(List<String> coursePicContent) {
        this.coursePicContent = coursePicContent;
    }
}
