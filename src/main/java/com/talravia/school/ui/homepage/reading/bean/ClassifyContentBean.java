package com.talravia.school.ui.homepage.reading.bean;

import java.util.List;

/**
 * One page of the readings of a category and class type.
 */
public class ClassifyContentBean {
    private int totalCount;
    private List<ReadBankListBean> readBankList;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<ReadBankListBean> getReadBankList() {
        return readBankList;
    }

    public void setReadBankList(List<ReadBankListBean> readBankList) {
        this.readBankList = readBankList;
    }

    /**
     * A reading text; vipShow 0 marks it free.
     */
    public static class ReadBankListBean {
        private int id;
        private String title;
        private String author;
        private String coverImg;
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

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public int getVipShow() {
            return vipShow;
        }

        public void setVipShow(int vipShow) {
            this.vipShow = vipShow;
        }
    }
}
