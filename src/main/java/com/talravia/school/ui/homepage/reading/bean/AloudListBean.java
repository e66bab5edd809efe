package com.talravia.school.ui.homepage.reading.bean;

import java.util.List;

/**
 * One page of the reading texts of a tab.
 */
public class AloudListBean {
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
     * A reading text with its learner count; vipShow 0 marks it free.
     */
    public static class ReadBankListBean {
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
}
