package com.talravia.school.model.user;

import java.util.List;

/**
 * The coupons usable for a purchase (CommonApi.getCanUseCoupons); the same answer as
 * MemberApi.getSelectedCoupons, read here for the id, the title and the category.
 */
public class CanUseCouponBean {
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private CouponInfoBean couponInfo;

        public String getId() {
            return id;
        }

        public CouponInfoBean getCouponInfo() {
            return couponInfo;
        }

        public static class CouponInfoBean {
            private int category;
            private String title;

            public int getCategory() {
                return category;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
