/*
 * Builds the web page and image addresses the app opens, each as the static resource base from
 * Config followed by a fixed path. Entries that end in "?token=" or "?" are prefixes: the caller
 * appends the query value. The strings are computed once, when this class is initialised, from
 * whatever Config.STATICRESOURCE_URL holds at that moment.
 */
package basic.common.config;

import com.talravia.school.config.Config;

public class StaticResourceUrl {
    /**
     * Only this entry is final. The others are plain public static fields, so any code can
     * reassign them at runtime.
     */
    public static final String SHARE_DEFAULT_IMG_URL   =  Config.STATICRESOURCE_URL + "/frontend/images/ic_launcher.png"; //分享默认图标

    /**
     * The string ends at "token=", so the caller concatenates the token directly; nothing here
     * encodes it.
     */
    public static String INVITEURL                     = Config.STATICRESOURCE_URL+ "/frontend/FunGameInvites/invite.html?token="; // 邀请链接
    /**
     * The string ends with a bare "?", so the caller supplies whole key=value pairs.
     */
    public static String INVITELANDING                 = Config.STATICRESOURCE_URL+ "/frontend/FunGameInvites/inviteLanding.html?";// 邀请落地页

    public static String USER_AGREEMENT_URL            = Config.STATICRESOURCE_URL + "/frontend/FunGameInvites/userPro.htm"; //注册用户协议地址
    public static String WITHDRAW_INTRODUCTIONS_URL    = Config.STATICRESOURCE_URL + "/frontend/FunGameInvites/cashWithdrawalPro.html"; //提现页
    public static String HELP_FEEDBACK_URL             = Config.STATICRESOURCE_URL + "/frontend/FunGameInvites/cashWithdrawalHelp.html"; //提现帮助反馈页
    public static String COPYRIGHT_INTRODUCTIONS_URL   = Config.STATICRESOURCE_URL + "/frontend/FunGameInvites/copyright.htm"; // 关于我们地址

    /**
     * Like the invite link, these two pages end in "token=" and need the user's token appended
     * before loading.
     */
    public static String WITHDRAW_PASSWORD_URL         = Config.STATICRESOURCE_URL + "/frontend/FunGameInvites/tutorial.html?token="; //提现密码设置教学
    public static String REAL_NAME_CERTIFICATION_URL   = Config.STATICRESOURCE_URL + "/frontend/FunGameInvites/realname.html?token="; //实名认证地址

    /**
     * All four activity and prop pages below also end in "token=".
     */
    public static String CONSUME_REWARD_LOTTERY_URL    = Config.STATICRESOURCE_URL + "/frontend/FunGameInvites/turntableActivity.html?token="; //消耗抽奖活动地址
    public static String WITHDRAW_REWARD_LOTTERY_URL   = Config.STATICRESOURCE_URL + "/frontend/lottery/index.html?token="; //提现抽奖活动地址
    public static String GAME_WELFARE_REDPACKET_URL    = Config.STATICRESOURCE_URL + "/frontend/envelope/index.html?token="; //游戏福利抢红包活动地址
    public static String MY_PROP_URL                   = Config.STATICRESOURCE_URL + "/frontend/lottery/myCoupon.html?token="; //我的道具
}
