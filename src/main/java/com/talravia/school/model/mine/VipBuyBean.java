/*
 * Maps the VIP plans page as Gson reads it: a list of ad images, a list of plans, and two per-plan
 * objects, coupons and privileges, whose JSON keys are the plan ids "4", "2" and "1" bound by
 * @SerializedName. A plan's id picks its entry in both: a plan with id 2 is read through
 * getCoupons().getHalfYear() and getVipPrivileges().getHalfYear(). Only VipInfoBean is
 * Serializable; the other types are not.
 */
package com.talravia.school.model.mine;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The VIP plans page (UserApi.getVipInfo): the ad, the plans, and per plan id (4 year, 2 half
 * year, 1 month) the friends' coupons and the privileges.
 */
public class VipBuyBean {
    private List<AdModelsBean> adModels;
    private List<VipInfoBean> vipInfo;
    /**
     * A single object per plan, while vipPrivileges holds a list per plan; either is null when its
     * key is absent.
     */
    private CouponsBean coupons;
    private VipPrivilegesBean vipPrivileges;

    public List<AdModelsBean> getAdModels() {
        return adModels;
    }

    public List<VipInfoBean> getVipInfo() {
        return vipInfo;
    }

    public CouponsBean getCoupons() {
        return coupons;
    }

    public VipPrivilegesBean getVipPrivileges() {
        return vipPrivileges;
    }

    public static class AdModelsBean {
        private String image;

        public String getImage() {
            return image;
        }
    }

    /** A plan; handed to VipOrderActivity as an extra. */
    public static class VipInfoBean implements Serializable {
        /**
         * The key that selects this plan's coupons and privileges; an id other than 4, 2 or 1
         * matches none of their fields.
         */
        private int id;
        private String name;
        private double price;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }
    }

    /** Per plan: item1 the number of coupons that friends gave, item2 their discount. */
    public static class CouponsBean {
        @SerializedName("4")
        private YearBean year;
        @SerializedName("2")
        private HalfYearBean halfYear;
        @SerializedName("1")
        private MonthBean month;

        public YearBean getYear() {
            return year;
        }

        public HalfYearBean getHalfYear() {
            return halfYear;
        }

        public MonthBean getMonth() {
            return month;
        }

        /**
         * YearBean, HalfYearBean and MonthBean have the same two int fields but are distinct
         * types, so code handling coupons of any plan must treat each class on its own.
         */
        public static class YearBean {
            private int item1;
            private int item2;

            public int getItem1() {
                return item1;
            }

            public int getItem2() {
                return item2;
            }
        }

        public static class HalfYearBean {
            private int item1;
            private int item2;

            public int getItem1() {
                return item1;
            }

            public int getItem2() {
                return item2;
            }
        }

        public static class MonthBean {
            private int item1;
            private int item2;

            public int getItem1() {
                return item1;
            }

            public int getItem2() {
                return item2;
            }
        }
    }

    public static class VipPrivilegesBean {
        @SerializedName("4")
        private List<YearBean> year;
        @SerializedName("2")
        private List<HalfYearBean> halfYear;
        @SerializedName("1")
        private List<MonthBean> month;

        public List<YearBean> getYear() {
            return year;
        }

        public List<HalfYearBean> getHalfYear() {
            return halfYear;
        }

        public List<MonthBean> getMonth() {
            return month;
        }

        /**
         * Distinct from CouponsBean.YearBean despite the same simple name; refer to it as
         * VipPrivilegesBean.YearBean when both are in scope.
         */
        public static class YearBean {
            private String privilegeName;
            private String privilegeImg;
            /**
             * With no SerializedName, Gson matches this field by its own name isEnable, read
             * through isIsEnable; a missing key leaves it false.
             */
            private boolean isEnable;

            public String getPrivilegeName() {
                return privilegeName;
            }

            public String getPrivilegeImg() {
                return privilegeImg;
            }

            public boolean isIsEnable() {
                return isEnable;
            }
        }

        public static class HalfYearBean {
            private String privilegeName;
            private String privilegeImg;
            private boolean isEnable;

            public String getPrivilegeName() {
                return privilegeName;
            }

            public String getPrivilegeImg() {
                return privilegeImg;
            }

            public boolean isIsEnable() {
                return isEnable;
            }
        }

        public static class MonthBean {
            private String privilegeName;
            private String privilegeImg;
            private boolean isEnable;

            public String getPrivilegeName() {
                return privilegeName;
            }

            public String getPrivilegeImg() {
                return privilegeImg;
            }

            public boolean isIsEnable() {
                return isEnable;
            }
        }
    }
}
