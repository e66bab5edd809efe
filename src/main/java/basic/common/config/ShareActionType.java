/*
 * Holds integer codes that label a share: two platform-method values and a set of action types
 * keyed by the screen or content being shared. The number in each action-type name equals its
 * value.
 */
package basic.common.config;

/**
 *分享action
 */
public class ShareActionType {
    /**
     * The two platform-method values are 1 and 2, below the lowest action type (5), so the two
     * sets never overlap numerically.
     */
    public static final int SHARE_PLATFORMMETHOD_FRIEND = 1;
    public static final int SHARE_PLATFORMMETHOD_MOMENT = 2;

    /*微信分享*/
    public static final int SHARE_ACTION_TYPE_5 = 5;
    /**
     * 6 has no note of its own and sits beside 5 under the WeChat-share heading. Note that 76 and
     * 77 both carry the post-detail label.
     */
    public static final int SHARE_ACTION_TYPE_6 = 6;

    /*邀请好友*/
    public static final int SHARE_ACTION_TYPE_61 = 61;

    /*分享游戏*/
    public static final int SHARE_ACTION_TYPE_62 = 62;

    /*话题列表分享*/
    public static final int SHARE_ACTION_TYPE_72 = 72;

    /*活动列表分享*/
    public static final int SHARE_ACTION_TYPE_73 = 73;

    /*话题详情页分享*/
    public static final int SHARE_ACTION_TYPE_74 = 74;

    /*游戏详情页分享*/
    public static final int SHARE_ACTION_TYPE_75 = 75;

    /*帖子详情页分享*/
    public static final int SHARE_ACTION_TYPE_76 = 76;

    /*帖子详情页分享*/
    public static final int SHARE_ACTION_TYPE_77 = 77;

    /*个人中心分享*/
    public static final int SHARE_ACTION_TYPE_78 = 78;

    /*游戏列表分享*/
    public static final int SHARE_ACTION_TYPE_79 = 79;

    /*活动详情页分享*/
    public static final int SHARE_ACTION_TYPE_80 = 80;
    /**
     * 分享作品详情
     */
    public static final int SHARE_ACTION_TYPE_83 = 83;

}
