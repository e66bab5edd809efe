package com.talravia.school.ui.homepage.reading.bean;

import java.util.List;

/**
 * One page of the works of a reading tab, each with its likes.
 */
public class RankOrInterestBean {
    private int totalCount;
    private List<UserWorkReadListBean> userWorkReadList;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<UserWorkReadListBean> getUserWorkReadList() {
        return userWorkReadList;
    }

    public void setUserWorkReadList(List<UserWorkReadListBean> userWorkReadList) {
        this.userWorkReadList = userWorkReadList;
    }

    /**
     * A work; zan marks that the signed-in user liked it, count its likes.
     */
    public static class UserWorkReadListBean {
        private int id;
        private String summary;
        private String userName;
        private int userReadLevel;
        private int scoreCount;
        private int count;
        private boolean zan;
        private int useCustomCover;
        private String coverImg;
        private String customCoverImg;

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
    }
}
