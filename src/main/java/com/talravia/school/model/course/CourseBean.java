/*
 * Holds one answer record for a question in a course chapter: the item answered, the answer
 * chosen, the time taken, and the course, chapter, user and per-user record ids it belongs to. It
 * is a mutable bean with only the default constructor, so every field is null or zero until a
 * setter fills it.
 */
package com.talravia.school.model.course;

public class CourseBean {
    /**
     * 大题id
     */
    private String itemId;
    /**
     * 章节做题人id
     */
    private int courseUserItemId;
    /**
     * 用户选择的答案
     */
    private String selectAnswer;
    /**
     * 做题时间
     */
    private long useTime;
    /**
     * 课程id
     */
    private int courseId;
    /**
     * 章节id
     */
    private int courseChildId;
    /**
     * 用户id
     */
    private int userId;


    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public int getCourseUserItemId() {
        return courseUserItemId;
    }

    public void setCourseUserItemId(int courseUserItemId) {
        this.courseUserItemId = courseUserItemId;
    }

    public String getSelectAnswer() {
        return selectAnswer;
    }

    public void setSelectAnswer(String selectAnswer) {
        this.selectAnswer = selectAnswer;
    }

    public long getUseTime() {
        return useTime;
    }

    /**
     * Takes a long, unlike the int ids, so large time values are not cut down. The unit is not
     * fixed by this class.
     */
    public void setUseTime(long useTime) {
        this.useTime = useTime;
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

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
