/*
 * Lets the user mark photos of the device in a grid and returns a single one. onCreate calls
 * loadAlbums, which queries MediaStore once and fills albums with the all-photos list first and
 * then one list per folder. showAlbum copies a chosen list into shownPhotos, which PhotoAdapter
 * draws, while marks stay in selectedList across album switches. The album popup is built after
 * the load, so its names and counts are those of that load. The confirm button runs
 * SureClickListener and returns the marked list only when it holds one photo.
 */
package basic.common.widget.view.selectphoto.widget;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import basic.common.base.BaseDataActivity;
import basic.common.util.GlideImgManager;
import basic.common.widget.view.selectphoto.entity.ImageBean;

import com.talravia.school.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Picks one photo of the device: the photos of the chosen album in a grid (all photos at first), a
 * tap marks or unmarks one, the title opens the album list, and the confirm returns the one marked
 * as "M_LIST".
 */
public class PicSelectAct extends BaseDataActivity {

    /**
     * Key of the list that holds every photo, and the title shown at start; it is put into albums
     * before any folder, so it is the first row of the popup.
     */
    public static final String ALL_PHOTOS = "所有图片";

    /** Whether the album list is showing. */
    static boolean isOpened = false;

    /**
     * Marked photos in the order they were marked. ImageBean has no equals, so contains and remove
     * match the very objects stored in albums.
     */
    final List<ImageBean> selectedList = new ArrayList<>();
    AlbumPopupWindow popWindow;
    /** The height the album list opens with, set before each opening. */
    int height;

    /**
     * LinkedHashMap keeps insertion order, so the popup lists all photos first and then the
     * folders, in the order in which their newest photo was met.
     */
    private final Map<String, List<ImageBean>> albums = new LinkedHashMap<>();
    private final List<ImageBean> shownPhotos = new ArrayList<>();
    private TextView mTvAlbum;
    private PhotoAdapter photoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_pic_select);
        // Albums must be loaded before showAlbum and the popup constructor below read them.
        loadAlbums();

        mTvAlbum = findViewById(R.id.tv_album);
        GridView gridView = findViewById(R.id.gv_photos);
        photoAdapter = new PhotoAdapter();
        gridView.setAdapter(photoAdapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            ImageBean bean = shownPhotos.get(position);
            // remove returns false when the photo was not marked, so one tap toggles it: an
            // unmarked photo is added and a marked one is removed.
            if (!selectedList.remove(bean)) {
                selectedList.add(bean);
            }
            photoAdapter.notifyDataSetChanged();
        });
        // Runs only after mTvAlbum and photoAdapter are assigned, because showAlbum uses both.
        showAlbum(ALL_PHOTOS);

        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        final SureClickListener sureCheck = new SureClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            // The check warns unless exactly one photo is marked; that one is the pick.
            sureCheck.onClick(v);
            // With zero or several marks the screen stays open. The marks are copied into an
            // ArrayList, which is Serializable, for the Intent extra.
            if (selectedList.size() == 1) {
                setResult(RESULT_OK, new Intent().putExtra("M_LIST", (Serializable) new ArrayList<>(selectedList)));
                finish();
            }
        });
        // Built only now, after loadAlbums, because its constructor takes a snapshot of the album
        // names and counts.
        popWindow = new AlbumPopupWindow();
        mTvAlbum.setOnClickListener(new AlbumClickListener(this));
    }

    /** Reads the photos of the device, newest first, into "all photos" and one album per folder. */
    private void loadAlbums() {
        List<ImageBean> all = new ArrayList<>();
        albums.put(ALL_PHOTOS, all);
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        // try-with-resources closes the cursor even when reading throws. The DATE_MODIFIED DESC
        // order puts the newest photo first in every list.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            // A null cursor leaves the all-photos list empty and adds no folder albums.
            while (cursor != null && cursor.moveToNext()) {
                // Indexes 0 and 1 follow the order of columns: the file path, then the folder
                // name.
                ImageBean bean = new ImageBean(cursor.getString(0));
                String album = cursor.getString(1);
                all.add(bean);
                // Each photo goes into two lists, all photos and its folder's, as the same object.
                if (!albums.containsKey(album)) {
                    albums.put(album, new ArrayList<ImageBean>());
                }
                albums.get(album).add(bean);
            }
        }
    }

    private void showAlbum(String name) {
        shownPhotos.clear();
        // Copies the list instead of aliasing it, so clearing shownPhotos never empties an album.
        // name comes only from ALL_PHOTOS or the popup, and both are keys of albums.
        shownPhotos.addAll(albums.get(name));
        mTvAlbum.setText(name);
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // PopupWindow.dismiss also runs the dismiss listener, which resets isOpened and the window
        // alpha.
        if (popWindow.isShowing()) {
            popWindow.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected boolean hasFragment() {
        return false;
    }

    @Override
    protected String getCustomTitle() {
        return null;
    }

    /**
     * The list of albums with their photo counts; choosing one shows its photos and closes it. It
     * shows at the height set last in height.
     */
    class AlbumPopupWindow {

        private final PopupWindow window;

        AlbumPopupWindow() {
            // names and rows share indexes, so the position of a tapped row picks its album name.
            final List<String> names = new ArrayList<>(albums.keySet());
            List<String> rows = new ArrayList<>();
            for (String name : names) {
                rows.add(name + "(" + albums.get(name).size() + ")");
            }
            ListView listView = new ListView(PicSelectAct.this);
            listView.setId(R.id.lv_albums);
            listView.setBackgroundResource(R.color.white);
            listView.setAdapter(new ArrayAdapter<>(PicSelectAct.this, android.R.layout.simple_list_item_1, rows));
            listView.setOnItemClickListener((parent, view, position, id) -> {
                showAlbum(names.get(position));
                dismiss();
            });
            // The last argument makes the popup focusable, so it takes key input such as the back
            // key while it shows.
            window = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // Each dismissal, by a row tap or otherwise, clears isOpened and sets the activity
            // window's alpha back to fully opaque.
            window.setOnDismissListener(() -> {
                isOpened = false;
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1F;
                getWindow().setAttributes(params);
            });
        }

        void showAtLocation(View parent, int gravity, int x, int y) {
            // height is read at each opening, so it must be set before this call.
            window.setHeight(height);
            isOpened = true;
            window.showAtLocation(parent, gravity, x, y);
        }

        boolean isShowing() {
            return window.isShowing();
        }

        void dismiss() {
            window.dismiss();
        }
    }

    private class PhotoAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return shownPhotos.size();
        }

        @Override
        public Object getItem(int position) {
            return shownPhotos.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids change when another album is shown.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the row the grid recycles and inflates item_pic_select only when none is
            // offered; either way the row is fully rebound below.
            View view = convertView != null ? convertView
                    : getLayoutInflater().inflate(R.layout.item_pic_select, parent, false);
            ImageBean bean = shownPhotos.get(position);
            GlideImgManager.getInstance().showImg(PicSelectAct.this, (ImageView) view.findViewById(R.id.iv_photo), bean.getPath());
            // The check mark follows selectedList, so a photo marked in one album also shows as
            // marked in the all-photos grid, since both lists hold the same object.
            view.findViewById(R.id.iv_check).setSelected(selectedList.contains(bean));
            return view;
        }
    }
}
