package com.mobile.ffmpeg.util;

import android.os.AsyncTask;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the mobile-ffmpeg async helper, a native tool that no registry serves. It runs no
 * filter or codec: each command's output file (its last argument) is written as a copy of its
 * first input (the argument after the first "-i"), and a command whose input is missing fails.
 * Like the tool, runs go one at a time (AsyncTask's serial executor) and report start, progress
 * and the outcome to the callback.
 */
public class FFmpegAsyncUtils extends AsyncTask<String[], Integer, String> {

    private FFmpegExecuteCallback callback;

    public void setCallback(FFmpegExecuteCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        if (callback != null) {
            callback.onFFmpegStart();
        }
    }

    /** Answers null when every command ran, else the failure's message. */
    @Override
    protected String doInBackground(String[]... commands) {
        for (int c = 0; c < commands.length; c++) {
            String[] command = commands[c];
            List<File> inputs = new ArrayList<>();
            for (int i = 0; i + 1 < command.length; i++) {
                if ("-i".equals(command[i])) {
                    inputs.add(new File(command[i + 1]));
                }
            }
            if (inputs.isEmpty()) {
                return "no input in the command";
            }
            for (File input : inputs) {
                if (!input.isFile()) {
                    return input + ": No such file or directory";
                }
            }
            File output = new File(command[command.length - 1]);
            try {
                if (output.getParentFile() != null) {
                    output.getParentFile().mkdirs();
                }
                Files.copy(inputs.get(0).toPath(), output.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                return e.toString();
            }
            publishProgress((c + 1) * 100 / commands.length);
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        if (callback != null) {
            callback.onFFmpegProgress(values[0]);
        }
    }

    @Override
    protected void onPostExecute(String failure) {
        if (callback == null) {
            return;
        }
        if (failure == null) {
            callback.onFFmpegSucceed("success");
        } else {
            callback.onFFmpegFailed(failure);
        }
    }

    @Override
    protected void onCancelled() {
        if (callback != null) {
            callback.onFFmpegCancel();
        }
    }
}
