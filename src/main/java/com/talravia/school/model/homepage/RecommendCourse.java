package com.talravia.school.model.homepage;

import com.talravia.school.model.course.RecommendCourseBean;
import com.talravia.school.model.live.LiveList;

import java.util.ArrayList;
import java.util.List;

/**
 * The recommended courses of the home page (CourseApi.getHomeCourse): the live broadcasts and the
 * courses of the class type asked for (0: the hot ones).
 */
public class RecommendCourse {
    /**
     * liveList reuses LiveList.LiveBean, and courseList reuses RecommendCourseBean, so changing
     * either class changes these rows.
     */
    private ArrayList<LiveList.LiveBean> liveList;
    private List<RecommendCourseBean> courseList;

    public ArrayList<LiveList.LiveBean> getLiveList() {
        return liveList;
    }

    public List<RecommendCourseBean> getCourseList() {
        return courseList;
    }
}
