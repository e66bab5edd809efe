/*
 * Runs the full-screen picture browser over three local PNGs and checks paging, tap-to-toggle
 * bars, original-picture download progress and deletion. A local `HttpServer` serves the middle
 * picture's original in two halves, with a latch between them, so the on-screen percentage can be
 * seen at exactly 50%. Helpers move Robolectric's main looper forward, and `waitFor` also sleeps
 * for real time so the download thread can progress. The test ends by pressing back and reading
 * the surviving pictures from the activity's result.
 */
package basic.common.widget.view.previewphoto.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import basic.common.util.OriginalPictureManager;
import basic.common.widget.view.selectphoto.entity.ImageBean;

import com.sun.net.httpserver.HttpServer;
import com.talravia.school.R;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class ImageBrowserActTest {

    /**
     * Builds a 40×40 PNG of random pixels. The fixed seed means every call returns the same bytes.
     */
    private static byte[] png() throws Exception {
        BufferedImage image = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(1);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 40; y++) {
                image.setRGB(x, y, random.nextInt());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // Allows up to 250 rounds of 20 ms looper time plus 20 ms real sleep, about 5 seconds. The
        // real sleep gives the HTTP and download threads time to run.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // Returns the final state rather than throwing, so the caller's assertTrue reports a
        // timeout.
        return condition.getAsBoolean();
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // The down and up events are at the same point, 50 ms apart.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        // Idles 400 ms afterwards, so tap handling the view posts with a delay runs before the
        // caller checks visibility.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    @Test
    public void pagesTapsDeletesAndLoadsTheOriginalWithItsPercentage() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        ArrayList<String> paths = new ArrayList<>();
        for (String name : new String[]{"a.png", "b.png", "c.png"}) {
            File file = new File(dir, name);
            // The three pictures are real files in the app cache directory, and their absolute
            // paths are handed to the activity.
            Files.write(file.toPath(), png());
            paths.add(file.getAbsolutePath());
        }
        byte[] original = png();
        // Holds back the second half of the original until the test releases it.
        CountDownLatch rest = new CountDownLatch(1);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The header announces the full length, but only half the bytes are sent and flushed
        // before waiting. The client can therefore read exactly 50% of the body and no more.
        server.createContext("/b-original.png", exchange -> {
            exchange.sendResponseHeaders(200, original.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(original, 0, original.length / 2);
                body.flush();
                rest.await();
                body.write(original, original.length / 2, original.length - original.length / 2);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        // A thread pool keeps the server from being stuck behind the handler that waits on the
        // latch. Port 0 lets the system pick a free port.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        try {
            String originalUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/b-original.png";
            // Only the middle path gets an original, registered with its byte size.
            OriginalPictureManager.getInstance().setOriginalPicture(paths.get(1), originalUrl, original.length);

            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageBrowserAct.class)
                    .putExtra(ImageBrowserAct.IMAGES_URLS, paths)
                    .putExtra(ImageBrowserAct.POSITION, 1)
                    .putExtra(ImageBrowserAct.ISDEL, true);
            ActivityController<ImageBrowserAct> controller = Robolectric.buildActivity(ImageBrowserAct.class, intent).setup();
            ImageBrowserAct act = controller.get();
            ViewPager pager = act.findViewById(R.id.imagebrowser_svp_pager);
            TextView index = act.findViewById(R.id.tv_index);
            TextView seeOriginal = act.findViewById(R.id.see_original);
            View bars = act.findViewById(R.id.back);
            assertEquals(3, pager.getAdapter().getCount());
            assertEquals(1, pager.getCurrentItem());
            // Position 1 is shown one-based, so with three pictures it reads "2/3".
            assertEquals("2/3", index.getText().toString());

            // a tap on the picture shows the bars, a second hides them
            ImageBrowserAdapter adapter = (ImageBrowserAdapter) pager.getAdapter();
            tap(adapter.getPhotoViewByPosition(1));
            assertEquals(View.VISIBLE, bars.getVisibility());
            tap(adapter.getPhotoViewByPosition(1));
            assertEquals(View.GONE, bars.getVisibility());

            // the second picture has an original: its size is offered, then the percentage shows
            assertTrue(waitFor(() -> seeOriginal.getVisibility() == View.VISIBLE));
            // The size label is the byte count divided by 1024 with one decimal. Locale.US keeps
            // the decimal point a dot.
            assertEquals("查看原图(" + String.format(java.util.Locale.US, "%.1fKB", original.length / 1024f) + ")", seeOriginal.getText().toString());
            seeOriginal.performClick();
            // Half of the body has arrived, so the progress text stops at 50%.
            assertTrue(waitFor(() -> "50%".equals(seeOriginal.getText().toString())));
            // Releasing the latch sends the rest; the label then hides and the manager reports the
            // original as downloaded.
            rest.countDown();
            assertTrue(waitFor(() -> seeOriginal.getVisibility() == View.GONE
                    && OriginalPictureManager.getInstance().isOriginalPictureDownloaded(paths.get(1))));

            // paging on, then delete the third picture; back returns the two left
            pager.setCurrentItem(2);
            assertEquals("3/3", index.getText().toString());
            // Deleting the last of three pictures leaves two and moves the current page to 1.
            act.findViewById(R.id.delete).performClick();
            assertEquals(2, pager.getAdapter().getCount());
            assertEquals(1, pager.getCurrentItem());
            // Moves the clock two seconds on before the back click; the test relies on that gap.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
            act.findViewById(R.id.iv_back).performClick();
            assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
            // The result intent carries the remaining pictures as a list of `ImageBean` under
            // "M_LIST".
            List<ImageBean> left = (List<ImageBean>) shadowOf(act).getResultIntent().getSerializableExtra("M_LIST");
            assertEquals(paths.subList(0, 2), java.util.Arrays.asList(left.get(0).getPath(), left.get(1).getPath()));
            assertTrue(act.isFinishing());
        } finally {
            // Counting down again here releases a handler still blocked if the test failed
            // earlier, so stopping the server does not wait on it.
            rest.countDown();
            server.stop(0);
        }
    }
}
