/*
 * Drives the app's opening screens under Robolectric. It covers the splash's consent dialog on a
 * first run and the timed hand-off to the main screen once consent and first start are recorded.
 * It also covers the guide pager's last-page button, the main screen's tab chosen by an intent
 * extra, and the web page's script bridge and back press. Each test builds its activity through
 * the full lifecycle with setup(). It reads what was started from the shadow's queue of started
 * intents, where each getNextStartedActivity call takes the oldest one off.
 */
package com.talravia.school.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import basic.common.commonutil.AppSharePreferenceMgr;

import com.talravia.school.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @Test
    public void firstRunShowsConsentAndAcceptLeadsToGuide() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // With no preferences stored, setup alone is enough to put the consent dialog up; the
        // latest dialog is that one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView text = dialog.findViewById(R.id.tv_sign_out);
        // The consent text is a SpannableString, and its clickable spans are the in-text links;
        // exactly two are expected.
        ClickableSpan[] links = ((SpannableString) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // Calling the second link's onClick with the text view as the widget acts as a tap, which
        // must start WebViewActivity.
        links[1].onClick(text);
        Intent web = shadowOf(start).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // substring(53, 59) covers six characters, and they must be exactly the bracketed title
        // 《隐私协议》, so any edit to the consent wording before it shifts this check.
        assertEquals("《隐私协议》", text.getText().toString().substring(53, 59));

        dialog.findViewById(R.id.tv_sure).performClick();
        // Accepting stores Y under user_pravicy_agreement; N is only the default read back when
        // nothing was stored.
        assertEquals("Y", AppSharePreferenceMgr.get(start, "user_pravicy_agreement", "N"));
        assertEquals(GuideActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        // The splash starts the guide and also finishes itself.
        assertTrue(start.isFinishing());
    }

    @Test
    public void laterRunGoesOnAfterThreeSecondsToMain() {
        // With consent stored as Y and the setting preference 71_isFirstStart false, the splash
        // shows neither the dialog nor the guide, as the assertions below check.
        AppSharePreferenceMgr.put(RuntimeEnvironment.getApplication(), "user_pravicy_agreement", "Y");
        RuntimeEnvironment.getApplication().getSharedPreferences("setting", 0).edit().putBoolean("71_isFirstStart", false).commit();
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Holds when no dialog was ever shown (null) or when the last one is not showing.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // After 2.9 s of main-looper time the delayed hand-off must not have run; after 0.2 s more
        // (3.1 s in all) it must have, which bounds the delay between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(start.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guideShowsButtonOnLastPageAndOpensMain() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.viewPager);
        View open = guide.findViewById(R.id.openBtn);
        // Five guide pages: the open button is hidden on index 3 and shown on the last page, index
        // 4.
        assertEquals(5, pager.getAdapter().getCount());
        pager.setCurrentItem(3);
        assertEquals(View.GONE, open.getVisibility());
        pager.setCurrentItem(4);
        assertEquals(View.VISIBLE, open.getVisibility());
        open.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainOpensTheTabOfItsExtraAndSwitchesOnTap() {
        // The tab extra carries the view id of the tab to select, here the mine tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", R.id.tab_view_mine);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertTrue(main.mLtvMine.isSelected());
        // Tapping the course tab moves the selection, so the mine tab is no longer selected.
        main.mLtvCourse.performClick();
        assertTrue(main.mLtvCourse.isSelected());
        assertFalse(main.mLtvMine.isSelected());
    }

    @Test
    public void webPageBackWalksHistoryThenShareOpensSheet() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(WebViewActivity.URL, "http://127.0.0.1/a.html").putExtra(WebViewActivity.TITLE, "协议");
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
        WebViewActivity web = controller.get();
        assertEquals("协议", ((TextView) web.findViewById(R.id.simpleTitle)).getText().toString());
        // The page bridge is registered under the name js; the same object is fetched again below
        // and cast to WebHost.
        assertNotNull(shadowOf(web.getWebView()).getJavascriptInterface("js"));
        // page script calls the bridge on a thread of its own
        Thread bridge = new Thread(((WebViewActivity.WebHost) shadowOf(web.getWebView()).getJavascriptInterface("js"))::share);
        bridge.start();
        // join waits for share to return on its own thread; whatever it posts to the UI runs only
        // when the main looper is idled next.
        bridge.join();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // Choosing the wechat entry closes the sheet.
        sheet.findViewById(R.id.tv_wechat).performClick();
        assertFalse(sheet.isShowing());
        // With the sheet closed, a back press ends the activity.
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }
}
