/*
 * Holds one page of a course's chapter items, together with paging counters, a QR code image
 * address and a follow flag. The nested CourseItemListBean describes each chapter item: ids, name,
 * teacher, type, times, lengths, done counts and sort order. No method computes anything; every
 * getter returns the field as stored.
 */
package com.talravia.school.model.course;

import java.util.List;

public class CourseVideoBean {


    /**
     * pageIndex : 0
     * pageSize : 0
     * totalCount : 0
     * CourseItemList : [{"courseUserItemId":0,"id":0,"courseId":0,"courseChildId":0,"itemId":"string","childName":"string","childTeacher":"string","childType":0,"childStartTime":"2019-09-30T06:41:18.630Z","childEndTime":"2019-09-30T06:41:18.630Z","childTimeLength":0,"childDurationTime":0,"alreadyDone":0,"totalDone":0,"childSort":0}]
     * wxqrcode : 微信二维码图片地址
     * wxstatus : true 已关注
     */

    private int pageIndex;
    /**
     * The paging values are only stored. Nothing here checks that courseItemList holds at most
     * pageSize entries or relates totalCount to the list size.
     */
    private int pageSize;
    private int totalCount;
    private String wxqrcode;
    private boolean wxstatus;
    private List<CourseItemListBean> courseItemList;

    public String getWxqrcode() {
        return wxqrcode;
    }

    public void setWxqrcode(String wxqrcode) {
        this.wxqrcode = wxqrcode;
    }

    /**
     * Returns the follow flag, which the sample above shows as true when followed. It defaults to
     * false until set.
     */
    public boolean getWxstatus() {
        return wxstatus;
    }

    public void setWxstatus(boolean wxstatus) {
        this.wxstatus = wxstatus;
    }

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

    public List<CourseItemListBean> getCourseItemList() {
        return courseItemList;
    }

    /**
     * Stores the caller's list itself, so later changes to it show through getCourseItemList. The
     * capitalised parameter name has no effect on behaviour.
     */
    public void setCourseItemList(List<CourseItemListBean> CourseItemList) {
        this.courseItemList = CourseItemList;
    }

    /**
     * Describes one chapter item in the page. The id, courseId, courseChildId and courseUserItemId
     * are separate fields, and none is derived from another here.
     */
    public static class CourseItemListBean {
        /**
         * courseUserItemId : 0
         * id : 0
         * courseId : 0
         * courseChildId : 0
         * itemId : string
         * childName : string
         * childTeacher : string
         * childType : 0
         * childStartTime : 2019-09-30T06:41:18.630Z
         * childEndTime : 2019-09-30T06:41:18.630Z
         * childTimeLength : 0
         * childDurationTime : 0
         * alreadyDone : 0
         * totalDone : 0
         * childSort : 0
         */

        private int courseUserItemId;
        private int id;
        private int courseId;
        private int courseChildId;
        private String itemId;
        private String childName;
        private String childTeacher;
        private int childType;
        /**
         * Start and end times are raw ISO 8601 text with a trailing Z, as in the sample above; no
         * parsing happens here.
         */
        private String childStartTime;
        private String childEndTime;
        /**
         * childTimeLength and childDurationTime are two separate ints with no unit or relation
         * fixed here.
         */
        private int childTimeLength;
        private int childDurationTime;
        /**
         * alreadyDone and totalDone are stored as given; nothing keeps alreadyDone at or below
         * totalDone.
         */
        private int alreadyDone;
        private int totalDone;
        private int childSort;
        /**
         * Only stored, never computed from alreadyDone and totalDone. An item with 3 of 10 done
         * has no 0.3 here unless a caller sets it. The childType rule in the comment is not
         * enforced.
         */
        private double progress; // 课程进度 childType == 1
        /**
         * Also unchecked against childType, so it may be null, or set, for items of any type.
         */
        private String childTimestr; // 直播时间文本 childType == 2
        public String getChildTimestr() {
            return childTimestr;
        }

        public void setChildTimestr(String childTimestr) {
            this.childTimestr = childTimestr;
        }
        public double getProgress() {
            return progress;
        }

        public void setProgress(double progress) {
            this.progress = progress;
        }


        public int getCourseUserItemId() {
            return courseUserItemId;
        }

        public void setCourseUserItemId(int courseUserItemId) {
            this.courseUserItemId = courseUserItemId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public int getCourseChildId() {
            return courseChildId;
        }

        public void setCourseChildId(int courseChildId) {
            this.courseChildId = courseChildId;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getChildName() {
            return childName;
        }

        public void setChildName(String childName) {
            this.childName = childName;
        }

        public String getChildTeacher() {
            return childTeacher;
        }

        public void setChildTeacher(String childTeacher) {
            this.childTeacher = childTeacher;
        }

        public int getChildType() {
            return childType;
        }

        public void setChildType(int childType) {
            this.childType = childType;
        }

        public String getChildStartTime() {
            return childStartTime;
        }

        public void setChildStartTime(String childStartTime) {
            this.childStartTime = childStartTime;
        }

        public String getChildEndTime() {
            return childEndTime;
        }

        public void setChildEndTime(String childEndTime) {
            this.childEndTime = childEndTime;
        }

        public int getChildTimeLength() {
            return childTimeLength;
        }

        public void setChildTimeLength(int childTimeLength) {
            this.childTimeLength = childTimeLength;
        }

        public int getChildDurationTime() {
            return childDurationTime;
        }

        public void setChildDurationTime(int childDurationTime) {
            this.childDurationTime = childDurationTime;
        }

        public int getAlreadyDone() {
            return alreadyDone;
        }

        public void setAlreadyDone(int alreadyDone) {
            this.alreadyDone = alreadyDone;
        }

        public int getTotalDone() {
            return totalDone;
        }

        public void setTotalDone(int totalDone) {
            this.totalDone = totalDone;
        }

        public int getChildSort() {
            return childSort;
        }

        public void setChildSort(int childSort) {
            this.childSort = childSort;
        }

    }
}
