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
        private _$4Bean _$4;
        @SerializedName("2")
        private _$2Bean _$2;
        @SerializedName("1")
        private _$1Bean _$1;

        public _$4Bean get_$4() {
            return _$4;
        }

        public _$2Bean get_$2() {
            return _$2;
        }

        public _$1Bean get_$1() {
            return _$1;
        }

        public static class _$4Bean {
            private int item1;
            private int item2;

            public int getItem1() {
                return item1;
            }

            public int getItem2() {
                return item2;
            }
        }

        public static class _$2Bean {
            private int item1;
            private int item2;

            public int getItem1() {
                return item1;
            }

            public int getItem2() {
                return item2;
            }
        }

        public static class _$1Bean {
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
        private List<_$4Bean> _$4;
        @SerializedName("2")
        private List<_$2Bean> _$2;
        @SerializedName("1")
        private List<_$1Bean> _$1;

        public List<_$4Bean> get_$4() {
            return _$4;
        }

        public List<_$2Bean> get_$2() {
            return _$2;
        }

        public List<_$1Bean> get_$1() {
            return _$1;
        }

        public static class _$4Bean {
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

        public static class _$2Bean {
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

        public static class _$1Bean {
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
