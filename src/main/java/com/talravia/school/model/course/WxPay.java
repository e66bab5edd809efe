package com.talravia.school.model.course;

/**
 * The answer of a purchase with game coins (CourseApi.gameGoodsPay); no screen of this tree reads
 * its fields.
 */
public class WxPay {
}
