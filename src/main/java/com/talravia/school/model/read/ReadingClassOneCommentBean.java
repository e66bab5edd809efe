package com.talravia.school.model.read;

import java.util.List;

/**
 * One page of the comments on a work: totalCount counts them all; each comment carries its
 * replies.
 */
public class ReadingClassOneCommentBean {
    private int totalCount;
    private List<CommentsBean> comments;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
    }

    /**
     * A comment on a work, with its like count, whether the asking user liked it, and its replies.
     */
    public static class CommentsBean {
        private int id;
        private int parentId;
        private int commentedObjectId;
        private int tenantTypeId;
        private int userId;
        private String userName;
        private String headurl;
        private String body;
        private String friendlyDate;
        private int likeCount;
        private boolean zan;
        private int childCommentCount;
        private List<CommentsChildBean> childComments;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public int getCommentedObjectId() {
            return commentedObjectId;
        }

        public void setCommentedObjectId(int commentedObjectId) {
            this.commentedObjectId = commentedObjectId;
        }

        public int getTenantTypeId() {
            return tenantTypeId;
        }

        public void setTenantTypeId(int tenantTypeId) {
            this.tenantTypeId = tenantTypeId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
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

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public String getFriendlyDate() {
            return friendlyDate;
        }

        public void setFriendlyDate(String friendlyDate) {
            this.friendlyDate = friendlyDate;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public boolean isZan() {
            return zan;
        }

        public void setZan(boolean zan) {
            this.zan = zan;
        }

        public int getChildCommentCount() {
            return childCommentCount;
        }

        public void setChildCommentCount(int childCommentCount) {
            this.childCommentCount = childCommentCount;
        }

        public List<CommentsChildBean> getChildComments() {
            return childComments;
        }

        public void setChildComments(List<CommentsChildBean> childComments) {
            this.childComments = childComments;
        }
    }

    /**
     * A reply to a comment; parent marks the comment itself when it heads the reply list.
     */
    public static class CommentsChildBean {
        private int id;
        private int parentId;
        private int commentedObjectId;
        private int userId;
        private String userName;
        private String headurl;
        private String body;
        private String friendlyDate;
        private int likeCount;
        private boolean zan;
        private boolean parent;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public int getCommentedObjectId() {
            return commentedObjectId;
        }

        public void setCommentedObjectId(int commentedObjectId) {
            this.commentedObjectId = commentedObjectId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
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

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public String getFriendlyDate() {
            return friendlyDate;
        }

        public void setFriendlyDate(String friendlyDate) {
            this.friendlyDate = friendlyDate;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public boolean isZan() {
            return zan;
        }

        public void setZan(boolean zan) {
            this.zan = zan;
        }

        public boolean isParent() {
            return parent;
        }

        public void setParent(boolean parent) {
            this.parent = parent;
        }
    }
}
