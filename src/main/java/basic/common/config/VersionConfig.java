/*
 * Supplies build and install information: a fixed release flag and channel id, channel labels
 * looked up from that id, the app's version name and code from the package manager, and values
 * read from the manifest's application meta-data. getAppChannelId feeds getAppChannelEnName and
 * getAppChannelFeiDou, which map the id through two parallel switches with identical case values.
 * getAppChannelName instead reads a meta-data key through getStringMetaData. The version and
 * channel-name lookups take their Context from LXApplication.getInstance(), so they yield real
 * values only once that instance exists. The package-manager lookups catch exceptions and fall
 * back to "", 0, -1 or null instead of throwing.
 */
package basic.common.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import basic.common.log.LoggerUtil;
import basic.common.widget.application.LXApplication;

public class VersionConfig {
    /*******************         输出日志还是直接写入日志文件                  ********************/
    public static int isRelease(){
        // A hard-coded 0 with no build or manifest input, so any caller branching on it always
        // takes the same path.
        return 0;
    }

    /*******************          渠道方式                 ********************/
    public static int getAppChannelId() {
        // A hard-coded 1, so getAppChannelEnName always yields "Beta" and getAppChannelFeiDou
        // always yields its case-1 string.
        return 1;
    }
    public static String getAppChannelName() {
        try {
            // getStringMetaData catches its own exceptions and answers "" when the key is absent
            // or unreadable. So this method normally returns "" rather than null, and null only if
            // an exception escapes outside that call.
            return getStringMetaData(LXApplication.getInstance(), "BaiduMobAd_CHANNEL");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getAppChannelEnName(){
		
		int channelId = getAppChannelId();
		// Zero or negative ids return null before the switch is reached.
		if (channelId <= 0) {
			return null;
		} else {
			String channelName = null;
			// An id with no case (for example 3, 2014, 2021, 2025 to 2029 or 2040 to 2043) leaves
			// channelName null, so null is returned. A new channel needs a case here and in
			// getAppChannelFeiDou.
			switch (channelId) {
			case 1:
				channelName = "Beta";
				break;
			case 2:
				channelName = "kx_h5";
				break;
			case 1000:
				channelName = "channel_1";
				break;
			case 2000:
				channelName = "Lenovo";  
				break;
			case 2001:
				channelName = "Baidu";
				break;
			case 2002:
				channelName = "91Market";
				break;
			case 2003:
				channelName = "hiapk";
				break;
			case 2004:
				channelName = "360"; 
				break;
			case 2005:
				channelName = "mi";
				break;
			case 2006:
				channelName = "gfan";
				break;
			case 2007:
				channelName = "toutiao";
				break;
			case 2008:
				channelName = "wandoujia";
				break;
			case 2009:
				channelName = "163";
				break;
			case 2010:
				channelName = "kuchuan";
				break;
			case 2011:
				channelName = "189store";
				break;
			case 2012:
				channelName = "woStroe";   // 沃商店
				break;
			case 2013:
				channelName = "mm10086";
				break;
			case 2015:
				channelName = "anzhi";
				break;
			case 2016:
				channelName = "mumayi";
				break;
			case 2017:
				channelName = "nduoa";
				break;
			case 2018:
				channelName = "appchina";
				break;
			case 2019:
				channelName = "eoemarket";
				break;
			case 2020:
				channelName = "sogou";
				break;
			case 2022:
				channelName = "sohu";
				break;
			case 2023:
				channelName = "sina";
				break;
			case 2024:
				channelName = "openqq";
				break;
			case 2030:
				channelName = "oppo";
				break;
			case 2031:
				channelName = "huawei";
				break;
			case 2032:
				channelName = "uc";
				break;
			case 2033:
				channelName = "mopostore";	 // 魔珀s应用商店
				break;
			case 2034:
				channelName = "crossmo";
				break;
			case 2035:
				channelName = "kaiqi";
				break;
			case 2036:
				channelName = "baoruan";
				break;
			case 2037:
				channelName = "mogustore";    //蘑菇雨
				break;
			case 2038:
				channelName = "gameContestMarket";
				break;
			case 2039:
				channelName = "baihe";
				break;
			case 2044:
				channelName = "budejie";
				break;
			case 2045:
				channelName = "vivo";
				break;
			case 2046:
				channelName = "meizu";
				break;
			case 2047:
				channelName = "smartisan";
				break;
			case 2048:
				channelName = "google";
				break;
			case 2049:
				channelName = "tianchuang";
				break;
			case 2050:
				channelName = "douyin";
				break;
			case 2051:
				channelName = "qutoutiao";
				break;
			case 2052:
				channelName = "kuaishou";
				break;
			case 2053:
				channelName = "Mintegral";
				break;
			case 2054:
				channelName = "qutoutiao2";
				break;
			case 2055:
				// Ids 2055 to 2061 map to Chinese labels rather than ASCII identifiers like the
				// entries above.
				channelName = "微信MP";
				break;
			case 2056:
				channelName = "抖音-游戏类";
				break;
			case 2057:
				channelName = "多盟-广点通";
				break;
			case 2058:
				channelName = "今日头条-穿山甲";
				break;
			case 2059:
				channelName = "穿山甲-火球射击";
				break;
			case 2060:
				channelName = "穿山甲-火柴人";
				break;
			case 2061:
				channelName = "穿山甲-欢乐球球";
				break;
			}

			return channelName;
		}
	}

	public static String getAppChannelFeiDou(){
		int channelId = getAppChannelId();
		if (channelId <= 0) {
			return null;
		} else {
			String channelName = null;
			// Same case set and null rules as getAppChannelEnName. Ids 1, 2, 2005, 2024, 2030,
			// 2032, 2045 and 2049 to 2061 give a 12-digit code string, and every other listed id
			// gives the same text as getAppChannelEnName.
			switch (channelId) {
				case 1:
					channelName = "574010011005";
					break;
				case 2:
					channelName = "574010011030";
					break;
				case 1000:
					channelName = "channel_1";
					break;
				case 2000:
					channelName = "Lenovo";  
					break;
				case 2001:
					channelName = "Baidu";
					break;
				case 2002:
					channelName = "91Market";
					break;
				case 2003:
					channelName = "hiapk";
					break;
				case 2004:
					channelName = "360"; 
					break;
				case 2005:
					channelName = "574020021001";
					break;
				case 2006:
					channelName = "gfan";
					break;
				case 2007:
					channelName = "toutiao";
					break;
				case 2008:
					channelName = "wandoujia";
					break;
				case 2009:
					channelName = "163";
					break;
				case 2010:
					channelName = "kuchuan";
					break;
				case 2011:
					channelName = "189store";
					break;
				case 2012:
					channelName = "woStroe";   // 沃商店
					break;
				case 2013:
					channelName = "mm10086";
					break;
				case 2015:
					channelName = "anzhi";
					break;
				case 2016:
					channelName = "mumayi";
					break;
				case 2017:
					channelName = "nduoa";
					break;
				case 2018:
					channelName = "appchina";
					break;
				case 2019:
					channelName = "eoemarket";
					break;
				case 2020:
					channelName = "sogou";
					break;
				case 2022:
					channelName = "sohu";
					break;
				case 2023:
					channelName = "sina";
					break;
				case 2024:
					channelName = "574010091013";
					break;
				case 2030:
					channelName = "574020351001";
					break;
				case 2031:
					channelName = "huawei";
					break;
				case 2032:
					channelName = "574020041001";
					break;
				case 2033:
					channelName = "mopostore";	 // 魔珀s应用商店
					break;
				case 2034:
					channelName = "crossmo";
					break;
				case 2035:
					channelName = "kaiqi";
					break;
				case 2036:
					channelName = "baoruan";
					break;
				case 2037:
					channelName = "mogustore";    //蘑菇雨
					break;
				case 2038:
					channelName = "gameContestMarket";
					break;
				case 2039:
					channelName = "baihe";
					break;
				case 2044:
					channelName = "budejie";
					break;
				case 2045:
					channelName = "574010641001";
					break;
				case 2046:
					channelName = "meizu";
					break;
				case 2047:
					channelName = "smartisan";
					break;
				case 2048:
					channelName = "google";
					break;
				case 2049:
					channelName = "574024381001";
					break;
				case 2050:
					channelName = "574010111003";
					break;
				case 2051:
					channelName = "574010111004";
					break;
				case 2052:
					channelName = "574010111005";
					break;
				case 2053:
					channelName = "574011301001";
					break;
				case 2054:
					channelName = "574010111007";
					break;
				case 2055:
					channelName = "574011311001";
					break;
				case 2056:
					channelName = "574010111008";
					break;
				case 2057:
					channelName = "574010111009";
					break;
				case 2058:
					channelName = "574010111010";
					break;
				case 2059:
					channelName = "574010111011";
					break;
				case 2060:
					channelName = "574010111012";
					break;
				case 2061:
					channelName = "574010111013";
					break;
			}

			return channelName;
		}
	}

    /*******************         版本名称和版本号                  ********************/

    // 获取版本名
    public static String getVersionName() {
        String versionName = "";
        try {
            Context application = LXApplication.getInstance();
            // A null or empty versionName is turned into "". The NameNotFoundException catch must
            // come before the general Exception catch, because Java rejects a subclass catch that
            // follows its superclass.
            versionName = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
            if (TextUtils.isEmpty(versionName)) {
                versionName = "";
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    // 获取版本号
    public static int getVersionCode() {
        int versionCode = 0;
        try {
            Context application = LXApplication.getInstance();
            versionCode = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionCode;
            // A non-positive code, like a failed lookup, yields 0, so callers can treat 0 as
            // "unknown".
            if (versionCode <= 0) {
                versionCode = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /*******************         meta-data 读取                  ********************/

    // 获取meta string
    public static String getStringMetaData(Context context, String metaName) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info != null) {
                // If the manifest has no meta-data, info.metaData is null, so this line throws and
                // "" is returned without the "is null" log. A key holding a non-string value makes
                // Bundle.getString return null, which takes the logging branch.
                String value = info.metaData.getString(metaName);
                if (value != null) {
                    return value;
                } else {
                    LoggerUtil.e("config","meta data " + metaName + " is null");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // 获取meta int
    public static int getIntMetaData(Context context, String metaName) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info != null) {
                // Bundle.getInt returns 0 for a missing or non-int key, so that case yields 0, not
                // -1.
                return info.metaData.getInt(metaName);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtil.e("config","meta data " + metaName + " is error!!!");
        }
        // -1 is reached only after an exception, for example when metaData is null or the package
        // lookup fails.
        return -1;
    }

}
