package com.talravia.school.ui.homepage.reading.bean;

/**
 * A good reading work of the recommend page: its cover, author, likes and recording.
 */
public class WonderfulReadingBean {
    private int id;
    private String summary;
    private String userName;
    private String headurl;
    private int userReadLevel;
    private int scoreCount;
    private int count;
    private boolean zan;
    private int useCustomCover;
    private String coverImg;
    private String customCoverImg;
    private int bgmDuration;
    private String workUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isZan() {
        return zan;
    }

    public void setZan(boolean zan) {
        this.zan = zan;
    }

    public int getUseCustomCover() {
        return useCustomCover;
    }

    public void setUseCustomCover(int useCustomCover) {
        this.useCustomCover = useCustomCover;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getCustomCoverImg() {
        return customCoverImg;
    }

    public void setCustomCoverImg(String customCoverImg) {
        this.customCoverImg = customCoverImg;
    }

    public int getBgmDuration() {
        return bgmDuration;
    }

    public void setBgmDuration(int bgmDuration) {
        this.bgmDuration = bgmDuration;
    }

    public String getWorkUrl() {
        return workUrl;
    }

    public void setWorkUrl(String workUrl) {
        this.workUrl = workUrl;
    }
}
