package basic.common.util;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares a link to a platform through the share SDK; the outcome goes to the listener.
 */
public class ShareUtil {

    public static void shareUrl(Activity activity, SHARE_MEDIA platform, UMShareListener listener, String url, String title, String description) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(description);
        // The listener hears the SDK's success, failure or cancel.
        new ShareAction(activity).setPlatform(platform).withMedia(web).setCallback(listener).share();
    }

    /**
     * Shares a reading work: the page of the work under the title the user gave, described as the
     * user's invitation to listen to it.
     */
    public static void shareReadingUrl(Activity activity, SHARE_MEDIA platform, UMShareListener listener, String url, String summary, String image, String title, String username) {
        // The name and summary are joined into the fixed text; a null shows as "null".
        shareUrl(activity, platform, listener, url, title, "你的朋友" + username + " 邀请你听他读的作品《" + summary + "》");
    }
}
