/*
 * Describes one task row for a list built with the BaseRecyclerViewAdapterHelper library. A row
 * has category and task ids, captions, sort keys, an icon, a finish value, score amounts, an
 * action, a button caption, a log id and a list of Content titles. By implementing
 * MultiItemEntity, it reports its view type through getItemType, which a multi-item adapter reads
 * to pick the layout for each row. The view type comes from the type field, and isLast is a
 * separate flag set by callers; nothing here derives either of them from the other fields.
 */
package com.talravia.school.model.task;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MyTaskListBean implements MultiItemEntity {

    /**
     * Starts at 1, so any bean on which setType is never called reports item type 1 to the
     * adapter.
     */
    private int type = 1;

    private int categoryId;
    private String categoryCaption;
    private int categorySort;
    private int taskId;
    private String taskCaption;
    private int taskSort;
    private String taskIcon;
    /**
     * isFinish is an int, not a boolean, and no method maps it to true or false; callers compare
     * the raw value.
     */
    private int isFinish;
    private int actScore;
    private int goldScore;
    private int expScore;
    private int action;
    private String btnCaption;
    private List<Content> items;
    private int taskLogId;

    public int getTaskLogId() {
        return taskLogId;
    }

    public void setTaskLogId(int taskLogId) {
        this.taskLogId = taskLogId;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public List<Content> getItems() {
        return items;
    }

    public void setItems(List<Content> items) {
        this.items = items;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryCaption() {
        return categoryCaption;
    }

    public void setCategoryCaption(String categoryCaption) {
        this.categoryCaption = categoryCaption;
    }

    public int getCategorySort() {
        return categorySort;
    }

    public void setCategorySort(int categorySort) {
        this.categorySort = categorySort;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getTaskCaption() {
        return taskCaption;
    }

    public void setTaskCaption(String taskCaption) {
        this.taskCaption = taskCaption;
    }

    public int getTaskSort() {
        return taskSort;
    }

    public void setTaskSort(int taskSort) {
        this.taskSort = taskSort;
    }

    public String getTaskIcon() {
        return taskIcon;
    }

    public void setTaskIcon(String taskIcon) {
        this.taskIcon = taskIcon;
    }

    public int getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }

    public int getActScore() {
        return actScore;
    }

    public void setActScore(int actScore) {
        this.actScore = actScore;
    }

    public int getGoldScore() {
        return goldScore;
    }

    public void setGoldScore(int goldScore) {
        this.goldScore = goldScore;
    }

    public int getExpScore() {
        return expScore;
    }

    public void setExpScore(int expScore) {
        this.expScore = expScore;
    }

    public String getBtnCaption() {
        return btnCaption;
    }

    public void setBtnCaption(String btnCaption) {
        this.btnCaption = btnCaption;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * getType and getItemType both return this same field. Apart from the initializer, setType is
     * the only place it changes, so it is the one way to alter the type the adapter sees.
     */
    public int getType() {
        return type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    /**
     * Holds just a title string; it is not Serializable, and neither is the enclosing class.
     */
    public static class Content {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    private boolean isLast;

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }
}
