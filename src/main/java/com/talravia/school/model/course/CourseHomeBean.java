/*
 * Holds one page of a category's course list: totalCount counts every course across pages, while
 * courseList carries only this page's rows, each a CourseListBean with its id, name, picture,
 * teacher name and price.
 */
package com.talravia.school.model.course;

import java.util.List;

/**
 * A page of the courses of a category (CourseApi.getCourseHomeList).
 */
public class CourseHomeBean {
    private int pageIndex;
    private int pageSize;
    private int totalCount;
    /**
     * Null, not empty, when nothing sets it; the getter hands back this same list, not a copy.
     */
    private List<CourseListBean> courseList;

    public int getTotalCount() {
        return totalCount;
    }

    public List<CourseListBean> getCourseList() {
        return courseList;
    }

    public static class CourseListBean {
        private int id;
        private String courseName;
        private String coursePic;
        private String teachersUserName;
        private double price;

        public int getId() {
            return id;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getCoursePic() {
            return coursePic;
        }

        public String getTeachersUserName() {
            return teachersUserName;
        }

        public double getPrice() {
            return price;
        }
    }
}
