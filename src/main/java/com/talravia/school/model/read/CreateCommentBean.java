package com.talravia.school.model.read;

/**
 * The comment that the server made of a createComment call, as it would show in the list.
 */
public class CreateCommentBean {
    private int id;
    private int parentId;
    private int commentedObjectId;
    private int tenantTypeId;
    private int userId;
    private String userName;
    private String headurl;
    private String body;
    /**
     * friendlyDate is display text as received and is not parsed here, so don't use it for
     * ordering.
     */
    private String friendlyDate;
    /**
     * likeCount and zan are set separately and nothing links them. When zan flips from false to
     * true, likeCount must rise by one with it, for example from 4 to 5.
     */
    private int likeCount;
    private boolean zan;
    /**
     * childCommentCount is a stored number, not counted from any list here; it stays as last set.
     */
    private int childCommentCount;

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
}
