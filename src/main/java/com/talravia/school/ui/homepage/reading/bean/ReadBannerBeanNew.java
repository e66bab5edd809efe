package com.talravia.school.ui.homepage.reading.bean;

import java.util.List;

/**
 * The banner of a category: reading texts shown by their covers.
 */
public class ReadBannerBeanNew {
    private List<BanklistBean> banklist;

    public List<BanklistBean> getBanklist() {
        return banklist;
    }

    public void setBanklist(List<BanklistBean> banklist) {
        this.banklist = banklist;
    }

    public static class BanklistBean {
        private int id;
        private String title;
        private String coverImg;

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
    }
}
