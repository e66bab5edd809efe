/*
 * Streams one file over HTTP with OkHttp into filePath/fileName on an I/O thread and passes its
 * start, percent, file or error to a DownloadListener on the main thread. Addresses on DUB_HOST
 * are first rewritten onto another host. The Disposable of the latest call is kept so dispose can
 * stop it.
 */
package basic.common.http.download;

import com.talravia.school.config.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file into a folder on Schedulers.io() and reports to its listener on the main
 * thread. Files of the dub material host are fetched from Config.DUB_DOWNLOAD_URL (else the REST
 * server).
 */
public class DownloadHelper {

    /** The dub material host that the dub screen names. */
    private static final String DUB_HOST = "https://assets.example/";

    /**
     * One client shared by every helper, so its connection pool is reused.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final DownloadListener listener;
    private Disposable disposable;

    public DownloadHelper(DownloadListener listener) {
        this.listener = listener;
    }

    public void downloadFile(String url, String filePath, String fileName) {
        final File file = new File(filePath, fileName);
        // The DUB_HOST prefix is swapped for Config.DUB_DOWNLOAD_URL, or Config.SERVER_URL when
        // that is null; DUB_HOST plus a/b.mp3 becomes that base plus a/b.mp3.
        final String from = url.startsWith(DUB_HOST)
                ? (Config.DUB_DOWNLOAD_URL != null ? Config.DUB_DOWNLOAD_URL : Config.SERVER_URL) + url.substring(DUB_HOST.length())
                : url;
        // Runs on the caller's thread before the request, so it precedes every progress call.
        listener.onStartDownload();
        disposable = Observable.<Integer>create(emitter -> {
            try (Response response = CLIENT.newCall(new Request.Builder().url(from).build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " " + from);
                }
                long total = body.contentLength();
                file.getParentFile().mkdirs();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int shown = -1;
                    // Checking isDisposed ends reading after the current chunk once dispose is
                    // called.
                    for (int n; !emitter.isDisposed() && (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // An unknown length (-1) keeps percent at 0; with 20000 bytes, a first
                        // read of 8192 gives 819200 / 20000 = 40, emitted only when it changes.
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        if (percent != shown) {
                            shown = percent;
                            emitter.onNext(percent);
                        }
                    }
                }
            } catch (IOException e) {
                // a stopped download drops its error
                emitter.tryOnError(e);
                // Returning skips onComplete, so a failed download is not also reported as
                // finished.
                return;
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onProgress, listener::onFail, () -> listener.onFinishDownload(file));
    }

    /** Stops a download under way; its listener hears nothing more. */
    public void dispose() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
