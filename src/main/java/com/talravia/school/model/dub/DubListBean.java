/*
 * Models one page of a dub-work listing: paging values plus a list of UserWorkReadListBean
 * entries. Each entry is a bean of user, score, media and status fields with a getter and setter
 * apiece. Both classes implement Serializable, so a whole page can be written as one object graph,
 * provided the list implementation is serializable too. Most counters and flags are floats, while
 * id, playCount and useCustomCover are ints, so callers converting them must pick the right cast.
 * No value is checked or derived from another.
 */
package com.talravia.school.model.dub;

import java.io.Serializable;
import java.util.List;

public class DubListBean implements Serializable {

    /**
     * Paging values are floats, so an (int) cast truncates toward zero, e.g. 2.9f becomes 2. A
     * page count is Math.ceil(totalCount / pageSize), e.g. 45 / 20 = 2.25, which rounds up to 3.
     */
    private float pageSize;
    private float pageIndex;
    private float totalCount;
    /**
     * Null until set. Serializing this bean throws NotSerializableException if the list
     * implementation is not Serializable.
     */
    private List<UserWorkReadListBean> userWorkReadList;

    public float getPageSize() {
        return pageSize;
    }

    public void setPageSize(float pageSize) {
        this.pageSize = pageSize;
    }

    public float getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(float pageIndex) {
        this.pageIndex = pageIndex;
    }

    public float getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(float totalCount) {
        this.totalCount = totalCount;
    }

    public List<UserWorkReadListBean> getUserWorkReadList() {
        return userWorkReadList;
    }

    public void setUserWorkReadList(List<UserWorkReadListBean> userWorkReadList) {
        this.userWorkReadList = userWorkReadList;
    }

    /**
     * Static nested, so entries are created without an outer DubListBean and can be serialized on
     * their own.
     */
    public static class UserWorkReadListBean implements Serializable {

        private int id;
        /**
         * A float holds whole numbers exactly only up to 16,777,216, so a userId of 16,777,217 is
         * stored as 16,777,216. The int id above is exact up to 2,147,483,647.
         */
        private float userId;
        private String rankimg;
        private float ranknum;
        private String userName;
        private String headurl;
        private String userReadLevel;
        private float category;
        private float count;
        private float followCount;
        private float commentCount;
        /**
         * The only int counter in this class. Adding it to a float counter such as count promotes
         * the result to float.
         */
        private int playCount;
        /**
         * Both default to false until set and are read through isIsZan and isIsFollow.
         */
        private boolean isZan;
        private boolean isFollow;
        private String summary;
        /**
         * Dividing score by scoreCount when scoreCount is 0f does not throw. It yields Infinity,
         * or NaN if score is also 0f.
         */
        private float score;
        private float scoreCount;
        private String scoreInfo;
        private String bankId;
        private float bgmDuration;
        private String title;
        private String coverImg;
        private String backImg;
        private String customCoverImg;
        private String customBackImg;
        /**
         * The two custom-image switches differ in type: int here and float for useCustomBack. 0
         * and 1 are exact in both, so equality tests still work.
         */
        private int useCustomCover;
        private float useCustomBack;
        private float resourceType;
        private float isTop;
        private float isHot;
        private float displayOrder;
        private float isDel;
        /**
         * createTime and sueTime stay raw strings; no date format is parsed or checked.
         */
        private String createTime;
        private boolean issue;
        private String resourceId;
        private String resourcelrc;
        private String sueTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns the float as stored. String concatenation prints 123f as "123.0", so cast to
         * long first when showing an id.
         */
        public float getUserId() {
            return userId;
        }

        public void setUserId(float userId) {
            this.userId = userId;
        }

        public float getRanknum() {
            return ranknum;
        }

        public void setRanknum(float ranknum) {
            this.ranknum = ranknum;
        }

        public String getRankimg() {
            return rankimg;
        }

