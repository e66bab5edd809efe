/*
 * Gives one page of the user's courses: total counts every course, myCourseOrderCollectList holds
 * this page's rows, and each row carries the int flags isbuy, isLive and isRecord together with
 * its purchase, expiry, live and course time strings. All fields are read-only.
 */
package com.talravia.school.model.mine;

import java.util.List;

/**
 * A page of the user's bought or collected courses (UserApi.GetMyCourseList).
 */
public class MineCourseListBean {
    private int total;
    private List<MyCourseOrderCollectListBean> myCourseOrderCollectList;

    public int getTotal() {
        return total;
    }

    public List<MyCourseOrderCollectListBean> getMyCourseOrderCollectList() {
        return myCourseOrderCollectList;
    }

    /**
     * One course row of the mine page. isbuy is 1 for a bought course; isLive is 0 for a recorded
     * course, 1 while its live class runs and 2 after it.
     */
    public static class MyCourseOrderCollectListBean {
        private int id;
        private String title;
        private String coverImg;
        /**
         * Read through isIsbuy, which despite its is-prefix returns this int, so callers test it
         * against 1 rather than using it as a boolean.
         */
        private int isbuy;
        private int isLive;
        /**
         * An int flag like isbuy and isLive; the only boolean of the row is visibleGoLearn.
         */
        private int isRecord;
        /**
         * One String, not a list, even though its name is plural.
         */
        private String childIds;
        private String exmsg;
        private int cbid;
        private boolean visibleGoLearn;
        /**
         * All six times are kept as Strings, so ordering or comparing them needs parsing first; an
         * absent one is null.
         */
        private String payTime;
        private String expirationDate;
        private String liveStartTime;
        private String liveEndTime;
        private String courseStartTime;
        private String courseEndTime;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public int isIsbuy() {
            return isbuy;
        }

        public int getIsLive() {
            return isLive;
        }

        public int getIsRecord() {
            return isRecord;
        }

        public String getChildIds() {
            return childIds;
        }

        public String getExmsg() {
            return exmsg;
        }

        public int getCbid() {
            return cbid;
        }

        public boolean isVisibleGoLearn() {
            return visibleGoLearn;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getExpirationDate() {
            return expirationDate;
        }

        public String getLiveStartTime() {
            return liveStartTime;
        }

        public String getLiveEndTime() {
            return liveEndTime;
        }

        public String getCourseStartTime() {
            return courseStartTime;
        }

        public String getCourseEndTime() {
            return courseEndTime;
        }
    }
}
