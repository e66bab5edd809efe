package com.talravia.school.model.read;

/**
 * The system background images of a reading category: blackImgList holds their addresses, comma
 * separated.
 */
public class AddImgBean {
    /**
     * Split on "," to list the addresses: "a,b" gives two. Check for null first.
     */
    private String blackImgList;

    public String getBlackImgList() {
        return blackImgList;
    }

    public void setBlackImgList(String blackImgList) {
        this.blackImgList = blackImgList;
    }
}
