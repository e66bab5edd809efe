/*
 * Defines the string identifiers that separate parts of the program use to announce events to each
 * other; the file's own comments call several of them broadcasts. Nothing here has state or
 * behavior: each field is a public static final String set from a literal, so it is a compile-time
 * constant that the compiler copies into every class that reads it. A sender and a listener only
 * meet when both use exactly the same text, so what counts is the value, not the field name or the
 * dotted prefix. The values use several different leading segments, so a shared prefix does not
 * mark a group.
 */
package basic.common.config;

/**
 * The class declares no constructor and no instance members, so all use goes through the static
 * fields; an instance could be created through the default constructor but would hold nothing.
 */
public class IntentConstants {
    /**
     * The string, not the field name, is what a listener compares. Here the value also has an
     * extra trailing segment the name lacks. Renaming a field changes nothing at run time, while
     * editing a value changes which listeners react. Because values are inlined, any class
     * compiled against the old text keeps the old text until it is rebuilt.
     */
    public static final String ACTION_CLEAR_QUOTE = "com.lianxi.action_clear_quote_im";
    public static final String ACTION_OTHER_PERSON_SETTING = "com.lianxi.action_other_person_setting";
    public static final String ACTION_SAVE_IMG_TO_GALLERY = "com.lianxi.action_save_img_to_gallery";
    /**
     * Some values embed the upper-case field name after a lower-case prefix, as this one ends in
     * ACTION_DELETE_COLLECT, while others are all lower-case. Matching is case-sensitive, so each
     * value has to be copied exactly and not normalized to one style.
     */
    public static final String ACTION_DELETE_COLLECT = "com.lianxi.action.ACTION_DELETE_COLLECT";
    public static final String ACTION_DELETE_IMG_GALLERY = "com.lianxi.action.ACTION_DELETE_IMG_GALLERY";
    public static final String ACTION_IM_LOCATION = "com.lianxi.calendar.action.im.location";// 地图
    public static final String ACTION_IM_SCHEDULE = "com.lianxi.calendar.action.im.schedule";// 日程
    public static final String ACTION_IM_TASK = "com.lianxi.calendar.action.im.task";// 任务
    public static final String ACTION_IM_APPOINTMENT = "com.lianxi.calendar.action.im.appointment";// 约会
    public static final String ACTION_IM_CREATE_DYNAMIC = "com.lianxi.calendar.action.im.create.dynamic";// 动态投票/
    public static final String ACTION_IM_CREATE_DISCUSS = "com.lianxi.calendar.action.im.create.discuss";// 话题

    /**
     * The doubled action segment is part of this literal, as it is in several later values. A
     * listener matches it only when the doubled segment is kept.
     */
    public static final String ACTION_ACCEPT_ACTIVITY_FINISH = "com.lianxi.action.action.ACTION_ACCEPT_ACTIVITY_FINISH";
    public static final String ACTION_GOTO_LOGIN_AFTER_REWARD = "com.lianxi.action.login.after.reward";

    /**
     * Because each field is a constant expression, it can be used as a case label when switching
     * over an action string. Two fields with equal text cannot both be labels in the same switch,
     * because that is a duplicate label.
     */
    public static final String ACTION_APP_START = "com.lianxi.action.action.ACTION_APP_START";
    public static final String ACTION_FINISH_MAIN_ACT = "com.lianxi.action.finish.main.act";

    /**
     * 更新客户端广告页广播
     */
    public static final String ACTION_CLEAR_UPDATE_CLIENT_OFFICE = "com.lianxi.action.clear.update.client.office";
    public static final String ACTION_CHECK_UPDATE_OFFICE = "com.lianxi.action.check.update.lxhelp";
    public static final String ACTION_UPGRADE_CLIENT = "com.lianxi.action.upgrade.client";
    public static final String ACTION_VIEW = "com.talravia.school.action.view";// 更改个人信息
    /**
     * 发广播更新界面
     */
    public static final String ACTION_UPDATE_MY_PROFILE = "com.lianxi.action.update.my.profile";
    /**
     * This value is unrelated to the profile-success value near the end of the file: it has a
     * different prefix and is a different string, so a listener registered for one of them gets
     * none of the messages sent with the other.
     */
    public static final String ACTION_UPDATE_CONTACT_PROFILE = "com.lianxi.action.update.contact.profile";
    public static final String ACTION_UPDATE_SETTING_PICTURE = "com.lianxi.action.update.setting.picture";
    public static final String ACTION_UPDATE_SETTING_MSG_VOICE = "com.lianxi.action.update.setting.msg.voice";
    /**
     * 更新好友列表的action
     */
    public final static String ACTION_UPDATE_FRIENDS_LIST_SUCCESS = "com.kaixin.instantgame.action.update.friends.list.success";// 好友列表
    /**
     * The success value here and the failure value below cover different lists and outcomes. A
     * screen that must react to both the success and the failure has to listen for each string.
     */
    public final static String ACTION_UPDATE_CONTACTS_LIST_FAILED = "com.kaixin.instantgame.action.update.contacts.list.failed";// 通讯录列表

