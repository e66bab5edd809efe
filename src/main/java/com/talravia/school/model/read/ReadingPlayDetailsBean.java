package com.talravia.school.model.read;

/**
 * One reading work as its detail screen shows it: the text it reads (title, category, content,
 * lyrics, backing tracks and pictures), its author, and the scores of the reading (five parts and
 * the total).
 */
public class ReadingPlayDetailsBean {
    private int id;
    private int userId;
    private String userName;
    private String headurl;
    private String title;
    private String category;
    private String content;
    private String coverImg;
    private String backImg;
    private String previousBgMp3;
    private String previousLrcMp3;
    private String resourcelrc;
    private float toneScore;
    private float phoneScore;
    private float integrityScore;
    private float fluencyScore;
    private float emotionScore;
    private int totalScore;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getBackImg() {
        return backImg;
    }

    public void setBackImg(String backImg) {
        this.backImg = backImg;
    }

    public String getPreviousBgMp3() {
        return previousBgMp3;
    }

    public void setPreviousBgMp3(String previousBgMp3) {
        this.previousBgMp3 = previousBgMp3;
    }

    public String getPreviousLrcMp3() {
        return previousLrcMp3;
    }

    public void setPreviousLrcMp3(String previousLrcMp3) {
        this.previousLrcMp3 = previousLrcMp3;
    }

    public String getResourcelrc() {
        return resourcelrc;
    }

    public void setResourcelrc(String resourcelrc) {
        this.resourcelrc = resourcelrc;
    }

    public float getToneScore() {
        return toneScore;
    }

    public void setToneScore(float toneScore) {
        this.toneScore = toneScore;
    }

    public float getPhoneScore() {
        return phoneScore;
    }

    public void setPhoneScore(float phoneScore) {
        this.phoneScore = phoneScore;
    }

    public float getIntegrityScore() {
        return integrityScore;
    }

    public void setIntegrityScore(float integrityScore) {
        this.integrityScore = integrityScore;
    }

    public float getFluencyScore() {
        return fluencyScore;
    }

    public void setFluencyScore(float fluencyScore) {
        this.fluencyScore = fluencyScore;
    }

    public float getEmotionScore() {
        return emotionScore;
    }

    public void setEmotionScore(float emotionScore) {
        this.emotionScore = emotionScore;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }
}
