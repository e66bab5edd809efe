/*
 * Defines the integer result codes exchanged with the server as named constants: 200 for success
 * and the rest for specific failures or notices. The codes are grouped by leading digits into
 * account and phone verification (1xxx), avatar, sharing and forced re-login (4xxx), posts,
 * comments and penalties (5xxx, 6xxx), content, invitations, payments, activities and encryption
 * (8xxx), and general errors (999x). The notes beside the fields give the user-facing meaning
 * where one is recorded. The one method, tokenFailure, folds a chosen subset of these codes into a
 * single yes/no answer, so a caller can send them all down the same path without a switch of its
 * own. Nothing here holds mutable state.
 */
package basic.common.config;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant. That
 * means it can be used as a switch case label and is copied into the bytecode of any class that
 * reads it, so callers must be recompiled if a value here changes. A code from the server is
 * matched by comparing its int against these fields.
 */
public class ServerCodeConfig {

	//成功code
	public final static int SUCCESS_CODE_200 = 200;
	
	//错误code
	public final static int ERROR_CODE_1000 = 100; 
	
	//用户被踢：您的帐号在另一处登录，你被挤掉线。
	public final static int ERROR_CODE_1001 = 1001;
	
	//重新登录：你的登录时间太久，请重新登录。
	public final static int ERROR_CODE_1002 = 1002;
	
	//手机号码格式不对：请填写正确的手机号码。
	public final static int ERROR_CODE_1003 = 1003;
	
	//手机号码对应用户已存在：原始手机号码1004。
	public final static int ERROR_CODE_1004 = 1004;  
	
	//手机验证码不正确：原始手机号码1005。
	public final static int ERROR_CODE_1005 = 1005; 
	
	//登录密码不正确：原始手机号码1006。
	public final static int ERROR_CODE_1006 = 1006; 
	
	//手机号码对应用户不存在：原始手机号码1007。
	public final static int ERROR_CODE_1007 = 1007; 
	
	//keyinfo确定了希望修改的手机号码对应的用户不存在。
	public final static int ERROR_CODE_1008 = 1008; 
	
	//手机号对应的手机slat有不匹配的情况。
	public final static int ERROR_CODE_1009 = 1009; 
	
	//验证码发送时间太短。
	public final static int ERROR_CODE_1010 = 1010; 
	
	//发送了手机上的每日最大请求次数。
	public final static int ERROR_CODE_1011 = 1011; 
	
	//发送了人工接口上的每日最大次数。
	public final static int ERROR_CODE_1012 = 1012; 
	
	//发送验证码次数太频繁。
	public final static int ERROR_CODE_1013 = 1013; 
	
	//发送验证码的最小有效间隔（秒）。
	public final static int ERROR_CODE_1014 = 1014; 
	
	//发送了IP上的每日最大请求次数。
	public final static int ERROR_CODE_1015 = 1015; 
	
	//手机号码已绑定！
	public final static int ERROR_CODE_1016 = 1016; 
	
	//手机号码对应的余额已被挪走，无法执行操作!
	public final static int ERROR_CODE_1017 = 1017; 
	
	//发送语音验证码强制时间
	public final static int ERROR_CODE_1018 = 1018; 
	
	/**
	 * 4000 opens the 4xxx group and carries no note here. Its meaning has to be read from where it
	 * is sent or handled.
	 */
	public final static int ERROR_CODE_4000 = 4000;
	//用户头像从后台服务器删除。
	public final static int ERROR_CODE_4001 = 4001;
	
	//用户头像从后台服务器恢复。
	public final static int ERROR_CODE_4002 = 4002;
	
	/**
	 * 4003 has no note; the comment just below belongs to 4004, the channel-specific share content
	 * code.
	 */
	public final static int ERROR_CODE_4003 = 4003;
	//邀请好友分享 to：Channel specific publish content
    public final static int ERROR_CODE_4004 = 4004;
    
    /**
     * 4005 to 4008 have no notes. 4009, which follows, is the only code in the 4xxx group that
     * tokenFailure reports as true.
     */
    public final static int ERROR_CODE_4005 = 4005;
    public final static int ERROR_CODE_4006 = 4006;
    public final static int ERROR_CODE_4007 = 4007;
    public final static int ERROR_CODE_4008 = 4008;  
    //登录失效需要重新登录--强制切换回主页面
    public final static int ERROR_CODE_4009 = 4009;  //走此code需要重新登录，强制回到登录授权界面
	
