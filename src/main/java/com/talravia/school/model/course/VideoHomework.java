/*
 * Holds one course item's homework summary: ids, name, two progress counters and a list of book
 * entries typed as ErrorBookInfoListBean.BookListBean, with plain getters and setters and no
 * checks.
 */
package com.talravia.school.model.course;

import com.talravia.school.model.mine.ErrorBookInfoListBean;

import java.util.List;

public class VideoHomework {

    private int courseId;
    private String courseName;
    private int courseChildId;
    /**
     * No relation between the counters is enforced. Computing alreadyDone * 100 / totalDone with
     * totalDone at 0 throws ArithmeticException.
     */
    private int alreadyDone;
    private int totalDone;
    private List<ErrorBookInfoListBean.BookListBean> bookList;

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getCourseChildId() {
        return courseChildId;
    }

    public void setCourseChildId(int courseChildId) {
        this.courseChildId = courseChildId;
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

    public List<ErrorBookInfoListBean.BookListBean> getBookList() {
        return bookList;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getBookList.
     */
    public void setBookList(List<ErrorBookInfoListBean.BookListBean> bookList) {
        this.bookList = bookList;
    }

}
