package com.talravia.school.model.homepage;

/**
 * An ad of the home page (TaskApi.homepageCourseAd): its image, and what a tap opens. Action 1
 * opens content as a web page under title; action 2 opens a course, content holding the course
 * id, or the level test first when isRecord is 1.
 */
public class HomepageCourseBannerBean {

    private int id;
    private String title;
    private String imgUrl;
    private int action;
    /**
     * content is read by action: a web address for 1 and a course id as text for 2. Parse it only
     * after checking action.
     */
    private String content;
    private int isRecord;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getAction() {
        return action;
    }

    public String getContent() {
        return content;
    }

    public int getIsRecord() {
        return isRecord;
    }
}
