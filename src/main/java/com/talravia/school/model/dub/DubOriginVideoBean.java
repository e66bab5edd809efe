package com.talravia.school.model.dub;

import java.io.Serializable;

/**
 * A dub bank's original video, as DubApi.getOriginVideoInfo answers it: its title, summary,
 * cover, the video (resourceId) and its lyrics (resourcelrc).
 */
public class DubOriginVideoBean implements Serializable {

    private String bankId;
    private String title;
    private String summary;
    private String coverImg;
    private String resourceId;
    private String resourcelrc;

    public String getBankId() {
        return bankId;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getResourcelrc() {
        return resourcelrc;
    }
}