    /**
     * This and the next value differ only in the NEW_ segment, so they are two separate events.
     * Code that refreshes both lists on one trigger has to send or register both.
     */
    public static final String ACTION_FRIEND_LIST_NEED_UPDATE = "com.lianxi.action.ACTION_FRIEND_LIST_NEED_UPDATE";
    public static final String ACTION_NEW_FRIEND_LIST_NEED_UPDATE = "com.lianxi.action.ACTION_NEW_FRIEND_LIST_NEED_UPDATE";

    public static final String ACTION_PERSON_MOOD_CHANGE = "com.lianxi.action.ACTION_PERSON_MOOD_CHANGE";
    public static final String ACTION_DELETE_FRIEND = "com.lianxi.action.ACTION_DELETE_FRIEND";

    // 定位更新
    public static final String ACTION_LOCATION_UPDATA_SUCCESS = "com.lianxi.help.location.updata.success";
    /**
     * The success, fail and again values differ only in their last segment. Each is a separate
     * event, so a listener picks up only the outcomes it registers for.
     */
    public static final String ACTION_LOCATION_UPDATA_FAIL = "com.lianxi.help.location.updata.fail";
    public static final String ACTION_LOCATION_UPDATA_AGAIN = "com.lianxi.help.location.updata.again";

    // 清除未读数
    public static final String ACTION_CLEAR_ALL_MSG_UNREAD_COUNT = "com.lianxi.help.action.clear.all.msg.unread.count";
    public static final String ACTION_CLEAR_ALL_GROUP_IM_UNREAD_COUNT = "com.lianxi.help.action.clear.all.group.im.unread.count";

    // 无人直播间停播
    public static final String ACTION_SUMMON_CLOSED = "com.lianxi.action.action.summon.closed";
    public static final String ACTION_SUMMON_LINK_MIC = "com.lianxi.action.action.summon.link.mic";

    public static final String ACTION_UPDATE_QUAN_LINK = "com.lianxi.action.ACTION_UPDATE_QUAN_LINK";// 更新圈子链接气泡
    public static final String ACTION_QUAN_CLOSE_BY_ADMIN = "com.lianxi.action.action.ACTION_QUAN_CLOSE_BY_ADMIN";
    public static final String ACTION_UPDATE_QUAN_VILLAGE_LIST = "com.lianxi.action.action.ACTION_UPDATE_QUAN_VILLAGE_LIST";
    public static final String ACTION_UPDATE_JOIN_QUAN_FAILED = "com.lianxi.action.ACTION_UPDATE_JOIN_QUAN_FAILED";

    // 广播刷新群聊plus
    public static final String ACTION_UPDATE_GROUP_PLUS_LIST = "com.lianxi.calendar.ACTION_UPDATE_GROUP_PLUS_LIST";

    /**
     * 圈子管理助手
     */
    public static final String ACTION_CHANGE_APPOINTMENT_SUCCESS = "com.lianxi.action.ACTION_CHANGE_APPOINTMENT_SUCCESS";
    public static final String ACTION_POST_APPOINTMENT_SUCCESS = "com.lianxi.action.ACTION_POST_APPOINTMENT_SUCCESS";
    // 关注话题类型
    public static final String ACTION_TOPIC_NUM_PLUS = "com.lianxi.action.ACTION_TOPIC_NUM_PLUS";

