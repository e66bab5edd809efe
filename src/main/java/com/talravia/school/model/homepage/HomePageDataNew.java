package com.talravia.school.model.homepage;

import com.talravia.school.model.course.RecommendCourseBean;

import java.util.List;

/**
 * A block of the home page's newest data (CommonApi.homepageDataNew): one subject of the home
 * page, its class type (1 to 5, in the order of the page's subject rows), title and courses.
 */
public class HomePageDataNew {
    /**
     * Nothing here checks classType against 1..5; any value is kept as given.
     */
    private int classType;
    private String title;
    private List<RecommendCourseBean> courseList;

    public int getClassType() {
        return classType;
    }

    public String getTitle() {
        return title;
    }

    public List<RecommendCourseBean> getCourseList() {
        return courseList;
    }
}
