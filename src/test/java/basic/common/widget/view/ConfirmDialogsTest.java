/*
 * Checks the app's small confirm, reward, map, share and loading dialogs under Robolectric by
 * clicking their buttons and reading their views. The test object is registered on the default
 * EventBus for each test, so codes that dialogs post land in `posted`. Listener callbacks add
 * labels to `calls`. The order of clicks therefore fixes the exact contents both lists are
 * compared against. A shown dialog is reused after it is dismissed by showing it again through
 * `shown`.
 */
package basic.common.widget.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import basic.common.messageentity.MessageCode;
import basic.common.messageentity.MessageEntity;

import com.talravia.school.R;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.ShareAction;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogsTest {

    /**
     * Message codes in the order they were posted; only the first test compares it.
     */
    private final List<Integer> posted = new ArrayList<>();
    /**
     * Labels written by listener callbacks, compared as an ordered list, so one extra or missing
     * callback fails the test.
     */
    private final List<String> calls = new ArrayList<>();
    private Activity activity;

    /**
     * With the default posting thread mode, EventBus calls this on the posting thread, so a code
     * is already recorded when `performClick` returns.
     */
    @Subscribe
    public void onMessage(MessageEntity entity) {
        posted.add(entity.getMessageCode());
    }

    @Before
    public void setUp() {
        // `setup` takes the activity through create, start and resume, so dialogs built on it can
        // be shown.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The default EventBus is process wide. Each test's new instance registers here, and
        // tearDown unregisters it so it stops receiving events and is not kept alive by the bus.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows the dialog and returns it with its own type, so a call can chain `findViewById` or
     * keep a typed reference.
     */
    private static <D extends Dialog> D shown(D dialog) {
        dialog.show();
        return dialog;
    }

    @Test
    public void sureOfTheReadingDialogsPostsItsCodeAndCloses_cancelOnlyCloses() {
        // The array order must match the expected code list, because each dialog adds its code on
        // sure.
        Dialog[] dialogs = {new SaveDialog(activity), new BackReadingDialog(activity),
                new IsOverReadingDialog(activity), new IsOpenLeadReadDialog(activity)};
        for (Dialog dialog : dialogs) {
            // Cancel is clicked before sure, so any code cancel posted would appear as an extra
            // entry and fail the list check.
            shown(dialog).findViewById(R.id.tv_cancel).performClick();
            assertFalse(dialog.isShowing());
            shown(dialog).findViewById(R.id.tv_sure).performClick();
            assertFalse(dialog.isShowing());
        }
        // Four dialogs with one sure click each give four codes, in array order.
        assertEquals(Arrays.asList(MessageCode.BACK_NO_SAVE, MessageCode.CLOSE_READING_NO_SAVE,
                MessageCode.OVER_READING, MessageCode.OPEN_LEAD_READ_CLOSE_AUDIO), posted);
    }

    @Test
    public void listenerDialogsTellTheirListener() {
        ClearCourseDialog clear = shown(new ClearCourseDialog(activity));
        // The listener is attached after the dialog is shown, and the expected list still requires
        // its "clear" entry.
        clear.setClearCourseListener(() -> calls.add("clear"));
        clear.findViewById(R.id.tv_sure).performClick();
        assertFalse(clear.isShowing());

        ToBindTipDialog bind = shown(new ToBindTipDialog(activity));
        bind.setOnItemSureListener(new ToBindTipDialog.OnItemSureListener() {
            @Override public void clickSure() { calls.add("bind"); }
            @Override public void clickCancel() { calls.add("later"); }
        });
        bind.findViewById(R.id.tv_sure).performClick();
        // Unlike the other dialogs, this one stays open after sure; only cancel closes it, and
        // that click adds "later".
        assertTrue(bind.isShowing());
        bind.findViewById(R.id.tv_cancel).performClick();
        assertFalse(bind.isShowing());

        RemakeAudioDialog remake = shown(new RemakeAudioDialog(activity));
        remake.setRemakeAudioListener(() -> calls.add("remake"));
        remake.findViewById(R.id.tv_sure).performClick();
        assertFalse(remake.isShowing());

        HomePageGetGoldDialog gold = shown(new HomePageGetGoldDialog(activity));
        gold.setGetGoldListener(() -> calls.add("gold"));
        gold.findViewById(R.id.iv_get_gold).performClick();
        // The gold click only reports "gold"; the close button is what the test checks for
        // dismissal.
        gold.findViewById(R.id.iv_close).performClick();
        assertFalse(gold.isShowing());

        HomePageGetGoldResultShowDialog result = shown(new HomePageGetGoldResultShowDialog(activity, 42));
        // The number given to the constructor is shown as plain text, so 42 reads "42".
        assertEquals("42", ((TextView) result.findViewById(R.id.tv_numbers)).getText().toString());
        result.setGetGoldListener(() -> calls.add("coins"));
        result.findViewById(R.id.iv_get_gold_sure).performClick();

        // This dialog takes no listener, so its sure click only closes it and adds nothing to
        // `calls`.
        AddErrorDialog added = shown(new AddErrorDialog(activity));
        added.findViewById(R.id.tv_sure).performClick();
        assertFalse(added.isShowing());
        // Six labels in click order: one per sure click, plus "later" from the bind dialog's
        // cancel.
        assertEquals(Arrays.asList("clear", "bind", "later", "remake", "gold", "coins"), calls);
    }

    @Test
    public void mapDialogOffersOnlyTheInstalledMaps() {
        // The package list has no entry that makes the Baidu view visible, so that view is GONE
        // while the other two show.
        MapSelectDialog map = shown(new MapSelectDialog(activity, Arrays.asList("com.tencent.map", "com.autonavi.minimap")));
        assertEquals(View.VISIBLE, map.findViewById(R.id.tv_gaode).getVisibility());
        assertEquals(View.GONE, map.findViewById(R.id.tv_baidu).getVisibility());
        assertEquals(View.VISIBLE, map.findViewById(R.id.tv_tencent).getVisibility());
        map.setOnMapItemClickListener(new MapSelectDialog.OnMapItemClickListener() {
            @Override public void selectGD() { calls.add("gd"); }
            @Override public void selectBD() { calls.add("bd"); }
            @Override public void selectTencent() { calls.add("tencent"); }
        });
        map.findViewById(R.id.tv_tencent).performClick();
        assertFalse(map.isShowing());
        // Only the Tencent callback fired, and the selection also closed the dialog.
        assertEquals(Arrays.asList("tencent"), calls);
    }

    @Test
    public void shareDialogRefusesTitlesOverTenCharactersAndSharesTheTitleGiven() {
        // The title argument shows in the hint wrapped in book-title marks. The text typed into
        // the field is what gets shared.
        SelfCommonShareDialog share = shown(new SelfCommonShareDialog(activity, SHARE_MEDIA.WEIXIN,
                "http://work/1", "", "静夜思", "小明", "reading"));
        TextView platform = share.findViewById(R.id.tv_share_platform);
        EditText title = share.findViewById(R.id.et_share_title);
        View send = share.findViewById(R.id.tv_share);
        assertEquals("微信好友", platform.getText().toString());
        assertEquals("《静夜思》", title.getHint().toString());

        // An eleven-character title disables send and shows the tip.
        title.setText("一二三四五六七八九十一");
        assertFalse(send.isEnabled());
        assertEquals(View.VISIBLE, share.findViewById(R.id.tv_self_title_tip).getVisibility());
        title.setText("一二三四五六七八九十");
        assertTrue(send.isEnabled());
        // Ten characters re-enable send and set the tip to INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, share.findViewById(R.id.tv_self_title_tip).getVisibility());

        send.performClick();
        // The shared media is read from `ShareAction`'s static `lastShared` field and cast to
        // `UMWeb`.
        UMWeb shared = (UMWeb) ShareAction.lastShared;
        assertEquals("http://work/1", shared.url);
        // The typed title is shared, not the hint.
        assertEquals("一二三四五六七八九十", shared.title);
        assertFalse(share.isShowing());
    }

    @Test
    public void rightAnswerLoadingAndBaseDialogsShowTheirState() {
        IdiomRightDialog right = shown(new IdiomRightDialog(activity, 3));
        ImageView image = right.findViewById(R.id.iv_right_type);
        // Level 3 must load the third-place icon; the shadow reports which resource id created the
        // drawable.
        assertEquals(R.mipmap.icon_idiom_right_third, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertTrue(right.isShowing());
        // The main looper is advanced 1000 ms of fake time, and the dialog has dismissed itself by
        // then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(right.isShowing());

        LoadingH5Dialog loading = shown(new LoadingH5Dialog(activity));
        // The loading view's background is a frame animation that runs while the dialog shows;
        // `removeAction` stops it.
        AnimationDrawable animation = (AnimationDrawable) loading.findViewById(R.id.donghua).getBackground();
        assertTrue(animation.isRunning());
        loading.removeAction();
        assertFalse(animation.isRunning());

        // The base dialog is never shown itself; `showLoading` opens another dialog, which is
        // fetched as the latest dialog Robolectric saw.
        BaseDialog base = new BaseDialog(activity, R.style.bottom_dialog);
        base.showLoading(true, null);
        Dialog spinner = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(spinner.isShowing());
        base.dismissLoading(true);
        assertFalse(spinner.isShowing());
    }
}
