/*
 * Pairs a course id with an ordered list of its chapters, each reduced to an id and a chapter sort
 * position. Both classes are Serializable, so the whole object can be written as one stream.
 * Writing fails with NotSerializableException if the list holds elements that are not
 * serializable.
 */
package com.talravia.school.model.course;

import java.io.Serializable;
import java.util.List;

public class CoursePlayBean implements Serializable {
    private int courseId; // 课程id
    private List<CoursePlay> coursePlayList;

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public List<CoursePlay> getCoursePlayList() {
        return coursePlayList;
    }

    public void setCoursePlayList(List<CoursePlay> coursePlayList) {
        this.coursePlayList = coursePlayList;
    }

    public static class CoursePlay implements Serializable{
        private int id; // id
        private int childSort; // 章节顺序
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getChildSort() {
            return childSort;
        }

        public void setChildSort(int childSort) {
            this.childSort = childSort;
        }

        /**
         * The only constructor, so each CoursePlay is built with both values at once.
         */
        public CoursePlay(int id, int childSort) {
            this.id = id;
            this.childSort = childSort;
        }
    }
}
