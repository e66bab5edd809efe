package com.talravia.school.ui.homepage.reading.bean;

import java.util.List;

/**
 * One page of a user's own works, published or not.
 */
public class MyReadingWorksBean {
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
     * One work; issue marks it published (sueTime is then its publish time).
     */
    public static class UserWorkReadListBean {
        private int id;
        private String userName;
        private String headurl;
        private String summary;
        private int score;
        private boolean issue;
        private String sueTime;
        private String createTime;
        private int commentCount;
        private int count;
        private int playCount;
        private int useCustomCover;
        private String coverImg;
        private String customCoverImg;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public boolean isIssue() {
            return issue;
        }

        public void setIssue(boolean issue) {
            this.issue = issue;
        }

        public String getSueTime() {
            return sueTime;
        }

        public void setSueTime(String sueTime) {
            this.sueTime = sueTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getPlayCount() {
            return playCount;
        }

        public void setPlayCount(int playCount) {
            this.playCount = playCount;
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