	public final static int ERROR_CODE_5000 = 500;
	//朋友圈异常信息被删除。
	public final static int ERROR_CODE_5001 = 5001;
	//朋友圈异常信息已恢复。
	public final static int ERROR_CODE_5002 = 5002;
	//评论帖子
	public final static int ERROR_CODE_5003 = 5003;
	//自己的帖子连续评论多次
	public final static int ERROR_CODE_5005 = 5005;  
	//所评论的帖子为朋友圈帖子。
	public final static int ERROR_CODE_5006 = 5006;
	//回复评论
	public final static int ERROR_CODE_5007 = 5007;
	//提示所回复的楼层不属于帖子，那么属于哪个帖子？。
	public final static int ERROR_CODE_5008 = 5008;
	//后台评论等级权限非法
	public final static int ERROR_CODE_5009 = 5009;
	
	//释放语音讲解失败
	public final static int ERROR_CODE_6001 = 6001;
	//扣分次数太多，被加入黑名单
	public final static int ERROR_CODE_6003 = 6003;
	//扣分次数太多，提示一下。（非昵称）
	public final static int ERROR_CODE_6004 = 6004;
	//发布帖子失败！
	public final static int ERROR_CODE_6101 = 6101;
	//开启语音讲解
	public final static int ERROR_CODE_6105 = 6105;
	/**
	 * 6106 has no note. Values in the 6xxx block skip numbers (6001, 6003, 6004, 6101, 6105,
	 * 6106), so check that a value is free before adding one rather than taking the next number.
	 */
	public final static int ERROR_CODE_6106 = 6106;
	/**
	 * 8000 opens the largest group, whose values run up to 8295 with gaps. Several of its codes
	 * (8105, 8109, 8230, 8231, 8232) are also session-failure codes in tokenFailure.
	 */
	public final static int ERROR_CODE_8000 = 8000;
	//发送了敏感词汇。“临时昵称”不是正式的logic端标准，不应该作为编码的依赖过程。
	public final static int ERROR_CODE_8001 = 8001;
	//发布了1000个公共回复，提示一下。
	public final static int ERROR_CODE_8002 = 8002;
	//发布公共回复失败。
	public final static int ERROR_CODE_8003 = 8003;
	//不存在的评论。
	public final static int ERROR_CODE_8004 = 8004;
	//发布了公共回复超出昵称最大长度。也有可能是按行拆分超过了长度。
	public final static int ERROR_CODE_8005 = 8005;
	//发布了公共回复超出长度。
	public final static int ERROR_CODE_8006 = 8006;
	/**
	 * 8007 has no note; it sits between the public-reply length limit (8006) and the unknown-type
	 * code (8008).
	 */
	public final static int ERROR_CODE_8007 = 8007;
	//不存在的对应类型。
	public final static int ERROR_CODE_8008 = 8008;
	/**
	 * 8009 and 8010 have no notes either.
	 */
	public final static int ERROR_CODE_8009 = 8009;
	public final static int ERROR_CODE_8010 = 8010;
	//对应的描述不匹配
	public final static int ERROR_CODE_8011 = 8011;
	//对应的类型不匹配
	public final static int ERROR_CODE_8012 = 8012;
	//所取字段为空
	public final static int ERROR_CODE_8013 = 8013;
	//存储异常，数据库异常
	public final static int ERROR_CODE_8014 = 8014;
	//邀请码已使用，请输入新邀请码
	public final static int ERROR_CODE_8015 = 8015;
	//非新用户，无法绑定邀请码
	public final static int ERROR_CODE_8016 = 8016;
	//自己无法给自己上级输入邀请码。
	public final static int ERROR_CODE_8017 = 8017;
	//手机號碼對應用戶已存在，需要使用對應驗證碼登錄。
	public final static int ERROR_CODE_8018 = 8018;
    //自己无法给自己上级输入，将会反馈惩罚文字。。
	public final static int ERROR_CODE_8019 = 8019;
    //手机号码对应用户余额被挪走还未回来，暂无法登陆。
	public final static int ERROR_CODE_8020 = 8020;
    //旧版本APP账号，提示语。
	public final static int ERROR_CODE_8021 = 8021;
    //旧版本APP被挤号提示。
	public final static int ERROR_CODE_8022 = 8022;
    //游戏类型暂未开放
	public final static int ERROR_CODE_8023 = 8023;
    //游戏暂未开放
	public final static int ERROR_CODE_8024 = 8024;
    //直播间id不存在
	public final static int ERROR_CODE_8025 = 8025;
	/**
	 * 8026 has no note; it follows the missing live-room id code (8025).
	 */
	public final static int ERROR_CODE_8026 = 8026;
    //无对应参数。指定列表取错！
	public final static int ERROR_CODE_8027 = 8027;
    //不支持此活动。
	public final static int ERROR_CODE_8028 = 8028;
	//发布成功，请等待后台审核。
	public final static int ERROR_CODE_8029 = 8029;

	//未找到指定类型数据。
	public final static int ERROR_CODE_8030 = 8030;
	//公共回复标题拼接异常。
	public final static int ERROR_CODE_8031 = 8031;
	//充值暂未开放
	public final static int ERROR_CODE_8032 = 8032;
	//提现暂未开放
	public final static int ERROR_CODE_8033 = 8033;
	//标记同意无效
	public final static int ERROR_CODE_8034 = 8034;

