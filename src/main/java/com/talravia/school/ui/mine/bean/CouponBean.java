package com.talravia.school.ui.mine.bean;

import java.util.List;

/**
 * A page of the user's coupons (MemberApi). category: 1 money off above limitPrice, 2 given with a
 * membership, 3 a course exchange coupon; useLimit: 0 none, 1 members, 2 oneself, 3 friends.
 */
public class CouponBean {
    private int total;
    private List<CouponListBean> list;

    public int getTotal() {
        return total;
    }

    public List<CouponListBean> getList() {
        return list;
    }

    public static class CouponListBean {
        private String id;
        private int useLimit;
        private String expiredTime;
        private boolean select;
        private CouponInfoBean couponInfo;

        public String getId() {
            return id;
        }

        public int getUseLimit() {
            return useLimit;
        }

        public String getExpiredTime() {
            return expiredTime;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public CouponInfoBean getCouponInfo() {
            return couponInfo;
        }

        public static class CouponInfoBean {
            private int category;
            private String title;
            private double price;
            private double limitPrice;

            public int getCategory() {
                return category;
            }

            public String getTitle() {
                return title;
            }

            public double getPrice() {
                return price;
            }

            public double getLimitPrice() {
                return limitPrice;
            }
        }
    }
}