    public static final String ACTION_VOICE_TRANSLATER_SUCCESS = "com.lianxi.action.ACTION_VOICE_TRANSLATER_SUCCESS";
    public static final String ACTION_DAILY_WELFARE_REWARD_VIDEO_CLOSED_ = "com.kaixin.instantgame.daily.welfare.reward.video.closed";
    public static final String ACTION_WITHDRAW_VIDEO_CLOSED_ = "com.kaixin.instantgame.withdraw.video.closed";
    /**
     * This value is identical to the one on the line above, so a message sent with either field
     * reaches listeners registered with either. Equal compile-time constant strings are interned
     * to one object, so even a reference comparison treats them as the same. If one literal is
     * changed, the two fields become separate events.
     */
    public static final String ACTION_WITHDRAW_VIDEO_CLOSED = "com.kaixin.instantgame.withdraw.video.closed";
    //开福利后看一个视频关闭, 送 30 分钟的时长
    public static final String ACTION_REWARD_VIDEO_CLOSED_ = "com.kaixin.instantgame.reward.video.closed";
    //广告加载完成后, 看一个视频关闭前请求广启动告
    public static final String ACTION_AD_LOADFINISHED_BEFORE_GAME_START = "com.kaixin.instantgame.ad.loadfinished.before.game.start";
    //广告加载完成后, 看一个视频关闭
    public static final String ACTION_AD_LOADFINISHED_BEFORE_GAME_END = "com.kaixin.instantgame.ad.loadfinished.before.end";
    public static final String ACTION_LOTTERY_GET_RESULT_ = "com.kaixin.instantgame.lottery.view.get.result";
    public static final String ACTION_LOTTERY_TURNFINISHED_RESULT_ = "com.kaixin.instantgame.lottery.view.turnfinished.result";
    public static final String ACTION_TOPIC_LIST_UPDATE = "com.lianxi.action.ACTION_TOPIC_LIST_UPDATE";

    // 打开本地相册
    public static final String ACTION_CHOOSE_VIDEO_SRC = "com.lianxi.help.action.choose.video.src";

    // 修改我的轨迹
    public static final String ACTION_MODIFY_DRAWERLAYOUT_BG = "com.lianxi.action.ACTION_MODIFY_DRAWERLAYOUT_BG";
    public static final String ACTION_MODIFY_ONE_MY_RECORD = "com.lianxi.action.ACTION_MODIFY_ONE_MY_RECORD";
    public static final String ACTION_ADD_ONE_MY_RECORD = "com.lianxi.action.ACTION_ADD_ONE_MY_RECORD";
    public static final String ACTION_DELETE_ONE_MY_RECORD = "com.lianxi.action.ACTION_DELETE_ONE_MY_RECORD";
    public static final String ACTION_CLEAR_MY_RECORD = "com.lianxi.action.ACTION_CLEAR_MY_RECORD";
    public static final String ACTION_DELETE_MY_FINDMAP = "com.lianxi.action.ACTION_DELETE_MY_FINDMAP";

    public static final String ACTION_LEAVE_HALL = "com.lianxi.action.action.ACTION_LEAVE_HALL";
    public static final String ACTION_FOLLOW_HALL_CHANGE_STATE = "com.lianxi.action.action.ACTION_FOLLOW_HALL_CHANGE_STATE";

    //通知支付成功
    public static final String ACTION_UPDATA_PAY_SUCCESS = "com.lianxi.action.updata.pay.success";
    //通知充值成功
    public static final String ACTION_UPDATA_RACHARGE_SUCCESS = "com.lianxi.action.updata.racharge.success";

    //更新黑名单
    public static final String ACTION_UPDATE_BLACK_LIST = "com.lianxi.action.ACTION_UPDATE_BLACK_LIST";
    public static final String ACTION_SIGN_STATUS_UPDATE_ = "com.kaixin.instantgame.sign.status.update";
    // 更新绑定账号体系成功
    public static final String ACTION_UPDATE_BIND_ACCOUND = "com.lianxi.ismpbc.bind.accound.success";