	//该活动不支持当前渠道。
	public final static int ERROR_CODE_8035 = 8035;
	//该账号不支持此渠道。
	public final static int ERROR_CODE_8036 = 8036;



	//发布了敏感词汇。
	public final static int ERROR_CODE_8101 = 8101;
	//发布了1000个公共回复，提示一下。
	public final static int ERROR_CODE_8102 = 8102;
	//没有此帖子no_post。
	public final static int ERROR_CODE_8105 = 8105;
	//扣分为0，无法继续操作。
	public final static int ERROR_CODE_8109 = 8109;
	//上下架失败，选取式样限制非法。
	public final static int ERROR_CODE_8110 = 8110;
	//没有更多数据。
	public final static int ERROR_CODE_8112 = 8112;
	//不在三小时内。
	public final static int ERROR_CODE_8113 = 8113;
	//助力不足三次。
	public final static int ERROR_CODE_8114 = 8114;
	//无此体验活动。
	public final static int ERROR_CODE_8115 = 8115;
	//已助力
	public final static int ERROR_CODE_8116 = 8116;
	//已领取
	public final static int ERROR_CODE_8117 = 8117;
	//三小时不要超过2次助力哟~
	public final static int ERROR_CODE_8118 = 8118;
	//总体助力次数不能超过3次~
	public final static int ERROR_CODE_8119 = 8119;
	//邀请码重复生成
	public final static int ERROR_CODE_8200 = 8200;
	//已实名认证，无需再次提交审核
	public final static int ERROR_CODE_8201 = 8201;
	//当前处于审核中，请耐心等待
	public final static int ERROR_CODE_8202 = 8202;
	//未找到结算单
	public final static int ERROR_CODE_8203 = 8203;
	//现金提现输入数字不正确
	public final static int ERROR_CODE_8204 = 8204;
	//轮播图找不到设置
	public final static int ERROR_CODE_8205 = 8205;
	//还款接口错误
	public final static int ERROR_CODE_8206 = 8206;
	//用户充值提现权限
	public final static int ERROR_CODE_8207 = 8207;
	//没有更多数据
	public final static int ERROR_CODE_8208 = 8208;
	//设置提现按钮状态时搜索数据失败
	public final static int ERROR_CODE_8209 = 8209;

	//还款接口错误
	public final static int ERROR_CODE_8210 = 8210;
	//大R奖励的钱不存在
	public final static int ERROR_CODE_8211 = 8211;
	//大R奖励重复领取
	public final static int ERROR_CODE_8212 = 8212;
	//大R奖励小于0毛
	public final static int ERROR_CODE_8213 = 8213;

	//最后一位不允许添加
	public final static int ERROR_CODE_8215 = 8215;
	//可提现余额不足
	public final static int ERROR_CODE_8216 = 8216;
	//上级用户的可提现账单不存在
	public final static int ERROR_CODE_8217 = 8217;
	/**
	 * 8218 has no note; the codes around it deal with withdrawable balances and tiered rewards.
	 */
	public final static int ERROR_CODE_8218 = 8218;

	//没级别没钱奖励
	public final static int ERROR_CODE_8219 = 8219;
	//没找到大R任务
	public final static int ERROR_CODE_8220 = 8220;
	//账单对应的任务不存在
	public final static int ERROR_CODE_8221 = 8221;
	//总充值额无法领取奖励
	public final static int ERROR_CODE_8222 = 8222;
	//没找到后台时间设置--未找到
	public final static int ERROR_CODE_8223 = 8223;
	//没找到后台时间设置--时间没到
	public final static int ERROR_CODE_8224 = 8224;
	// 注册成功后，邀请码未找到
	public final static int ERROR_CODE_8225 = 8225;
	/**
	 * 8226 has no note; 8225 above reports an invite code that was not found after registration.
	 */
	public final static int ERROR_CODE_8226 = 8226;
	//用户已提交，无法在提交用户了
	public final static int ERROR_CODE_8227 = 8227;
	//兌換卷輸入未找到
	public final static int ERROR_CODE_8228 = 8228;
	//没有活动
	public final static int ERROR_CODE_8229 = 8229;

	//您今天已经赠送了3款游戏给好友！
	public final static int  ERROR_CODE_8230 = 8230;
	//客户端还未分配AES密钥！
	public final static int  ERROR_CODE_8231 = 8231;
	//AES解密失败！
	public final static int  ERROR_CODE_8232 = 8232;
	//没有找到对应的游戏图片。
	public final static int  ERROR_CODE_8233 = 8233;
	//没找到tips可以配置
	public final static int  ERROR_CODE_8234 = 8234;

