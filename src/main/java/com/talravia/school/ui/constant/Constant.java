/*
 * Shared integer codes for the app: the expected response code, read and like permission kinds,
 * banner and recommendation types, message defaults, ranking scopes and item kinds, detail-screen
 * click kinds, pager sizes and guide-page steps. Values repeat across groups (many groups start at
 * 1), so a value means something only together with its group.
 */
package com.talravia.school.ui.constant;

public class Constant {
    //返回的code
    public static int RESPONSE_RESULT_OK=200;

    //读用户点读权限
    public static final int READ_TYPE_FOLLOW=1;//有点读权限
    public static final int READ_TYPE_FOLLOW_NOT=2;//没有点读权限
    public static final int READ_TYPE_ZAN=3;//有点赞权限
    public static final int READ_TYPE_ZAN_NOT=4;//没有点赞权限

    //封面的轮播图
    public static final int READ_BANNER_TYPE=8;
    /**
     * Banner placement: 1 for the home page, 2 for the category page.
     */
    public static final int READ_BANNER_TYPE_HOME=1;
    public static final int READ_BANNER_TYPE_CLASSIFY=2;

    //首页独赏，推荐的type
    public static final int ALOUD_TYPE_RECOMMEND=1;
    public static final int ALOUD_TYPE_INSTEREST=2;

    //读消息type
    public static final int READ_MESSAGE_TYPE_DEFAULT=1;//默认点读消息
    /**
     * Message defaults: type 1, business type 1, and platform 0 for messages from the front end.
     */
    public static final int READ_MESSAGE_BUSINESSTYPE_DEFAULT=1;//默认点读消息
    public static final int READ_MESSAGE_PLATFORM_DEFAULT=0;//默认点读消息来自前台口

    //包接受分区使用
    public static final int RANK_ITEM_TYPE=2;//保接受分区使用
    public static final int RANK_ITEM_TYPE_TOP=1;//包接受总使用

    //背诵打榜分区
    public static final int RECITE_CONTENT_RANK_TYPE_0=0;
    /**
     * Ranking scope: 1 overall, 2 grade, 3 class.
     */
    public static final int RECITE_CONTENT_RANK_TYPE_1=1;//总榜
    public static final int RECITE_CONTENT_RANK_TYPE_2=2;//年级榜
    public static final int RECITE_CONTENT_RANK_TYPE_3=3;//班级榜

    //v_recite 背诵打榜分区 item的类型
    public static final int RECITE_CONTENT_ITEM_TYPE_TOP=1;//内容分三类
    public static final int RECITE_CONTENT_ITEM_TYPE_MIDDLE=2;
    public static final int RECITE_CONTENT_ITEM_TYPE_BOTTOM=3;

    //朗读详情点击item类型
    public static final int DETAIL_ITEM_TYPE_FOLLOW=1;//点击跟读
    public static final int DETAIL_ITEM_TYPE_ZAN=2;//点击打榜zan
    public static final int DETAIL_ITEM_TYPE_COMMENT=3;//点击评论
    public static final int DETAIL_ITEM_TYPE_SUBMIT=4;//点击保存并发表
    public static final int DETAIL_ITEM_TYPE_SCORE=5;//点击分数

    //朗读等级
    public static final int DETAIL_READING_CLASSIFY=0;//点读分类
    //无限轮播
    public static final int DETAIL_VIEW_PAGER_COUNT=1000000;
    //默认值
    public static final int DETAIL_VIEW_PAGER=300000;
    public static final int DETAIL_VIEW_PAGER_2=500000;

    //指引页式样
    public static final int READ_GUIDE_PAGE_FIRST=1;//第一页
    public static final int READ_GUIDE_PAGE_SECOND=2;//第二页
    public static final int READ_GUIDE_PAGE_THIRD=3;//第三页

    //指引页面点击跳转类型
    public static final int READ_GUIDE_TYPE_READING=1;//首页去朗读
    public static final int READ_GUIDE_TYPE_DICTATION=2;//最后页去听写

}
