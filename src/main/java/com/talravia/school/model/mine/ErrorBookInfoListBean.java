package com.talravia.school.model.mine;

/**
 * The questions of one wrong-answer book entry (UserApi.getMyErrBookBankList).
 */
public class ErrorBookInfoListBean {

    /** One question of the book (VideoHomework.bookList). */
    public static class BookListBean {
    }
}
