/*
 * Wraps the live broadcasts in rows; each LiveBean is also the element type of RecommendCourse's
 * live list, so a change to its fields reaches both.
 */
package com.talravia.school.model.live;

import java.util.ArrayList;

/**
 * The live broadcasts (LiveApi.getLiveList): each row with its title, subject, start time
 * ("yyyy-MM-dd HH:mm") and teacher.
 */
public class LiveList {
    private ArrayList<LiveBean> rows;

    public ArrayList<LiveBean> getRows() {
        return rows;
    }

    public static class LiveBean {
        private int id;
        private String title;
        private String describe;
        /**
         * Kept as text; to be compared as a time it has to be parsed with the pattern of the class
         * comment, and the snake_case field and getter names are used as they stand.
         */
        private String start_time;
        private String teacher_name;
        private String teacher_img;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescribe() {
            return describe;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public String getTeacher_img() {
            return teacher_img;
        }
    }
}
