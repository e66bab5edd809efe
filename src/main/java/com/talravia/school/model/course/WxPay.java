package com.talravia.school.model.course;

/**
 * The answer of paying goods with game coins (CourseApi.gameGoodsPay).
 */
public class WxPay {
}