    public static final String ACTION_INIT_MISSION_SUCCESS = "com.lianxi.action.init.mission.success";
    public static final String ACTION_TASK_UPDATA_EVENT = "com.lianxi.action.task.updata.event";
    public static final String ACTION_FINISH_FOR_KICK_PERSON = "com.lianxi.calendar.ACTION_FINISH_FOR_KICK_PERSON";//被踢后关闭界面
    public static final String ACTION_TASK_CREATE_SUCCESS = "com.lianxi.action.task.create.success";
    public static final String ACTION_TASK_DELETE_SUCCESS = "com.lianxi.action.task.delete.success";
    //切换主界面tab
    public static final String ACTION_SELECT_HOME_TAB = "com.lianxi.action.select.home.tab";
    public static final String ACTION_COMMUNICATE_PAGE_TOP_TAB = "com.lianxi.action.ACTION_COMMUNICATE_PAGE_TOP_TAB";
    public static final String ACTION_TALK_GROUP_CUS_SELECTION_BAR_RIGHT_IMG_CLICK = "com.lianxi.action.ACTION_TALK_GROUP_CUS_SELECTION_BAR_RIGHT_IMG_CLICK";
    //更新自定义颜色
    public static final String ACTION_UPDATE_CUSTOM_FACE = "com.lianxi.ismpbc.custom.face.success";

    //更新设防设备 成功
    public static final String ACTION_UPDATE_DEFEND_DEVICE = "com.lianxi.ismpbc.defend.device.success";

    //更新相册列表
    public static final String ACTION_UPDATE_PHOTOSWALL_ALBUM_LIST = "com.lianxi.ismpbc.photoswall.update.album.list";
    // 更新上传照片任务监听
    public static final String ACTION_UPDATE_PHOTOSWALL_UPDATE_UPLOADING_MISSION_WATCHER = "com.lianxi.ismpbc.photoswall.update.uploading.mission.watcher";

    //双击刷新首页列表
    public static final String ACTION_DOUBLE_CLICK_HOME_LIST_FRAG = "com.lianxi.action.ACTION_DOUBLE_CLICK_HOME_LIST_FRAG";
    public static final String ACTION_SINGLE_CLICK_HOME_LIST_FRAG = "com.lianxi.action.ACTION_SINGLE_CLICK_HOME_LIST_FRAG";
    // 圈子通讯录更新
    public static final String ACTION_UPDATE_JOIN_QUAN_FANS_SUCCESS = "com.lianxi.action.ACTION_UPDATE_JOIN_QUAN_FANS_SUCCESS";
    public static final String ACTION_UPDATE_JOIN_QUAN_FOLLOWER_SUCCESS = "com.lianxi.action.ACTION_UPDATE_JOIN_QUAN_FOLLOWER_SUCCESS";
    //单聊更新自定义卡片
    public static final String ACTION_IM_CARD_TEMPLATE_ADD = "com.lianxi.action.im.card.template.add";
    /**
     * This value begins with the whole of the value above and adds the and.set.card segments. Only
     * exact comparison keeps the two apart; a test that the action starts with the first value
     * would also accept this one.
     */
    public static final String ACTION_IM_CARD_TEMPLATE_ADD_AND_SET_CARD = "com.lianxi.action.im.card.template.add.and.set.card";

    /**
     * The foreground and background values are separate strings. Nothing in this class links them,
     * so code tracking the app's state has to handle both to see each change.
     */
    public static final String ACTION_APP_IN_FOREGROUND = "com.lianxi.action.ACTION_APP_IN_FOREGROUND";// APP在前台运行
    public static final String ACTION_APP_IN_BACKGROUND = "com.lianxi.action.ACTION_APP_IN_BACKGROUND";// APP在后台运行

    /**
     * IM专用的action
     */
    public static final String ACTION_IM_SCROLL_TO_LAST_UNREAD_IM = "com.lianxi.calendar.action.im.ACTION_IM_SCROLL_TO_LAST_UNREAD_IM";
    /**
     * Within this IM block, this value and the next omit the action.im segment that the values on
     * either side carry. The prefix therefore cannot be used to recognize every IM action; each
     * full string has to be checked.
     */
    public static final String ACTION_IM_GOTO_COLLECTION = "com.lianxi.calendar.ACTION_IM_GOTO_COLLECTION";
    public static final String ACTION_IM_GOTO_FAST_REPLY = "com.lianxi.calendar.ACTION_IM_GOTO_FAST_REPLY";
    public static final String ACTION_IM_WHEN_LIANYI_PLAY_GAME_HEART = "com.lianxi.calendar.action.im.ACTION_IM_WHEN_LIANYI_PLAY_GAME_HEART";

    /**
     * 重复登录是否进虚拟名片
     */
    public static final String ACTION_SELECT_VIRTUAL_HOME_CARD = "com.lianxi.calendar.ACTION_SELECT_VIRTUAL_HOME_CARD";

    /**
     * 通讯录
     */
    public static final String ACTION_UPDATE_HALL_LIST = "com.lianxi.action.action.update.hall.list";

