package com.talravia.school.model.user;

import java.io.Serializable;

/**
 * The signed-in user, as the server sends it and UserModel keeps it.
 */
public class UserInfo implements Serializable {
    private int userid;
    private String phone;
    private String username;
    private String headurl;
    private int gold;

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getPhone() {
        return phone;
    }

    public String getUsername() {
        return username;
    }

    public String getHeadurl() {
        return headurl;
    }

    public int getGold() {
        return gold;
    }
}
