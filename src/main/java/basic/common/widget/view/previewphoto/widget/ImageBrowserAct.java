/*
 * Full-screen image browser activity. It builds an ImageBean list from the intent, either as beans
 * or as plain URL strings, shows it in a ScrollViewPager through ImageBrowserAdapter, and keeps
 * the page label in step with the selected page. A self-repeating refreshHandler loop polls
 * OriginalPictureManager and UploadEntityManager every REFRESH_DELAY ms to show, hide or update
 * the "see original" button and its percent, until onDestroy clears isAlive. Clicks pass through
 * SingleClickAspect before onClick_aroundBody0 dispatches delete, back and original-download
 * actions, and download targets are kept per page in targetMap so they can be cancelled. Leaving
 * through onBackPressed returns the possibly shortened list as M_LIST.
 */
package basic.common.widget.view.previewphoto.widget;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import basic.common.base.BaseDataActivity;
import basic.common.controller.UploadEntityManager;
import basic.common.log.LoggerUtil;
import basic.common.util.AndroidSysUtil;
import basic.common.util.FileUtil;
import basic.common.util.GlideImgManager;
import basic.common.util.ImageUtil;
import basic.common.util.OriginalPictureManager;
import basic.common.widget.view.previewphoto.tools.PhotoViewAttacher;
import basic.common.widget.view.selectphoto.entity.ImageBean;
import basic.common.widget.view.selectphoto.view.PhotoTextView;
import basic.common.widget.view.selectphoto.view.ScrollViewPager;

