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
    private int sex;
    private int grade;
    private int level;
    private int isMember;
    private int category;
    private VipInfo vipInfo;
    private int readingLevel;
    private int reciteLevel;
    private int passLevel;
    private int dictationLevel;
    private int pkLevel;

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

    public void setUsername(String username) {
        this.username = username;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /** The school grade, as Util.getGrade names it. */
    public int getGrade() {
        return grade;
    }

    public int getLevel() {
        return level;
    }

    /** 1 for a member, whose card is of category 1 month, 2 half a year or 4 year. */
    public int getIsMember() {
        return isMember;
    }

    public int getCategory() {
        return category;
    }

    public VipInfo getVipInfo() {
        return vipInfo;
    }

    public int getReadingLevel() {
        return readingLevel;
    }

    public int getReciteLevel() {
        return reciteLevel;
    }

    public int getPassLevel() {
        return passLevel;
    }

    public int getDictationLevel() {
        return dictationLevel;
    }

    public int getPkLevel() {
        return pkLevel;
    }

    /** The current membership; beginTime in the form "yyyy-MM-dd HH:mm:ss". */
    public static class VipInfo implements Serializable {
        private String beginTime;

        public String getBeginTime() {
            return beginTime;
        }
    }
}
