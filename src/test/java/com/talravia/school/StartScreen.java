/*
 * Starts a local `StubServer` on a free port, points the app's server URL at it, and launches
 * `StartActivity` so its requests reach that server. After the main looper has run, the screen
 * shows either the activity or its latest dialog, if that dialog is showing. Every visible text is
 * printed and PNG screenshots are written to target/. Nothing is asserted; the output is for
 * reading.
 */
package com.talravia.school;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talravia.school.config.Config;
import com.talravia.school.ui.common.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start: runs the stand-in server, launches StartActivity with Robolectric as the
 * Android host, prints the texts that the screen shows and saves a screenshot under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

    @Test
    public void start() throws Exception {
        // Port 0 picks a free port. The static URL is set before the activity is built, so its
        // first requests already use it.
        StubServer server = StubServer.start(0);
        Config.SERVER_URL = server.baseUrl();
        System.out.println("stand-in server at " + server.baseUrl());
        Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Runs the work posted during start-up, which may open a dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog counts only if it is still showing; otherwise the activity's own
        // window is used.
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + (root != activity.getWindow().getDecorView() ? " with its dialog" : ""));
        print(activity.getWindow().getDecorView());
        if (root != activity.getWindow().getDecorView()) {
            print(root);
        }
        save(activity.getWindow().getDecorView(), "start.png");
        if (root != activity.getWindow().getDecorView()) {
            save(root, "start-dialog.png");
        }
        server.stop();
    }

    /**
     * Walks the tree depth first. A view that is not VISIBLE hides its whole subtree. Empty texts
     * are skipped, and buttons print too because they are TextViews.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void save(View view, String name) throws Exception {
        // `Bitmap.createBitmap` rejects a zero width or height, so a view that was never laid out
        // still gets a 1×1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        // Under NATIVE graphics mode, drawing produces real pixels for the screenshot.
        view.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or opening the stream fails.
        File file = new File("target", name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
