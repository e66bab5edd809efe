package com.talravia.school.model.dub;

import java.io.Serializable;

/**
 * A dub bank's original video, as DubApi.getOriginVideoInfo answers it: its title, summary,
 * cover and the video (resourceId).
 */
public class DubOriginVideoBean implements Serializable {
    /**
     * Serializable with no serialVersionUID, so changing the fields changes the computed id and
     * older serialized copies fail to read.
     */
    private String title;
    private String summary;
    private String coverImg;
    private String resourceId;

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

}
