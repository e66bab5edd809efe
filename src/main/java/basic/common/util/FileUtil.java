package basic.common.util;

import android.text.TextUtils;

import basic.common.widget.application.LXApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * The app's folders and the small file operations of the base library.
 */
public class FileUtil {

    /** The root of the app's own files. */
    public static final String ROOT_FOLDER = LXApplication.getInstance().getFilesDir().getAbsolutePath();

    /** The folder of the pictures that the app saves. */
    public static String getAidFolder() {
        // The folder is not created here.
        return ROOT_FOLDER + File.separator + "aid";
    }

    /** Reads an object that saveFile wrote; null when the file is missing or unreadable. */
    public static Object getFile(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        // Only a class compatible with the one written can be read back; a failure returns null.
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Writes a serializable object to dir/name, making the folder when needed. */
    public static boolean saveFile(String dir, String name, Object value) {
        File folder = new File(dir);
        // mkdirs returns false when it cannot make the folder; false is returned before any write.
        if (!folder.exists() && !folder.mkdirs()) {
            return false;
        }
        // Overwrites an existing file. A value that is not Serializable throws inside the try, and
        // false is returned.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(folder, name)))) {
            out.writeObject(value);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Copies src to dst; an existing dst is only replaced when rewrite is set. */
    public static void copyfile(File src, File dst, boolean rewrite) throws Exception {
        // A missing source, or a folder, is skipped without an exception.
        if (!src.exists() || !src.isFile()) {
            return;
        }
        if (dst.exists()) {
            if (!rewrite) {
                return;
            }
            dst.delete();
        }
        if (dst.getParentFile() != null && !dst.getParentFile().exists()) {
            dst.getParentFile().mkdirs();
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
    }

    /**
     * The extension of a picture path with its dot, such as ".png"; ".jpg" when the last path
     * segment has none.
     */
    public static String getFileImageEndName(String path) {
        if (TextUtils.isEmpty(path)) {
            return ".jpg";
        }
        String name = path;
        // The query is cut first, so a dot in it does not count.
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        // Only the last segment counts: "a/b.PNG?x=1" gives ".png", "a.b/c" gives ".jpg", and
        // "a/b." gives ".jpg".
        name = name.substring(name.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 || dot == name.length() - 1 ? ".jpg" : name.substring(dot).toLowerCase();
    }
}