import cn.leo.click.SingleClickAspect;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.talravia.school.R;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ImageBrowserAct extends BaseDataActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, PhotoViewAttacher.OnViewTapListener {

    /**
     * Message code handled by handler; its obj must be the source File to copy into the album
     * folder.
     */
    private static final int MSG_COPY_FILE = 20;
    /**
     * Computed once when the class loads; saved images land here with fileName appended.
     */
    private static final String ALBUM_PATH = FileUtil.getAidFolder() + "/save_img/";
    /**
     * Intent key for the starting page index, defaulting to 0 when absent.
     */
    public static final String POSITION = "position";
    public static final String IMAGES = "images"; // 图片列表，List<ImageBean>
    public static final String IMAGES_URLS = "images_urls"; // 图片地址列表，List<String>
    /**
     * Intent flag that makes the delete button visible.
     */
    public static final String ISDEL = "isdel";
    public static final String ISCOMMENT = "iscomment";
    /**
     * Milliseconds between ticks of the refresh loop, so 20 gives roughly 50 polls per second.
     */
    private static final long REFRESH_DELAY = 20;
    // onClick 的切入点，交给 SingleClickAspect 处理
    private static JoinPoint.StaticPart onClickJoinPoint;
    private ScrollViewPager mSvpPager;
    protected List<ImageBean> imagesList;
    private ImageBrowserAdapter mAdapter;
    private PhotoTextView mPtvPage;
    /**
     * Index into imagesList of the shown page, updated by onPageSelected and by delete and clamped
     * in init.
     */
    private int mPosition;
    /**
     * Size of imagesList, left at 0 when the intent carries no list.
     */
    private int mTotal;
    private ImageView delete;
    private LinearLayout llTitle;
    private LinearLayout llBtm;
    private ImageView ivBack;
    private TextView tvMonth,tvhour,tvIndex,tvContent,tvComment,tvPraise,seeOriginalView;
    private RelativeLayout rlCommentPraise;
    /**
     * Replaced by saveImg with a timestamped name; handler reads this field when the copy runs,
     * not when the save was requested.
     */
    private String  fileName = "default_pic";
    private boolean isAlive = true; // 页面是否存活
    private Handler refreshHandler;
    /**
     * Glide targets of original-picture loads, keyed by the page position at load time;
     * pressSeeOriginalBtn removes an entry to cancel that load.
     */
    private HashMap<Integer, Target> targetMap = new HashMap<>();

    /**
     * Only MSG_COPY_FILE is acted on; any other message is ignored.
     */
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what== MSG_COPY_FILE){
                File srcFile = (File) msg.obj;
                File albumFile = new File(ALBUM_PATH);
                if (!albumFile.exists()){
                    // Creates the whole album folder path on first save.
                    albumFile.mkdirs();
                }
                File dstFile=new File(ALBUM_PATH+fileName);
                try {
                    FileUtil.copyfile(srcFile, dstFile, true);
                    // A media-scanner broadcast for the new file lets the system gallery index it.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(new File(ALBUM_PATH+fileName));
                    intent.setData(uri);
                    sendBroadcast(intent);
                    Toast.makeText(context, "图片保存于"+ ALBUM_PATH+fileName, Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    // A failed copy is only printed; no toast is shown in that case.
                    e.printStackTrace();
                }
            }
        }
    };
    boolean isDel=false;
    boolean isComment=false;
    /**
     * When false, taps on a photo never toggle the title bar; protected so subclasses can switch
     * it off.
     */
    protected boolean canTitleBarShow = true;
    /**
     * Set to this in initView, so it is null before that; Glide calls and toasts use it.
     */
    private ImageBrowserAct context;

    static {
        // Builds the onClick join-point metadata once per class load, before any click can arrive.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The static part describes execution of onClick(View) and is reused for every per-click
        // join point built in onClick.
        Factory factory = new Factory("ImageBrowserAct.java", ImageBrowserAct.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "basic.common.widget.view.previewphoto.widget.ImageBrowserAct",
                        "android.view.View", "view", "", "void"), 417);
    }

    @Override
    protected void onCreate(Bundle arg0) {
        // Android requires window features to be requested before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(arg0);
        setContentView(R.layout.act_image_browser);
        // Runs after setContentView because the view lookups need the inflated layout.
        initView();
    }

    private void seeOriginalBtnDisappear() {
        seeOriginalView.setVisibility(View.GONE);
    }

    private void initView() {
        context = this;
        isDel=getIntent().getBooleanExtra(ISDEL, false);
        isComment=getIntent().getBooleanExtra(ISCOMMENT, false);
        // Order matters: views are found first, listeners attached next, the list and adapter
        // built after that, and the refresh loop started last because it reads imagesList and
        // mPosition.
        initViews();
        initEvents();
        init();
        initRefreshTask();
    }

    private void initRefreshTask() {
        // Each tick reschedules itself after REFRESH_DELAY, forming a loop that only ends when
        // isAlive is false.
        refreshHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                if (!isAlive) { // 若页面已死，终止定时刷新
                    return;
                }

                try {
                    // If imagesList is null or the index is out of range, these calls throw, the
                    // catch swallows it and the loop keeps polling.
                    checkOriginal(mPosition);
                    final ImageBean currentImg = imagesList.get(mPosition);
                    final String currentImgPath = currentImg.getPath();
                    String originalPicturePath = OriginalPictureManager.getInstance().getOriginalPicturePath(currentImgPath);
                    // While a download runs, the button shows the percent UploadEntityManager
                    // reports for the original path, e.g. 42 becomes "42%"; at 100 the button
                    // hides and the download is marked complete.
                    if (OriginalPictureManager.getInstance().isDownloading(currentImgPath)) {
                        seeOriginalView.setVisibility(View.VISIBLE);
                        int percent = UploadEntityManager.getInstance().getDownloadingPercent(originalPicturePath);
                        if (percent == 100) {
                            seeOriginalBtnDisappear();
                            OriginalPictureManager.getInstance().downloadComplete(currentImgPath);
                        } else {
                            seeOriginalView.setText(percent + "%");
                        }
                    } else if (TextUtils.isEmpty(originalPicturePath) || OriginalPictureManager.getInstance().isOriginalPictureDownloaded(currentImgPath)) {
                        seeOriginalView.setVisibility(View.GONE);
                    } else {
                        seeOriginalView.setVisibility(View.VISIBLE);
                        // Otherwise the button offers the original with its formatted size.
                        int size = OriginalPictureManager.getInstance().getOriginalPictureSize(currentImgPath);
                        seeOriginalView.setText("查看原图" + "(" + AndroidSysUtil.formatFileSize(size) + ")");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Rescheduled outside the try so an exception on one tick does not stop the loop.
                sendEmptyMessageDelayed(0, REFRESH_DELAY);
            }
        };
        // First tick; later ones come from the handler rescheduling itself.
        refreshHandler.sendEmptyMessage(0);
    }


    protected void initViews() {
        mSvpPager = (ScrollViewPager) findViewById(R.id.imagebrowser_svp_pager);
        mPtvPage = (PhotoTextView) findViewById(R.id.imagebrowser_ptv_page);
        delete = (ImageView) findViewById(R.id.delete);
        llTitle = (LinearLayout) findViewById(R.id.back);
        // The title bar starts hidden and is toggled by photo taps through changeTitleState.
        llTitle.setVisibility(View.GONE);
        llBtm = (LinearLayout) findViewById(R.id.ll_btm);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvMonth = (TextView) findViewById(R.id.tv_month);
        tvhour = (TextView) findViewById(R.id.tv_hour);
        tvIndex = (TextView) findViewById(R.id.tv_index);
        rlCommentPraise = (RelativeLayout) findViewById(R.id.rl_comment_praise);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvComment = (TextView) findViewById(R.id.iv_comment);
        tvPraise = (TextView) findViewById(R.id.iv_praise);
        seeOriginalView = (TextView) findViewById(R.id.see_original);
    }

    private void changeTitleState() {
        if (!canTitleBarShow) {
            return;
        }
        // The current visibility decides the direction: GONE fades in, anything else fades out.
        if (llTitle.getVisibility() == View.GONE) {
            fadeIn();
        } else {
            fadeOut();
        }
    }

    private void fadeIn() {
        // Alpha animation from transparent to opaque over 500 ms; the view is made visible first
        // so the fade can be seen.
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(500);
        llTitle.setVisibility(View.VISIBLE);
        llTitle.startAnimation(animation);
    }

    private void fadeOut() {
        // Alpha animation from opaque to transparent over 500 ms, with the view set GONE right
        // away.
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(500);
        llTitle.setVisibility(View.GONE);
        llTitle.startAnimation(animation);
    }

    private void initEvents() {
        // Page changes reach onPageSelected, which updates mPosition and the labels.
        mSvpPager.setOnPageChangeListener(this);
        delete.setOnClickListener(this);
        llTitle.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvComment.setOnClickListener(this);
        tvPraise.setOnClickListener(this);
        seeOriginalView.setOnClickListener(this);
    }

    /**
     * 保存图片
     */
    protected void saveImg(String path) {
        long time = System.currentTimeMillis();
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        String end = FileUtil.getFileImageEndName(path);
        // The name is a yyyyMMddHHmmss timestamp followed by the ending FileUtil takes from the
        // path; it must be set before DownIMG because the copy reads it later.
        fileName = format.format(date)+end;
        DownIMG(path);
    }

    private void DownIMG(String path) {
        //看到原图，那么就保存原图
        if (OriginalPictureManager.getInstance().isOriginalPictureDownloaded(path)) {
            path = OriginalPictureManager.getInstance().getOriginalPicturePath(path);
        }
        // The path is formatted before it goes to Glide, whether it is the original picture's path
        // or the one passed in.
        path = AndroidSysUtil.formatPictureUrl(path);
        // Glide hands back the cached or freshly downloaded file; only a file that exists is
        // passed to handler for copying.
        GlideImgManager.getInstance().findInCacheOrDownload(context, path, new SimpleTarget<File>() {
            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                File srcFile = resource;
                if (resource.exists()) {
                    Message message = new Message();
                    message.what = MSG_COPY_FILE;
                    message.obj = srcFile;
                    handler.sendMessage(message);
                }
            }
        });
    }



    private void showTitleAndComment() {
        llTitle.setVisibility(View.VISIBLE);
    }

    private void hideTitleAndComment() {
        llTitle.setVisibility(View.GONE);
    }


    private void init() {
        // Defaults to the first page when the intent gives no position.
        mPosition = getIntent().getIntExtra(POSITION, 0);
        if (isDel) {
            delete.setVisibility(View.VISIBLE);
        }
        mPtvPage.setVisibility(View.GONE);
       // IMAGES takes priority; IMAGES_URLS is the fallback, each URL wrapped in an ImageBean, and
       // with neither present imagesList stays null and mTotal stays 0.
       imagesList = (List<ImageBean>) getIntent().getSerializableExtra(IMAGES);
        if (imagesList ==null){
            ArrayList<String> urls = (ArrayList<String>) getIntent().getSerializableExtra(IMAGES_URLS);
            if (urls != null) {
                imagesList = new ArrayList<>();
                for (int i = 0; i < urls.size(); i++) {
                    String url = urls.get(i);
                    ImageBean imgBean = new ImageBean(url);
                    imagesList.add(imgBean);
                }
            }
        }
        if (imagesList!=null){
            mTotal = imagesList.size();
        }
        // Pulls a too-large start index back to the last page, e.g. position 5 with 3 images
        // becomes 2.
        if (mPosition > mTotal) {
            mPosition = mTotal - 1;
        }

        // The adapter is created only for one or more images. With none, mAdapter stays null and
        // no tap listener is set.
        if (mTotal > 1) {
            // Labels are 1-based: position 0 of 4 images shows "1/4".
            tvIndex.setText(((mPosition + 1) + "/" + mTotal));
            mPtvPage.setText(((mPosition + 1) + "/" + mTotal));
            mAdapter = new ImageBrowserAdapter(this, imagesList);
            mSvpPager.setAdapter(mAdapter);
            // 预加载左右两侧的页面
            mSvpPager.setOffscreenPageLimit(1);
            // false jumps straight to the page without a smooth-scroll animation.
            mSvpPager.setCurrentItem(mPosition, false);
        }
        if(mTotal==1){
            tvIndex.setText((1 + "/" + 1));
            mPtvPage.setText((1+ "/" + 1));
            mAdapter = new ImageBrowserAdapter(this, imagesList);
            mSvpPager.setAdapter(mAdapter);
            mSvpPager.setCurrentItem(mPosition, false);
        }
        if (mAdapter != null) {
            // Routes taps on photos to onViewTap, which toggles the title bar.
            mAdapter.setOnViewTapListener(this);
        }

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int arg0) {
        // The modulo keeps the index inside the list, e.g. page 7 with 5 images gives 2; the
        // adapter, and so this callback, only exists when mTotal is at least 1.
        mPosition = arg0 % mTotal;
        mPtvPage.setText(((mPosition + 1) + "/" + mTotal));
        tvIndex.setText(((mPosition + 1) + "/" + mTotal));
        // Re-evaluates the "see original" button for the newly selected image.
        checkOriginal(mPosition);
    }

    /**
     * 检查是否显示查看原图
     *
     * @param position
     */
    private void checkOriginal(int position) {
        // The button hides when the bean is null, has no original path, or its original is already
        // downloaded, and shows otherwise.
        ImageBean currentImg = imagesList.get(position);
        if (currentImg == null || TextUtils.isEmpty(OriginalPictureManager.getInstance().getOriginalPicturePath(currentImg.getPath()))) {
            seeOriginalView.setVisibility(View.GONE);
        } else {
            if (OriginalPictureManager.getInstance().isOriginalPictureDownloaded(currentImg.getPath())) {
                seeOriginalView.setVisibility(View.GONE);
            } else {
                seeOriginalView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The real click body, static with the activity passed in so the closure can call it; it
     * dispatches on the clicked view's id.
     */
    static final void onClick_aroundBody0(ImageBrowserAct act, View view, JoinPoint point) {
        if (view.getId() == R.id.delete) {
            // The pager's current item is the source of truth here; after removal the index is
            // clamped, e.g. deleting index 2 of 3 images leaves index 1 of 2.
            act.mPosition=act.mSvpPager.getCurrentItem();
            if (act.mPosition<act.imagesList.size()){
                act.imagesList.remove(act.mPosition);
            }
            act.mTotal = act.imagesList.size();
            if (act.mPosition >= act.mTotal) {
                act.mPosition = act.mTotal - 1;
            }
            if (act.mTotal>=1) {
                act.mPtvPage.setText(((act.mPosition + 1) + "/" + act.mTotal));
                // A fresh adapter over the shortened list is set so every page re-renders from the
                // new contents.
                act.mAdapter= new ImageBrowserAdapter(act, act.imagesList);
                act.mSvpPager.setAdapter(act.mAdapter);
                act.mSvpPager.setCurrentItem(act.mPosition, false);
            }else {
                // Deleting the last image leaves the screen, returning the now-empty list.
                act.onBackPressed();
            }

        } else if (view.getId() == R.id.iv_back) {
            act.onBackPressed();

        }else if (view.getId() == R.id.iv_comment) {
            // Comment and praise taps only show a log message.
            LoggerUtil.show(act.getApplicationContext(),"comment");

        }else if (view.getId() == R.id.iv_praise) {
            LoggerUtil.show(act.getApplicationContext(),"praise");

        }else if (view.getId() == R.id.see_original) {
            // Toggles the original-picture download for the current page.
            act.pressSeeOriginalBtn();
        }
    }

    @Override
    public void onClick(View view) {
        // 点击经 SingleClickAspect 过滤后再执行 onClick_aroundBody0
        try {
            // The state order (activity, view, join point) must match the casts in
            // ImageBrowserAct$AjcClosure1.run; SingleClickAspect then decides whether the closure
            // runs.
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, view);
            Object[] state = {this, view, point};
            SingleClickAspect.aspectOf().aroundJoinPoint(new ImageBrowserAct$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the aspect throws without wrapping, so onClick needs no throws
            // clause.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 处理查看原图按钮点击事件
     */
    private void pressSeeOriginalBtn() {
        // A download in progress is cancelled in the manager and its Glide target for this page is
        // cancelled; otherwise both managers are told it started and the Glide load begins.
        final ImageBean currentImg = imagesList.get(mPosition);
        final String currentImgPath = currentImg.getPath();
        if (OriginalPictureManager.getInstance().isDownloading(currentImgPath)) {
            OriginalPictureManager.getInstance().cancelDownloading(currentImgPath);
            Target currentImgTarget = targetMap.remove(mPosition);
            GlideImgManager.getInstance().cancelDownloading(this, currentImgTarget);
        } else {
            UploadEntityManager.getInstance().startDownload(OriginalPictureManager.getInstance().getOriginalPicturePath(currentImgPath));
            OriginalPictureManager.getInstance().startDownloading(currentImgPath);
            downloadOriginalPic(currentImgPath);
        }
    }


    private void downloadOriginalPic(final String imgPath) {
        // The original loads into an off-screen ImageView sized like the current page's photo
        // view, then replaces that photo view's drawable.
        String originalPictureUrl = OriginalPictureManager.getInstance().getOriginalPicturePath(imgPath);
        final ImageView currentView = mAdapter.getPhotoViewByPosition(mPosition);
        final ImageView imageView = new ImageView(context);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(currentView.getWidth(), currentView.getHeight());
        imageView.setLayoutParams(lp);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        Target target = GlideImgManager.getInstance().showImg(context, imageView, originalPictureUrl, null, new RequestListener() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                // A failed load shows a toast and clears the downloading state so the button
                // returns to offering the original; returning false keeps Glide's normal failure
                // handling.
                LoggerUtil.showSimplyToastMakeSureOnUIThread(context, "原图下载失败", Toast.LENGTH_SHORT);
                OriginalPictureManager.getInstance().cancelDownloading(imgPath);
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                // The loaded resource is cast to BitmapDrawable; its intrinsic size drives the
                // size and scale-type fix of the shown view.
                BitmapDrawable drawable = (BitmapDrawable) resource;
                int w = drawable.getIntrinsicWidth();
                int h = drawable.getIntrinsicHeight();
                ImageUtil.imageHwaAndScaleTypeAutoFix(context, currentView, w, h);
                currentView.setImageDrawable(drawable);
                // Completion is marked on refreshHandler's thread and only if the download is
                // still registered, so a cancel made meanwhile is not overridden.
                refreshHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        if (!OriginalPictureManager.getInstance().isDownloading(imgPath)) {
                            return;
                        }
                        OriginalPictureManager.getInstance().downloadComplete(imgPath);
                    }
                });
                return false;
            }
        });

        // Stored under the position at call time, which is the key pressSeeOriginalBtn later
        // removes.
        targetMap.put(mPosition, target);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The caller gets the current list under "M_LIST", so any deletions made here reach it.
        intent.putExtra("M_LIST", (Serializable) imagesList);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing isAlive stops the refresh loop at its next tick; Glide's memory cache is then
        // cleared.
        isAlive = false;
        GlideImgManager.getInstance().clearMemoryCache(this);
    }

    @Override
    public void onViewTap(View view, float arg1, float arg2) {
        // Each tap on a photo flips the title bar between shown and hidden.
        changeTitleState();
    }

    @Override
    protected boolean hasFragment() {
        return false;
    }

    @Override
    protected String getCustomTitle() {
        return null;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked Throwable leaves as if unchecked; the declared
        // RuntimeException return is never reached.
        throw (T) thrown;
    }

}
