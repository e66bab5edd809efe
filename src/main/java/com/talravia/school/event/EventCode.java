/*
 * Integer constants 1 to 8 that tag app events; fields in an interface are implicitly public
 * static final, and the values must stay distinct for one code to be told from another.
 */
package com.talravia.school.event;

public interface EventCode {


    int READING_TO_RECOMMEND = 1;   //推荐页刷新事件

    int READING_TO_UPDATA_FRAGMENT = 2;   //更新事件

    int READING_RANK_FRAGMENT_TO_CENTER = 3;  //阅读中心跳转消息

    int READING_RANK_TO_UP_DATE_MYINFO = 4;   //更改个人信息头像呢称成功

    int READING_HOME_MESSAGE_COUNT = 5;  //阅读,获取消息数量

    int RECITE_RANK_FRAGMENT_TO_CENTER = 6;  //跳转到阅读

    int RECITE_RANK_FRAGMENT_TO_MY_INFO = 7;   //跳转到我的页面

    int RECITE_LIST_ACCRARY = 8;   //列表里准确率预览


}
