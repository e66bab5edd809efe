package com.talravia.school.model.dub;

import java.io.Serializable;

/**
 * A dub's details, as DubApi.getDubDetailsInfo answers them: its maker, title, cover and the
 * merged video (resourceId).
 */
public class DubDetailsBean implements Serializable {

    private int id;
    private int userId;
    private String userName;
    private String headurl;
    private String bankId;
    private String title;
    private String coverImg;
    private String resourceId;
    private String createTime;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getHeadurl() {
        return headurl;
    }

    public String getBankId() {
        return bankId;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getCreateTime() {
        return createTime;
    }
}