	//微信小程序
	//已提现，您的微信余额将在两小时内到账，请耐心等待，谢谢。
	public final static int  ERROR_CODE_8235 = 8235;
	// 存在正在进行的订单。
	public final static int  ERROR_CODE_8236 = 8236;
	// 提现失败。
	public final static int  ERROR_CODE_8237 = 8237;
	//保存失败
	public final static int  ERROR_CODE_8238 = 8238;

	//充值失败。（提示超过最大长度。）
	public final static int  ERROR_CODE_8239 = 8239;
	//您今日已充值N元，无法再次充值,今日最多可充值M元。
	public final static int  ERROR_CODE_8240 = 8240;
	/**
	 * 8241 to 8243 have no notes. They follow 8240, whose note has N and M placeholders for
	 * today's recharged amount and the daily cap.
	 */
	public final static int  ERROR_CODE_8241 = 8241;
	public final static int  ERROR_CODE_8242 = 8242;
	public final static int  ERROR_CODE_8243 = 8243;

	//挑战赛分享，通用游戏再来一局短链
    public final static int  ERROR_CODE_8244 = 8244;
    //挑战赛已参赛，进去重新刷参赛折扣券！
    public final static int  ERROR_CODE_8245 = 8245;
    //挑战赛未缓存该游戏
    public final static int  ERROR_CODE_8246 = 8246;
    //挑战赛关闭
    public final static int  ERROR_CODE_8247 = 8247;
    //当前的排名大于不指定排名的数量
    public final static int  ERROR_CODE_8248 = 8248;
    //排名未达到指定排名，无法获得量化道具
    public final static int  ERROR_CODE_8249 = 8249;
    //未参赛，无法获得量化道具
    public final static int  ERROR_CODE_8250 = 8250;
    //该区间量化道具领取完毕
    public final static int  ERROR_CODE_8251 = 8251;

    //没新用户
    public final static int  ERROR_CODE_8252 = 8252;

    //等级不足，无法提现
    public final static int  ERROR_CODE_8253 = 8253;
	//暂无流用
	public final static int  ERROR_CODE_8254 = 8254;

	/**
	 * 8255 has no note; the idle treasure-chest block follows it.
	 */
	public final static int  ERROR_CODE_8255 = 8255;

	//-----------挂机宝箱提示 start---------------
	//挂机宝箱，删除解锁小于10条数据
	public final static int  ERROR_CODE_8256 = 8265;
	//挂机宝箱，参数剩余时间为0
	public final static int  ERROR_CODE_8257 = 8257;

	//渠道7 找不到或者不符合解锁
	public final static int  ERROR_CODE_8258 = 8258;
	//渠道7 数据只能1条
	public final static int  ERROR_CODE_8259 = 8259;
	//不能添加已解锁的数据
	public final static int  ERROR_CODE_8260 = 8260;
	//以摊销无法添加
	public final static int  ERROR_CODE_8261 = 8261;
	//-----------挂机宝箱提示 end---------------


	//非竞玩用户不支持此活动。
	public final static int  ERROR_CODE_8295 = 8295;

    //发生错误时通用错误。显示此code的位置要说明具体错误信息。
	public final static int ERROR_CODE_9991 = 9991;
	//信息重复提交。信息未更新。
	public final static int ERROR_CODE_9992 = 9992;
	//收到不应该收到的code。
	public final static int ERROR_CODE_9993 = 9993;

    /**
     * Returns true for codes that should be handled like a lost session: 8105, 8109, 8230, 8231,
     * 8232, 4009 and 1002. 1001 is not in this set, even though the note below lists it, and
     * neither are 8101, 8102 or 8110. Success (200) and any code not listed return false.
     */
    public static boolean  tokenFailure(int errcode) {
        // The comparisons read the constant fields rather than literals, so editing one of those
        // seven values changes what this method accepts. Example: tokenFailure(4009) becomes true
        // at the sixth comparison, while tokenFailure(1001) runs through all seven comparisons and
        // falls out false.
        return  errcode == ERROR_CODE_8105 || errcode == ERROR_CODE_8109
				|| errcode == ERROR_CODE_8230 || errcode == ERROR_CODE_8231 || errcode == ERROR_CODE_8232
				 || errcode == ERROR_CODE_4009
                || errcode == ERROR_CODE_1002;
    }
    /*
     * 8101:发布了敏感词汇。
8102:发布了1000个公共回复，提示一下。
8105:没有此帖子no_post。
8109:扣分为0，无法继续操作。
8110:上下架失败，选取式样限制非法。
1001:用户被踢		：您的帐号在另一处登录，你被挤掉线。
1002:重新登录		：你的登录时间太久，请重新登录。
4009:强制切换回主页面 --。（强制切换回登录界面）

8230: 您今天已经赠送了3款游戏给好友！
8231： 客户端还未分配AES密钥！
8232： AES解密失败！*/

}
