/*
 * Holds one page of lessons for a category, in the shape of the JSON sample below: paging numbers,
 * a base URL, the category type, the lesson entries and the ids of the hottest lessons.
 * LessonRecitesBean is one lesson entry. It implements MultiItemEntity, so a multi-type
 * BaseQuickAdapter picks each entry's layout from getItemType. Every member is a plain field with
 * a getter and setter and no checks, and the list getters return the stored list itself, or null
 * when none was set.
 */
package com.talravia.school.ui.homepage.recite.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 分类内/出 课程
 */

public class ClassInOrOutBean {

    /**
     * totalCount : 3190
     * pageIndex : 1
     * pageSize : 10
     * lessonRecites : [{"caption":"静夜思","category":2,"imageCount":5,"imageCountPath":"jys0202/jys0202-5.png","smallImage":1,"smallImagePath":"jys0202/jys0202-small-1.png"},{"caption":"静夜思","category":2,"imageCount":5,"imageCountPath":"jys0202/jys0202-5.png","smallImage":1,"smallImagePath":"jys0202/jys0202-small-1.png"},{"caption":"静夜思","category":2,"imageCount":5,"imageCountPath":"jys0202/jys0202-5.png","smallImage":1,"smallImagePath":"jys0202/jys0202-small-1.png"},{"caption":"静夜思","category":2,"imageCount":5,"imageCountPath":"jys0202/jys0202-5.png","smallImage":1,"smallImagePath":"jys0202/jys0202-small-1.png"}]
     */

    private String baseUrl;
    private int lessType;//课程分类
    /**
     * Nothing here computes pages from totalCount, pageIndex and pageSize; with the sample's 3190
     * and page size 10 there would be 319 pages.
     */
    private int totalCount;
    private int pageIndex;
    private int pageSize;
    private List<LessonRecitesBean> lessonRecites;
    /**
     * Ids are kept as strings, the same type as LessonRecitesBean.lessonId.
     */
    private List<String> hotReciteLesson;//最热课程Id集合

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public int getLessType() {
        return lessType;
    }

    public void setLessType(int lessType) {
        this.lessType = lessType;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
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

    public List<LessonRecitesBean> getLessonRecites() {
        return lessonRecites;
    }

    public void setLessonRecites(List<LessonRecitesBean> lessonRecites) {
        this.lessonRecites = lessonRecites;
    }

    public List<String> getHotReciteLesson() {
        return hotReciteLesson;
    }

    public void setHotReciteLesson(List<String> hotReciteLesson) {
        this.hotReciteLesson = hotReciteLesson;
    }

    /**
     * One lesson in the list. It combines catalogue data from the sample (caption, category, image
     * names) with the user's state for that lesson: correct rate, recited count, recited flag, VIP
     * flag, and list-position flags such as isLast.
     */
    public static class LessonRecitesBean implements MultiItemEntity {
        /**
         * caption : 静夜思
         * category : 2
         * imageCount : 5
         * imageCountPath : jys0202/jys0202-5.png
         * smallImage : 1
         * smallImagePath : jys0202/jys0202-small-1.png
         */

        private boolean isLast; // 该课程是否是在该分类下最后一个课程
        private boolean isFree; //是否免费课程课程
        private boolean hasLessons; //是否有未完成的课程
        /**
         * This is an int rather than a boolean, and nothing in this class limits its values.
         */
        private int vipShow;//是否需要VIP才能背诵
        /**
         * position, myIndex and isLast are only stored here; this class does not derive them from
         * the list the entry sits in.
         */
        private int position;
        /**
         * Defaults to 2, so every entry reports view type 2 to the adapter until setItemType
         * changes it.
         */
        private int itemType = 2;
        private String lessonId;
        private String caption;//课程名称
        /**
         * A plain double that this class neither scales nor bounds.
         */
        private double correctRate;//正确率
        private int recitedCount;
        private int category;
        private int imageCount;
        private String imageCountPath;
        /**
         * In the sample, smallImage and imageCount are numbers stored beside image file names that
         * repeat the same number, as with imageCount 5 and jys0202-5.png.
         */
        private int smallImage;
        private String smallImagePath;
        /**
         * Only 0 and 1 are described, and no other value is rejected.
         */
        private int isRecited;//课程背诵状态（是否已经背诵完成）0：没背诵，1：已完成
        private int myIndex;


        public int getVipShow() {
            return vipShow;
        }

        public void setVipShow(int vipShow) {
            this.vipShow = vipShow;
        }

        public boolean isHasLessons() {
            return hasLessons;
        }

        public void setHasLessons(boolean hasLessons) {
            this.hasLessons = hasLessons;
        }

        public int getMyIndex() {
            return myIndex;
        }

        public void setMyIndex(int myIndex) {
            this.myIndex = myIndex;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public boolean isLast() {
            return isLast;
        }

        public void setLast(boolean last) {
            isLast = last;
        }

        /**
         * Changes the view type that getItemType returns; no other member reads itemType.
         */
        public void setItemType(int itemType) {
            this.itemType = itemType;
        }


        public boolean isFree() {
            return isFree;
        }

        public void setFree(boolean free) {
            isFree = free;
        }


        public String getLessonId() {
            return lessonId;
        }

        public void setLessonId(String lessonId) {
            this.lessonId = lessonId;
        }

        public double getCorrectRate() {
            return correctRate;
        }

        public void setCorrectRate(double correctRate) {
            this.correctRate = correctRate;
        }

        public int getRecitedCount() {
            return recitedCount;
        }

        public void setRecitedCount(int recitedCount) {
            this.recitedCount = recitedCount;
        }

        public String getCaption() {
            return caption;
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public int getImageCount() {
            return imageCount;
        }

        public void setImageCount(int imageCount) {
            this.imageCount = imageCount;
        }

        public String getImageCountPath() {
            return imageCountPath;
        }

        public void setImageCountPath(String imageCountPath) {
            this.imageCountPath = imageCountPath;
        }

        public int getSmallImage() {
            return smallImage;
        }

        public void setSmallImage(int smallImage) {
            this.smallImage = smallImage;
        }

        public String getSmallImagePath() {
            return smallImagePath;
        }

        public void setSmallImagePath(String smallImagePath) {
            this.smallImagePath = smallImagePath;
        }

        public int getIsRecited() {
            return isRecited;
        }

        public void setIsRecited(int isRecited) {
            this.isRecited = isRecited;
        }

        /**
         * Required by MultiItemEntity; returns itemType unchanged, which is 2 by default.
         */
        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
