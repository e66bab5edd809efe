package com.talravia.school.ui.homepage.reading.bean;

/**
 * A user's reading centre: who they are, their level and score, and the counts of their works.
 */
public class MyReadingBean {
    private String userName;
    private String headurl;
    private int userReadLevel;
    private int scoreCount;
    private int workCount;
    private int zanCount;
    private int playCount;
    private int commentCount;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public int getUserReadLevel() {
        return userReadLevel;
    }

    public void setUserReadLevel(int userReadLevel) {
        this.userReadLevel = userReadLevel;
    }

    public int getScoreCount() {
        return scoreCount;
    }

    public void setScoreCount(int scoreCount) {
        this.scoreCount = scoreCount;
    }

    public int getWorkCount() {
        return workCount;
    }

    public void setWorkCount(int workCount) {
        this.workCount = workCount;
    }

    public int getZanCount() {
        return zanCount;
    }

    public void setZanCount(int zanCount) {
        this.zanCount = zanCount;
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }
}
