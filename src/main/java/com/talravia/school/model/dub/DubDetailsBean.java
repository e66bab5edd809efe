package com.talravia.school.model.dub;

import java.io.Serializable;

/**
 * A dub's details, as DubApi.getDubDetailsInfo answers them: its maker, title, cover and the
 * merged video (resourceId).
 */
public class DubDetailsBean implements Serializable {
    /**
     * Serializable with no serialVersionUID, so adding or removing a field changes the computed id
     * and older serialized copies fail to read.
     */
    private String userName;
    private String title;
    private String coverImg;
    private String resourceId;
    private String createTime;

    public String getUserName() {
        return userName;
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