    /**
     * 话题时间设置
     */
    public static final String ACTION_UPDATE_TOPIC_TIME_SET_LIST = "com.lianxi.action.action.update.topic.time.set.list";

    // 只是更新ui显示的
    public static final String ACTION_UPDATE_UI_SHOW_SUCCESS = "com.kaixin.hifun.action.update.ui.show.success";
    public static final String ACTION_SELECT_TAB_UPDATA = "com.lianxi.action.select.tab.updata";
    public static final String ACTION_SELECT_TAB_CONCERN_DOUBLE_UPDATA = "com.lianxi.action.select.tab.concern.double.updata";


    /**
     * 登录消息
     */
    public static final String ACTION_LOGIN_SUCCESS = "com.lianxi.action.login.success";
    /**
     * The login and logout values differ in one segment. Each is its own event, so a listener for
     * one does not see the other.
     */
    public static final String ACTION_LOGOUT_SUCCESS = "com.lianxi.action.logout.success";

    /**
     * 有1v1的私聊关闭了，包提醒
     */
    public static final String ACTION_SINGLE_TALK_IM_BLOCKED_BY_OTHERS = "com.lianxi.action.ACTION_SINGLE_TALK_IM_BLOCKED_BY_OTHERS";
    //设置黑名单或者取消黑名单成功
    public static final String ACTION_UPDATE_BLACK_PERSON_SUCCESS = "com.kaixin.instantgame.action.update.black.person.success";
    /**
     * This value has a capital letter in its middle segment, unlike its lower-case neighbors.
     * Matching is case-sensitive, so senders and listeners must keep that capital.
     */
    public static final String ACTION_UPDATE_BOTHER_SET_PERSON_SUCCESS = "com.kaixin.instantgame.action.update.Bother.set.person.success";
    public static final String ACTION_IM_HIDE_NAME = "com.lianxi.calendar.action.im.hide.name";//圈内认知创建隐藏名称
    public static final String ACTION_IM_QUIT_HIDE_NAME = "com.lianxi.calendar.action.im.quit.hide.name";//圈内认知退出创建隐藏名称
    // 收藏小程序列表更新广播
    public static final String ACTION_UPDATE_COLLECT_GAME_LIST = "com.kaixin.instantgame.action.update.collect.game.list";


    //app在后台时候， im未读消息数更新
    public static final String ACTION_UPDATE_IM_UNREAD_NUM = "com.kaixin.instantgame.action.update.im.unread.num";


    //////////////////////提现 ~ start ////////////////////////////

    /**
     * msg:提现任务完成
     */
    public static final String ACTION_WITHDRAW_LOTTERY_DOING = "com.kaixin.instantgame.action.withdraw.lottery.doing";

    //启动提现动画广播
    public static final String ACTION_START_MISSION_ANIMATION = "com.kaixin.instantgame.action.start.mission.animation";

    //发起微信提现后, 告诉sdk, 跳转到微信, 准备支付
    public static final String ACTION_WXPAY_CANCEL_TO_SDK = "com.kaixin.instantgame.action.wxpay.cancel.to.sdk";


    //通知微信支付结果到游戏平台
    public static final String ACTION_GET_WXPAY_RESULT_TO_SERVER = "com.kaixin.instantgame.action.get.wxpay.result.to.server";

    //拿到token后, 去通知游戏b
    public static final String ACTION_GET_TOKEN_SUCCESS = "com.kaixin.instantgame.action.get.token.success";

    //游戏开福利后看一个视频完成后告诉游戏B
    public static final String ACTION_VIDEO_FINISHED_TO_SERVER = "com.kaixin.instantgame.action.video.finished.to.server";
    //提现翻倍领取以后，回到主界面 显示
    public static final String ACTION_WITHDRAW_DOUBLE_REWARD_VIDEO_CLOSED_ = "com.kaixin.instantgame.withdraw.double.reward.video.closed";
    //////////////////////提现 ~ end ////////////////////////////

