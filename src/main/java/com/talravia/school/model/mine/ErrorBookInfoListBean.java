package com.talravia.school.model.mine;

/**
 * The questions of one wrong-answer book entry (UserApi.getMyErrBookBankList).
 */
public class ErrorBookInfoListBean {
}
