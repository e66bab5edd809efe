/*
 * A serializable list row for a multi-item adapter from the com.chad.library package. The adapter
 * asks getItemType for the layout to use, and that returns the same type field that getType and
 * setType read and write. Each row carries unit and ranking codes, a title, and completion as both
 * text and a number. It also has display flags for finished, visible, top and bottom visibility
 * and last position, all starting false, with type starting at 1.
 */
package com.talravia.school.model.homepage;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class DictationListBean implements Serializable, MultiItemEntity {

    private int unitCode;
    private String rankingCode;
    private String title;
    private String degreeOfCompletion;
    /**
     * Held apart from the degreeOfCompletion text, and no setter keeps the two in step, so a
     * caller that changes one must set the other too.
     */
    private int degreeOfCompletionValue;
    private boolean isOver = false;
    private String typeStr;

    private int vipShow;

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public int getVipShow() {
        return vipShow;
    }

    public void setVipShow(int vipShow) {
        this.vipShow = vipShow;
    }

    public boolean isVisibleBottom() {
        return isVisibleBottom;
    }

    public void setVisibleBottom(boolean visibleBottom) {
        isVisibleBottom = visibleBottom;
    }

    public boolean isVisibleTop() {
        return isVisibleTop;
    }

    public void setVisibleTop(boolean visibleTop) {
        isVisibleTop = visibleTop;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    /**
     * Plain stored flags with no link to each other or to type; setting one leaves the others
     * unchanged.
     */
    private boolean isVisible = false;
    private boolean isVisibleBottom = false;
    private boolean isVisibleTop = false;

    // Also returned as the multi-item view type
    private int type = 1;
    private boolean isLast = false;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isOver() {
        return isOver;
    }

    public void setOver(boolean over) {
        isOver = over;
    }

    public int getUnitCode() {
        return unitCode;
    }

    public void setUnitCode(int unitCode) {
        this.unitCode = unitCode;
    }

    public String getRankingCode() {
        return rankingCode;
    }

    public void setRankingCode(String rankingCode) {
        this.rankingCode = rankingCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDegreeOfCompletion() {
        return degreeOfCompletion;
    }

    public void setDegreeOfCompletion(String degreeOfCompletion) {
        this.degreeOfCompletion = degreeOfCompletion;
    }

    public int getDegreeOfCompletionValue() {
        return degreeOfCompletionValue;
    }

    public void setDegreeOfCompletionValue(int degreeOfCompletionValue) {
        this.degreeOfCompletionValue = degreeOfCompletionValue;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