    public static final String ACTION_KICK_FROM_QUAN_ZI = "com.lianxi.ACTION_KICK_FROM_QUAN_ZI";
    /**
     * 围观圈聊
     */
    public static final String ACTION_FANS_OR_GUEST_WATCH_QUAN_CHAT = "com.lianxi.ACTION_FANS_OR_GUEST_WATCH_QUAN_CHAT";
    public static final String ACTION_FANS_OR_GUEST_QUIT_WATCH_QUAN_CHAT = "com.lianxi.ACTION_FANS_OR_GUEST_QUIT_WATCH_QUAN_CHAT";
    /*
     不是离开头像界面的广播，不需要 ,此值是虚拟名片中logo发生变化，头像需要更新
     */
    public static final String ACTION_UPDATE_HOME_IM_DETAILS_PAGE_LOGO_HEAD_INFO = "com.lianxi.ACTION_UPDATE_HOME_IM_DETAILS_PAGE_LOGO_HEAD_INFO";

    //向服务器传递游戏赚金币时间以及视频结束后启动游戏
    public static final String ACTION_VIDEO_FINISHED_TO_SHOW_GAME = "com.kaixin.instantgame.action.video.finished.to.show.game";
    //向服务器传递游戏赚金币时间以及视频结束后启动游戏大厅
    public static final String ACTION_VIDEO_FINISHED_TO_SHOW_MAIN = "com.kaixin.instantgame.action.video.finished.to.show.main";
    //游戏游戏结束后通知大厅获得金币
    public static final String ACTION_GAME_FINISHED_GET_REWARD = "com.kaixin.instantgame.action.game.finished.get.reward";
    //游戏瓜瓜龙游戏结束后通知大厅获得金币
    public static final String ACTION_GAME_QUGUAGUA_FINISHED_GET_REWARD = "com.kaixin.instantgame.action.game.quguagua.finished.get.reward";
    //跳转到其他游戏
    public static final String ACTION_TO_OTHER_GAME_FROM_GAME = "com.kaixin.instantgame.action.to.other.game.from.game";
    //加载进度
    public static final String ACTION_DOWN_LOAD_PROGRESS = "com.kaixin.instantgame.down.load.progress";
    //看Banner广告
    public static final String ACTION_WATCH_VIDEO_GET_MORE_GOLD = "com.kaixin.instantgame.action.watch.video.get.more.gold";
    //看一个视频关闭后关闭指定的dialog
    public static final String ACTION_WITHDRAW_VIDEO_CLOSED_END = "com.kaixin.instantgame.withdraw.video.closed.end";


    /**
     * The sign 24 values in this group use two different leading segments, so none of them shares
     * a common prefix with all the others. A listener that needs the whole group has to register
     * each string one by one.
     */
    public static final String ACTION_SIGN_24_VIDEO_CLOSED = "com.kaixin.hifun.sign.24.video.closed";
    public static final String ACTION_UPDATE_CLICK_SIGN_24 = "com.kaixin.instantgame.action.update.click.sign.24.success";
    /**
     * A trailing underscore is only part of the Java identifier and says nothing about the value.
     * This field's text differs from ACTION_UPDATE_CLICK_SIGN_24 in both prefix and ending, so the
     * two are different events. The withdraw video pair above, in contrast, really is equal.
     */
    public static final String ACTION_UPDATE_CLICK_SIGN_24_ = "com.kaixin.hifun.action.update.click.sign.24";
    public static final String ACTION_UPDATE_CLICK_SIGN_24_LOTTERY_BOX = "com.kaixin.hifun.action.update.click.sign.24.LotteryBox";
    public static final String ACTION_WATCH_VIDEO_GET_MORE_GOLD_SIGN_24 = "com.kaixin.hifun.action.watch.video.get.more.gold.sign.24";
    public static final String ACTION_UPDATE_CLICK_SIGN_24_BOX = "com.kaixin.instantgame.action.update.click.sign.24.box";
    public static final String ACTION_VIDEO_FINISHED_TO_SIGN_24 = "com.kaixin.hifun.action.video.finished.to.sign.24";

    /**
     * This value starts with the whole of ACTION_VIEW's value and adds more segments. With exact
     * matching the two are separate events, but a prefix test against ACTION_VIEW would also
     * accept this one.
     */
    public static final String ACTION_UPDATE_MY_PROFILE_SUCCESS = "com.talravia.school.action.view.update.my.profile.success";

    //  更新粉丝
    public static final String ACTION_UPDATE_FANS_LIST_SUCCESS = "com.kaixin.instantgame.action.update.fans.list.success";
    //  更新关注
    public static final String ACTION_UPDATE_FOLLOWED_LIST_SUCCESS = "com.kaixin.instantgame.action.update.followed.list.success";
}
