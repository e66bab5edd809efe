package basic.common.util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Values of the device and formats shown to the user.
 */
public class AndroidSysUtil {

    /** A byte count as B, KB or MB with one decimal, such as "1.5MB". */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            // For example, 1536 gives "1.5KB". Locale.US keeps the dot as the decimal mark.
            return String.format(Locale.US, "%.1fKB", size / 1024f);
        }
        // There is no larger unit, so 3 GB shows as "3072.0MB".
        return String.format(Locale.US, "%.1fMB", size / (1024f * 1024f));
    }

    /** A local file stays as it is; a server path becomes a full address. */
    public static String formatPictureUrl(String path) {
        // An existing file wins even when the same text could be a server path.
        if (path != null && new File(path).exists()) {
            return path;
        }
        return ImageUrlUtil.formatPictureUrl(path);
    }

    /** The height of the status bar in pixels, 0 when the system names none. */
    public static int getStatusBarHeight(Context context) {
        // Looked up by name from the system resources; an id of 0 means not found.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
