/*
 * Checks the single-photo picker against a fake media provider with three photos in two albums.
 * The picker must refuse zero or two marked photos with a toast. It switches albums through a
 * popup list that dims the window while open. A photo marked in one album stays marked in another.
 * Sure is always clicked two seconds of clock time after the last one.
 */
package basic.common.widget.view.selectphoto.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import basic.common.widget.view.selectphoto.entity.ImageBean;

import com.talravia.school.R;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PicSelectActTest {

    /** The device's photo store: three photos in two albums, newest first. */
    public static class Photos extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the URI, selection and sort order and returns the same three rows. Values go
         * into the caller's columns by position, so the first requested column receives the path
         * and the second the album name.
         */
        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(new Object[]{"/sdcard/DCIM/Camera/3.jpg", "Camera"});
            cursor.addRow(new Object[]{"/sdcard/Pictures/Screenshots/2.png", "Screenshots"});
            cursor.addRow(new Object[]{"/sdcard/DCIM/Camera/1.jpg", "Camera"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Moves the clock two seconds on before each sure click; the test relies on that gap between
     * clicks.
     */
    private static void sure(PicSelectAct act) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        act.findViewById(R.id.tv_sure).performClick();
    }

    @Test
    public void picksExactlyOnePhotoOfTheChosenAlbum() {
        // Registering under the "media" authority routes the picker's MediaStore query to the fake
        // provider.
        Robolectric.setupContentProvider(Photos.class, "media");
        PicSelectAct act = Robolectric.buildActivity(PicSelectAct.class).setup().get();
        GridView grid = act.findViewById(R.id.gv_photos);
        TextView album = act.findViewById(R.id.tv_album);
        assertEquals(PicSelectAct.ALL_PHOTOS, album.getText().toString());
        // The all-photos album holds all three rows.
        assertEquals(3, grid.getAdapter().getCount());

        sure(act);
        // Sure with nothing marked shows the "choose one photo" toast.
        assertEquals("请选择一张照片", ShadowToast.getTextOfLatestToast());
        grid.performItemClick(null, 0, 0);
        // Marking positions 0 and 1 gives two photos, which sure refuses with a second toast while
        // keeping the picker open.
        grid.performItemClick(null, 1, 1);
        sure(act);
        assertEquals("只能选择一张照片", ShadowToast.getTextOfLatestToast());
        assertFalse(act.isFinishing());

        // unmark the screenshot; the album list opens over the grid and Camera shows its two photos
        grid.performItemClick(null, 1, 1);
        album.performClick();
        assertTrue(PicSelectAct.isOpened);
        // While the album popup is open, the window alpha drops to 0.3; it returns to 1 once an
        // album is picked.
        assertEquals(0.3f, act.getWindow().getAttributes().alpha, 0.001f);
        ListView albums = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Entry 1 of the album list shows the album name with its photo count: two Camera photos.
        assertEquals("Camera(2)", albums.getAdapter().getItem(1));
        albums.performItemClick(null, 1, 1);
        assertFalse(PicSelectAct.isOpened);
        assertEquals(1f, act.getWindow().getAttributes().alpha, 0.001f);
        assertEquals("Camera", album.getText().toString());
        assertEquals(2, grid.getAdapter().getCount());
        // 3.jpg is the first Camera photo and keeps the mark set in the all-photos view.
        assertTrue(grid.getAdapter().getView(0, null, grid).findViewById(R.id.iv_check).isSelected());

        sure(act);
        assertTrue(act.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        List<ImageBean> picked = (List<ImageBean>) shadowOf(act).getResultIntent().getSerializableExtra("M_LIST");
        // The result list holds the one marked photo under "M_LIST".
        assertEquals("/sdcard/DCIM/Camera/3.jpg", picked.get(0).getPath());
    }
}