        public void setRankimg(String rankimg) {
            this.rankimg = rankimg;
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

        public String getUserReadLevel() {
            return userReadLevel;
        }

        public void setUserReadLevel(String userReadLevel) {
            this.userReadLevel = userReadLevel;
        }

        public float getScoreCount() {
            return scoreCount;
        }

        public void setScoreCount(float scoreCount) {
            this.scoreCount = scoreCount;
        }

        public float getCount() {
            return count;
        }

        public void setCount(float count) {
            this.count = count;
        }

        public float getFollowCount() {
            return followCount;
        }

        public void setFollowCount(float followCount) {
            this.followCount = followCount;
        }

        public float getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(float commentCount) {
            this.commentCount = commentCount;
        }

        public int getPlayCount() {
            return playCount;
        }

        public void setPlayCount(int playCount) {
            this.playCount = playCount;
        }

        public boolean isIsZan() {
            return isZan;
        }

        public void setIsZan(boolean isZan) {
            this.isZan = isZan;
        }

        public boolean isIsFollow() {
            return isFollow;
        }

        public void setIsFollow(boolean isFollow) {
            this.isFollow = isFollow;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public float getScore() {
            return score;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public String getScoreInfo() {
            return scoreInfo;
        }

        public void setScoreInfo(String scoreInfo) {
            this.scoreInfo = scoreInfo;
        }

        public String getBankId() {
            return bankId;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public float getBgmDuration() {
            return bgmDuration;
        }

        public void setBgmDuration(float bgmDuration) {
            this.bgmDuration = bgmDuration;
        }

        public float getCategory() {
            return category;
        }

        public void setCategory(float category) {
            this.category = category;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public int getUseCustomCover() {
            return useCustomCover;
        }

        public void setUseCustomCover(int useCustomCover) {
            this.useCustomCover = useCustomCover;
        }

        public String getCustomCoverImg() {
            return customCoverImg;
        }

        public void setCustomCoverImg(String customCoverImg) {
            this.customCoverImg = customCoverImg;
        }

        public String getBackImg() {
            return backImg;
        }

        public void setBackImg(String backImg) {
            this.backImg = backImg;
        }

        public float getUseCustomBack() {
            return useCustomBack;
        }

        public void setUseCustomBack(float useCustomBack) {
            this.useCustomBack = useCustomBack;
        }

        public String getCustomBackImg() {
            return customBackImg;
        }

        public void setCustomBackImg(String customBackImg) {
            this.customBackImg = customBackImg;
        }

        public String getResourceId() {
            return resourceId;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public String getResourcelrc() {
            return resourcelrc;
        }

        public void setResourcelrc(String resourcelrc) {
            this.resourcelrc = resourcelrc;
        }

        public float getResourceType() {
            return resourceType;
        }

        public void setResourceType(float resourceType) {
            this.resourceType = resourceType;
        }

        /**
         * isTop, isHot and isDel are float flags; compare them with 1f or 0f, which floats hold
         * exactly.
         */
        public float getIsTop() {
            return isTop;
        }

        public void setIsTop(float isTop) {
            this.isTop = isTop;
        }

        public float getIsHot() {
            return isHot;
        }

        public void setIsHot(float isHot) {
            this.isHot = isHot;
        }

        public float getDisplayOrder() {
            return displayOrder;
        }

        public void setDisplayOrder(float displayOrder) {
            this.displayOrder = displayOrder;
        }

        public float getIsDel() {
            return isDel;
        }

        public void setIsDel(float isDel) {
            this.isDel = isDel;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Defaults to false until set; unlike most flags in this class it is a boolean, not a
         * number.
         */
        public boolean isIssue() {
            return issue;
        }

        public void setIssue(boolean issue) {
            this.issue = issue;
        }

        /**
         * Returns the raw string, which is null if never set.
         */
        public String getSueTime() {
            return sueTime;
        }

        public void setSueTime(String sueTime) {
            this.sueTime = sueTime;
        }
    }
}
