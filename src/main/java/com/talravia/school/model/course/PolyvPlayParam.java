package com.talravia.school.model.course;

/**
 * The play parameters of a course video (CourseApi.getPolyvPlayParam): the section's title and
 * its video's address.
 */
public class PolyvPlayParam {
    private String childName;
    private String videoUrl;

    public String getChildName() {
        return childName;
    }

    /**
     * May be null when the answer has no video address.
     */
    public String getVideoUrl() {
        return videoUrl;
    }
}
