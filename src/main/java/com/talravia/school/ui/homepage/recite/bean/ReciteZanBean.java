package com.talravia.school.ui.homepage.recite.bean;

/**
 * 点赞结果：点赞状态与点赞数
 */
public class ReciteZanBean {

    private boolean isZan;
    private int zanCount;

    public boolean isZan() {
        return isZan;
    }

    public int getZanCount() {
        return zanCount;
    }
}
