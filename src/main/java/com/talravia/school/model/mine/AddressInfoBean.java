package com.talravia.school.model.mine;

/**
 * The user's delivery address (UserApi.getAddressInfo), in the fields that AddAddressActivity
 * sends; sex is 1 for sir and 0 for lady.
 */
public class AddressInfoBean {
    private String consignee;
    /**
     * sex is an int code, so a missing value reads 0, the same as lady. Don't treat 0 as "not
     * given".
     */
    private int sex;
    private String mobile;
    private String provincial;
    private String city;
    private String areas;
    private String adress;
    private int isCommonly;

    public String getConsignee() {
        return consignee;
    }

    public int getSex() {
        return sex;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvincial() {
        return provincial;
    }

    public String getCity() {
        return city;
    }

    public String getAreas() {
        return areas;
    }

    public String getAdress() {
        return adress;
    }

    public int getIsCommonly() {
        return isCommonly;
    }
}
