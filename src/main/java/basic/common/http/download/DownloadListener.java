package basic.common.http.download;

import java.io.File;

/**
 * What a download reports, on the main thread: its start, its progress in percent, the finished
 * file, or the error that stopped it.
 */
public interface DownloadListener {

    void onStartDownload();

    /**
     * Whole percent from 0 to 100, which stays 0 when the size is unknown.
     */
    void onProgress(int currentProgress);

    void onFinishDownload(File file);

    void onFail(Throwable error);
}
