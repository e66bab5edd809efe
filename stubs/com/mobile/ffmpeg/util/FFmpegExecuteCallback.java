package com.mobile.ffmpeg.util;

/**
 * Stand-in for the callback of the mobile-ffmpeg helper (not served): what a run of commands
 * reports, on the main thread.
 */
public interface FFmpegExecuteCallback {

    void onFFmpegStart();

    void onFFmpegSucceed(String message);

    void onFFmpegFailed(String message);

    void onFFmpegProgress(Integer progress);

    void onFFmpegCancel();
}
