package com.talravia.school.ui.mine.bean;

/**
 * The answer of a course exchange through a coupon (CourseApi); no screen of this tree reads its
 * fields.
 */
public class ExChangeBean {
}
