package basic.common.controller;

import basic.common.widget.application.LXApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The transfers of the app with their progress in percent. A download fetches its address into the
 * cache folder on a thread of its own.
 */
public class UploadEntityManager {

    private static final UploadEntityManager INSTANCE = new UploadEntityManager();

    /**
     * The download thread writes this map while callers read it from other threads.
     */
    private final Map<String, Integer> downloadPercents = new ConcurrentHashMap<>();

    public static UploadEntityManager getInstance() {
        return INSTANCE;
    }

    /**
     * The percent sent of an upload. No upload of this app runs through this manager, so every uid
     * reads as done.
     */
    public int getUploadingPercent(long uid) {
        return 100;
    }

    /** The percent received of a download, 0 before it starts or after it failed. */
    public int getDownloadingPercent(String url) {
        Integer percent = url == null ? null : downloadPercents.get(url);
        return percent == null ? 0 : percent;
    }

    /** Starts fetching url; its percent rises as the bytes arrive and reads 100 once all are in. */
    public void startDownload(final String url) {
        if (url == null) {
            return;
        }
        // Set to 0 before the thread starts, so a repeated download does not keep showing the 100
        // of the last one.
        downloadPercents.put(url, 0);
        final File dir = new File(LXApplication.getInstance().getCacheDir(), "download");
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    dir.mkdirs();
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    // The length is -1 when the server sends none. The percent then stays 0 until
                    // the jump to 100.
                    long length = connection.getContentLength();
                    // The file is named by the URL's hashCode; downloading the same URL again
                    // overwrites it.
                    File file = new File(dir, String.valueOf(url.hashCode()));
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        long received = 0;
                        int read;
                        while ((read = in.read(buffer)) > 0) {
                            out.write(buffer, 0, read);
                            received += read;
                            if (length > 0) {
                                // Capped at 99, so 100 only means every byte is written. For
                                // example, 5000 of 10000 bytes gives 50. The long arithmetic
                                // avoids int overflow.
                                downloadPercents.put(url, (int) Math.min(99, received * 100 / length));
                            }
                        }
                    }
                    downloadPercents.put(url, 100);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Removed, so a failed download reads 0 again.
                    downloadPercents.remove(url);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }, "download").start();
    }
}
