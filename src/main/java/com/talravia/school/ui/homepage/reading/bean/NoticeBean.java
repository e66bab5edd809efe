package com.talravia.school.ui.homepage.reading.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One page of a user's reading messages.
 */
public class NoticeBean {
    private int totalCount;
    private List<MyMsgListBean> myMsgList;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<MyMsgListBean> getMyMsgList() {
        return myMsgList;
    }

    public void setMyMsgList(List<MyMsgListBean> myMsgList) {
        this.myMsgList = myMsgList;
    }

    /**
     * A message; its type (1 follow, 2 like, 3 comment, 4 and 5 submitted works) is its row type,
     * isRead 0 unread and 1 read.
     */
    public static class MyMsgListBean implements MultiItemEntity {
        private int id;
        private int type;
        private String userName;
        private String headurl;
        private int level;
        private int score;
        private String senddata;
        private int isRead;
        private String msgImg;
        private int zancount;
        private String title;
        /** The user's own work that the message is about (0 when none), its text and its recording. */
        private int workId;
        private String summary;
        private String workUrl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getHeadurl() {
            return headurl;
        }

        public void setHeadurl(String headurl) {
            this.headurl = headurl;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getSenddata() {
            return senddata;
        }

        public void setSenddata(String senddata) {
            this.senddata = senddata;
        }

        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public String getMsgImg() {
            return msgImg;
        }

        public void setMsgImg(String msgImg) {
            this.msgImg = msgImg;
        }

        public int getZancount() {
            return zancount;
        }

        public void setZancount(int zancount) {
            this.zancount = zancount;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getWorkId() {
            return workId;
        }

        public String getSummary() {
            return summary;
        }

        public String getWorkUrl() {
            return workUrl;
        }

        @Override
        public int getItemType() {
            return type;
        }
    }
}
