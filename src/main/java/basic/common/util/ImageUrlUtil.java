package basic.common.util;

import com.talravia.school.config.Config;

/**
 * Makes the picture paths that the server sends into full addresses.
 */
public class ImageUrlUtil {

    /** A path without a scheme is taken on the static resource host. */
    public static String formatPictureUrl(String url) {
        // Null, empty and full addresses are returned unchanged.
        if (url == null || url.isEmpty() || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        // For example, "img/a.png" and "/img/a.png" both become STATICRESOURCE_URL + "/img/a.png".
        return Config.STATICRESOURCE_URL + (url.startsWith("/") ? "" : "/") + url;
    }
}
