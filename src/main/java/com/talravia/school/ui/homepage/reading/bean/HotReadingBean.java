package com.talravia.school.ui.homepage.reading.bean;

/**
 * A much-read reading text of the recommend page; vipShow 0 marks it free.
 */
public class HotReadingBean {
    private int id;
    private String title;
    private String coverImg;
    private int readCount;
    private int vipShow;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public int getVipShow() {
        return vipShow;
    }

    public void setVipShow(int vipShow) {
        this.vipShow = vipShow;
    }
}
