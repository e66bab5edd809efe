/*
 * Gives one page of orders: total counts all of the user's orders while list holds only this page,
 * each OrderListBean with its ids, title, cover, price, status code, creation time and
 * logisticsId.
 */
package com.talravia.school.model.mine;

import java.util.List;

/**
 * A page of the user's orders (UserApi.getMyOrderList). status: 1 unpaid, 5 completed,
 * 7 cancelled.
 */
public class CourseOrderListBean {
    private int total;
    private List<OrderListBean> list;

    public int getTotal() {
        return total;
    }

    public List<OrderListBean> getList() {
        return list;
    }

    public static class OrderListBean {
        private String orderId;
        private String orderNo;
        private String title;
        private String coverImg;
        private double price;
        /**
         * Only 1, 5 and 7 have a meaning named in the class comment; any other code, or a missing
         * one read as 0, falls outside them.
         */
        private int status;
        private String createTime;
        private String logisticsId;

        public String getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getTitle() {
            return title;
        }

        public String getCoverImg() {
            return coverImg;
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

        public String getLogisticsId() {
            return logisticsId;
        }
    }
}
