package com.talravia.school.model.recite;

/**
 * 背诵结果分享内容
 */
public class ReciteShareBean {

    private String lessonName;
    private String userName;
    private double correctRate;
    private String shareUrl;

    public String getLessonName() {
        return lessonName;
    }

    public String getUserName() {
        return userName;
    }

    public double getCorrectRate() {
        return correctRate;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
