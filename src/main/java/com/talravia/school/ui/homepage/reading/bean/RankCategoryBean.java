package com.talravia.school.ui.homepage.reading.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One page of a ranking.
 */
public class RankCategoryBean {
    private UserWorkReadListBeanX userWorkReadList;

    public UserWorkReadListBeanX getUserWorkReadList() {
        return userWorkReadList;
    }

    public void setUserWorkReadList(UserWorkReadListBeanX userWorkReadList) {
        this.userWorkReadList = userWorkReadList;
    }

    public static class UserWorkReadListBeanX {
        private int pageIndex;
        private int pageSize;
        private int totalCount;
        private List<UserWorkReadListBean> userWorkReadList;

        public int getPageIndex() {
            return pageIndex;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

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
         * A ranked work; its row type is 1 for the first place and 2 for the others.
         */
        public static class UserWorkReadListBean implements MultiItemEntity {
            private int id;
            private int ranknum;
            private String rankimg;
            private String summary;
            private String userName;
            private int userReadLevel;
            private int scoreCount;
            private int useCustomCover;
            private String coverImg;
            private String customCoverImg;
            private int itemType;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getRanknum() {
                return ranknum;
            }

            public void setRanknum(int ranknum) {
                this.ranknum = ranknum;
            }

            public String getRankimg() {
                return rankimg;
            }

            public void setRankimg(String rankimg) {
                this.rankimg = rankimg;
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

            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }
        }
    }
}
