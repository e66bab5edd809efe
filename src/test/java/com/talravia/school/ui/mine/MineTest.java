/*
 * Robolectric tests drive the account area of the app against a stub server: the mine tab of the
 * main screen, profile editing, addresses, membership and course purchases, the order tabs and the
 * settings screens. setUp starts the server, points Config.SERVER_URL at it and puts a logged-in
 * user's token and info into UserModel before any screen is built; tearDown stops the server. Each
 * test builds activities directly, presses views through the click helper and uses await to poll
 * until network-backed views show the expected state. Started intents are read from the shadow
 * queues and either fed into the next built activity or returned through receiveResult.
 */
package com.talravia.school.ui.mine;

import static com.talravia.school.LooperWait.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import basic.common.messageentity.MessageCode;
import basic.common.messageentity.MessageEntity;
import basic.common.util.net.RetrofitHelper;
import basic.common.widget.view.LogisticsDialog;

import com.google.gson.Gson;
import com.talravia.school.R;
import com.talravia.school.config.ActionKey;
import com.talravia.school.config.Config;
import com.talravia.school.model.api.UserApi;
import com.talravia.school.model.manager.UserModel;
import com.talravia.school.model.mine.MineCourseListBean;
import com.talravia.school.model.mine.VipBuyBean;
import com.talravia.school.model.user.UserInfo;
import com.talravia.school.model.user.VipOrderBean;
import com.talravia.school.ui.common.MainActivity;
import com.talravia.school.ui.common.WebViewActivity;
import com.talravia.school.ui.course.ConfirmOrderActivity;
import com.talravia.school.ui.course.CourseDetailsActivity;
import com.talravia.school.ui.course.PayResultActivity;
import com.talravia.school.ui.user.LoginOauthActivity;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.MineRoutes;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * Exactly 11 characters long, the longest name the name input accepts; the profile test saves
     * it and then expects it on the server, on screen and in UserModel.
     */
    private static final String NAME = "一二三四五六七八九十百";
    /**
     * A fresh server for each test, so records such as addresses and orders never carry over from
     * one test to another.
     */
    private StubServer server;
    /**
     * The id of the account that setUp signs in as; tests use it to read that user's record back
     * from the server.
     */
    private int userId;

    /**
     * The order matters: SERVER_URL must point at the new server before any request is built, and
     * the token and UserInfo must be set before a screen reads the login state. The user map is
     * turned into JSON and back through Gson, so UserInfo gets the same fields the server holds.
     */
    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        Config.SERVER_URL = server.baseUrl();
        Map<String, Object> user = server.users.byPhone("13800000000");
        userId = (Integer) user.get("userid");
        UserModel.setToken(server.users.login(userId));
        UserModel.setUserInfo(new Gson().fromJson(new Gson().toJson(user), UserInfo.class));
    }

    /**
     * Stops the server so the next test's setUp can start a new one.
     */
    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The adapter count includes the header row. Two rows means the header plus one purchased
     * course, and three rows after switching to collected means the header plus two collected
     * courses. The entries table is clicked in order, and each check pops one intent from the
     * queue. Screens that are not imported here are given by class name.
     */
    @Test
    public void minePageShowsUserAndCoursesAndOpensEntries() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", R.id.tab_view_mine);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        RecyclerView list = main.findViewById(R.id.rv_mine);
        // await receives a lambda that yields null until the condition holds and a value once it
        // does. The course rows come from the server, so the count is only right after the
        // response is handled.
        await(() -> list.getAdapter().getItemCount() == 2 ? true : null);
        // RecyclerView makes no child views until it is measured and laid out, so getChildAt would
        // return null without this step.
        layout(list);
        View top = list.getChildAt(0);
        assertEquals("用户0000", text(top, R.id.tv_name));
        assertEquals("0级", text(top, R.id.tv_grade));
        assertEquals("VIP会员专享福利", text(top, R.id.tv_vip_des));
        assertEquals(View.GONE, top.findViewById(R.id.ll_no_login).getVisibility());
        assertEquals("小学文言文精讲（基础）", text(list.getChildAt(1), R.id.tv_name));
        assertTrue(top.findViewById(R.id.tv_purchased).isSelected());

        click(top.findViewById(R.id.tv_collected));
        await(() -> list.getAdapter().getItemCount() == 3 ? true : null);
        layout(list);
        assertTrue(list.getChildAt(0).findViewById(R.id.tv_collected).isSelected());
        assertEquals("小学文言文精讲（初级）", text(list.getChildAt(1), R.id.tv_name));
        click(list.getChildAt(1).findViewById(R.id.container));
        // getNextStartedActivity removes the intent it returns. Each later check therefore sees
        // only the starts made after the previous check.
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(102, details.getIntExtra("crouseId", 0));
        // The details intent is used to build the real details screen, which shows that the course
        // id it carries loads the matching course.
        CourseDetailsActivity course = Robolectric.buildActivity(CourseDetailsActivity.class, details).setup().get();
        await(() -> "小学文言文精讲（初级）".equals(text(course.getWindow().getDecorView(), R.id.tv_course_name)) ? true : null);

        Object[][] entries = {
                {R.id.iv_settings, MineInfoEditActivity.class.getName()},
                {R.id.tv_order_manage, OrderFormManagerActivity.class.getName()},
                {R.id.rl_grade, UserInformationActivity.class.getName()},
                {R.id.tv_error_book, MisTakesActivity.class.getName()},
                {R.id.rl_gold, "com.talravia.school.ui.mine.MyGoldRuleActivity"},
                {R.id.tv_message, "com.talravia.school.ui.homepage.reading.ui.ReadingMessageActivity"},
                {R.id.rl_reading, "com.talravia.school.ui.homepage.reading.ui.ReadingHomeActivity"},
                {R.id.tv_reading, "com.talravia.school.ui.homepage.reading.ui.MyReadingActivity"},
                {R.id.tv_club_card, "com.talravia.school.ui.homepage.dub.MyDubListActivity"}};
        for (Object[] entry : entries) {
            click(list.getChildAt(0).findViewById((Integer) entry[0]));
            assertEquals(entry[1], shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * No await is needed here: with no login the page shows its signed-out header at once. The
     * grade entry also leads to login instead of the levels screen.
     */
    @Test
    public void signedOutMinePageOffersLogin() {
        UserModel.loginOut();
        // Drops any activity start that signing out left on the application, so the next checks
        // see only the starts made by the page.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", R.id.tab_view_mine);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        RecyclerView list = main.findViewById(R.id.rv_mine);
        layout(list);
        View top = list.getChildAt(0);
        assertEquals(View.VISIBLE, top.findViewById(R.id.ll_no_login).getVisibility());
        assertEquals(View.VISIBLE, top.findViewById(R.id.ll_empty).getVisibility());
        click(top.findViewById(R.id.ll_no_login));
        assertEquals(LoginOauthActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(top.findViewById(R.id.rl_grade));
        assertEquals(LoginOauthActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * 216,000,000 ms is 60 hours, which is 2 days and 12 hours. The page counts whole days only,
     * so it shows 2. The begin time uses the same pattern the app parses. Category 4 is shown as
     * the annual-card membership.
     */
    @Test
    public void memberCardShowsItsCategoryAndTheWholeDaysSinceItBegan() {
        String begin = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                .format(new Date(System.currentTimeMillis() - 216_000_000L));
        UserModel.setUserInfo(new Gson().fromJson("{\"userid\":" + userId + ",\"username\":\"会员\",\"isMember\":1,"
                + "\"category\":4,\"vipInfo\":{\"beginTime\":\"" + begin + "\"}}", UserInfo.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", R.id.tab_view_mine);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        RecyclerView list = main.findViewById(R.id.rv_mine);
        layout(list);
        assertEquals("尊贵的年卡会员", text(list.getChildAt(0), R.id.tv_vip_des));
        assertEquals("已开通2天", text(list.getChildAt(0), R.id.tv_vip_content));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_cord_type).getVisibility());
    }

    /**
     * The name input trims the text before checking it. Blank text gives the empty-name toast.
     * Twelve characters inside spaces is rejected by the 11-character rule and the screen stays
     * open. Eleven characters inside spaces is accepted and returned without the spaces. The edit
     * screen then saves name, sex and head picture one after another, and each is checked on the
     * server and on screen.
     */
    @Test
    public void profileNameIsCheckedThenNameSexAndHeadAreSaved() throws Exception {
        MineInfoEditActivity edit = Robolectric.buildActivity(MineInfoEditActivity.class).setup().get();
        click(edit.findViewById(R.id.rl_name));
        // The edit screen asks for the name with startActivityForResult, so the request intent is
        // taken from the for-result queue. The same intent is used later to deliver the answer.
        Intent ask = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(UserNameInputActivity.class.getName(), ask.getComponent().getClassName());

        UserNameInputActivity input = Robolectric.buildActivity(UserNameInputActivity.class, ask).setup().get();
        input.mEtInputUsername.setText("   ");
        click(input.mTvSave);
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        input.mEtInputUsername.setText(" 一二三四五六七八九十百千 ");
        click(input.mTvSave);
        assertEquals("用户名不得超过11位", ShadowToast.getTextOfLatestToast());
        assertFalse(input.isFinishing());
        input.mEtInputUsername.setText(" 一二三四五六七八九十百 ");
        click(input.mTvSave);
        assertTrue(input.isFinishing());
        assertEquals("一二三四五六七八九十百", shadowOf(input).getResultIntent().getStringExtra(ActionKey.NAME));

        // Passing the input screen's result back to the edit screen makes it send the new name to
        // the server. The server record changes first, then the label, and the checks await them
        // in that order.
        shadowOf(edit).receiveResult(ask, Activity.RESULT_OK, shadowOf(input).getResultIntent());
        await(() -> NAME.equals(server.users.get(userId).get("username")) ? true : null);
        await(() -> NAME.equals(text(edit.getWindow().getDecorView(), R.id.tv_name)) ? true : null);
        assertEquals(NAME, UserModel.getUserInfo().getUsername());

        click(edit.findViewById(R.id.rl_sex));
        // tv_boy is expected to store sex 1 on the server and show the male label.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_boy));
        await(() -> Integer.valueOf(1).equals(server.users.get(userId).get("sex")) ? true : null);
        await(() -> "男".equals(text(edit.getWindow().getDecorView(), R.id.tv_sex)) ? true : null);

        click(edit.findViewById(R.id.rl_head));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_img));
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Three bytes are enough, because only the upload path is under test and not image
        // decoding.
        File picture = File.createTempFile("head", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // getHeadurl must be non-null before the upload, since isEmpty is called on it. The test
        // waits until it holds a URL.
        String head = await(() -> UserModel.getUserInfo().getHeadurl().isEmpty() ? null : UserModel.getUserInfo().getHeadurl());
        assertEquals(head, server.users.get(userId).get("headurl"));
        // The stored head URL must start with the stub server's base URL, which shows the picture
        // was uploaded there and is not a local path.
        assertTrue(head.startsWith(server.baseUrl()));
    }

    @Test
    public void addressIsCheckedSavedAndListed() {
        AddressManagerActivity manager = Robolectric.buildActivity(AddressManagerActivity.class).setup().get();
        await(() -> manager.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE ? true : null);
        click(manager.findViewById(R.id.tv_add_address));
        Intent add = shadowOf(manager).getNextStartedActivityForResult().intent;
        AddAddressActivity screen = Robolectric.buildActivity(AddAddressActivity.class, add).setup().get();
        Posts posts = new Posts();
        EventBus.getDefault().register(posts);

        // Each pair is the value entered before a save press and the toast that press should show.
        // The checks run in this order: consignee, phone present, phone 11 digits, region. Step 0
        // leaves everything blank, step 1 fills the consignee and steps 2 and 3 set the phone.
        // "1380000" has only 7 digits, so it fails the length rule.
        String[][] steps = {{"", "请填写收货人"}, {"张三", "请填写手机号"}, {"1380000", "请输入11位手机号"},
                {"13912345678", "请填写所在地区"}};
        for (int i = 0; i < steps.length; i++) {
            if (i == 1) screen.mEtInputConsignee.setText(steps[i][0]);
            if (i >= 2) screen.mEtInputPhone.setText(steps[i][0]);
            click(screen.mTvRightBtn);
            assertEquals(steps[i][1], ShadowToast.getTextOfLatestToast());
        }
        click(screen.mTvAddress);
        Dialog regions = ShadowDialog.getLatestDialog();
        ListView list = regions.findViewById(R.id.lv_region);
        // One ListView is clicked three times at positions 1, 1 and 0. The asserts show that these
        // picks walk province, city and district, and that the dialog closes after the district is
        // chosen.
        for (int position : new int[]{1, 1, 0}) {
            list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        }
        assertFalse(regions.isShowing());
        // The chosen region shows as its three parts joined by newlines. In the saved row they are
        // joined with no separator.
        assertEquals("广东省\n深圳市\n南山区", screen.mTvAddress.getText().toString());
        click(screen.mTvRightBtn);
        assertEquals("请填写详细地址", ShadowToast.getTextOfLatestToast());
        screen.mEtAddressDetails.setText("科技园1号");
        // Choosing tv_sir marks the consignee as male. The row later shows the male title, and the
        // edit intent carries IS_BOY true.
        click(screen.mTvSir);
        click(screen.mTvRightBtn);
        // Saving goes through the server, so the screen only finishes once the response arrives.
        await(() -> screen.isFinishing() ? true : null);
        assertEquals(ActionKey.RESULTCODE, shadowOf(screen).getResultCode());
        assertEquals("深圳市", shadowOf(screen).getResultIntent().getStringExtra(ActionKey.CITY));
        // The Posts subscriber proves that saving also posts the add-success message on the
        // default EventBus. It is unregistered at once so it does not get events from later tests.
        assertEquals(MessageCode.ACTION_ADD_ADDRESS_SUCCESS, posts.codes.get(0).intValue());
        EventBus.getDefault().unregister(posts);

        // Returning RESULTCODE to the manager makes it reload the list from the server, which now
        // holds the single saved address.
        shadowOf(manager).receiveResult(add, ActionKey.RESULTCODE, shadowOf(screen).getResultIntent());
        RecyclerView rows = manager.findViewById(R.id.rv_address);
        await(() -> rows.getAdapter().getItemCount() == 1 ? true : null);
        layout(rows);
        assertEquals("张三 先生", text(rows.getChildAt(0), R.id.tv_name));
        assertEquals("广东省深圳市南山区 科技园1号", text(rows.getChildAt(0), R.id.tv_address));
        click(rows.getChildAt(0).findViewById(R.id.tv_edit));
        Intent edit = shadowOf(manager).getNextStartedActivityForResult().intent;
        assertTrue(edit.getBooleanExtra(ActionKey.IS_BOY, false));
        assertEquals("13912345678", edit.getStringExtra(ActionKey.PHONE));
    }

    /**
     * Picking the last province, which has no cities, closes the picker at once. The field then
     * shows the province alone.
     */
    @Test
    public void regionWithoutCitiesIsTheProvinceAlone() {
        AddAddressActivity screen = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        click(screen.mTvAddress);
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.lv_region);
        int last = list.getAdapter().getCount() - 1;
        list.performItemClick(list.getAdapter().getView(last, null, list), last, last);
        assertEquals("香港特别行政区", screen.mTvAddress.getText().toString());
    }

    /**
     * Payment cannot finish in the test environment, so each pay attempt shows the pay-unavailable
     * toast. The order is still created and opens the pay-result screen as pending, and the user
     * stays a non-member on the server. 198 minus the 20% coupon is 158.4, shown as "158" and
     * ".40".
     */
    @Test
    public void vipPlanOrderEndsUnpaidOnThePayResult() {
        VipBuyActivity plans = Robolectric.buildActivity(VipBuyActivity.class).setup().get();
        await(() -> "198".equals(plans.mTvYearVipMoney.getText().toString()) ? true : null);
        assertEquals("VIP半年卡", plans.mTvHalfAYearVip.getText().toString());
        // The plan list holds four plans. After the year plan is chosen, the card click passes
        // plan id 4 on to the order screen.
        assertEquals(4, plans.mRecyclerView.getAdapter().getItemCount());
        click(plans.mRlMonthVip);
        assertEquals("VIP月卡", plans.mTvVipCard.getText().toString());
        // The month plan has no coupon, so the tip is hidden. The year plan shows the gifted 20%
        // coupon.
        assertEquals(View.INVISIBLE, plans.mTvVipTip.getVisibility());
        click(plans.mRlYearVip);
        assertEquals("您有1张好友赠送的“年卡”8折券", plans.mTvVipTip.getText().toString());
        click(plans.mCardView);
        Intent next = shadowOf(plans).getNextStartedActivity();
        assertEquals(4, ((VipBuyBean.VipInfoBean) next.getSerializableExtra(VipBuyActivity.VIPINFO)).getId());

        VipOrderActivity order = Robolectric.buildActivity(VipOrderActivity.class, next).setup().get();
        await(() -> "158".equals(order.tvPriceInteger.getText().toString()) ? true : null);
        assertEquals(".40", order.tvPriceDecimals.getText().toString());
        assertEquals("好友赠送年卡8折券", order.mTvSelectCoupon.getText().toString());
        // cvAddAddress is visible only after the server reports no saved address. Buying before
        // then must be refused with the add-address toast.
        await(() -> order.cvAddAddress.getVisibility() == View.VISIBLE ? true : null);
        click(order.tvBuy);
        assertEquals("请添加收货地址", ShadowToast.getTextOfLatestToast());
        click(order.cvAddAddress);
        Intent add = shadowOf(order).getNextStartedActivityForResult().intent;
        // The result stands in for the add-address screen. The order screen joins provincial, city
        // and county into its city line, with no separators.
        shadowOf(order).receiveResult(add, ActionKey.RESULTCODE, new Intent().putExtra(ActionKey.NAME, "张三")
                .putExtra(ActionKey.PHONE, "13912345678").putExtra(ActionKey.PROVINCIAL, "北京市")
                .putExtra(ActionKey.CITY, "北京市").putExtra(ActionKey.COUNTY, "海淀区").putExtra(ActionKey.ADDRESS_DETAILS, "学院路1号"));
        assertEquals("北京市北京市海淀区", order.tvCity.getText().toString());
        click(order.tvBuy);
        // started is polled because the order is created on the server first. The pay-result
        // intent arrives after that, and any earlier starts are dropped.
        Intent result = await(() -> started(order, PayResultActivity.class));
        assertEquals("微信支付不可用", ShadowToast.getTextOfLatestToast());
        VipOrderBean made = (VipOrderBean) result.getSerializableExtra(PayResultActivity.ORDER);
        assertEquals(158.4, made.getPrice(), 0.001);

        PayResultActivity pay = Robolectric.buildActivity(PayResultActivity.class, result).setup().get();
        await(() -> "待支付".equals(text(pay.getWindow().getDecorView(), R.id.tv_pay_status)) ? true : null);
        assertEquals(View.VISIBLE, pay.findViewById(R.id.ll_count_down_time).getVisibility());
        click(pay.findViewById(R.id.tv_pay_failure));
        await(() -> "微信支付不可用".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertEquals("待支付", text(pay.getWindow().getDecorView(), R.id.tv_pay_status));
        assertEquals(0, server.users.get(userId).get("isMember"));
    }

    /**
     * The address is added through the API first so the confirm screen already has a default one.
     * The course costs 129, and coupon 0 takes 20 off, giving 109, which is the price the order
     * records. The order stays pending until the server marks it paid. After that, a new
     * pay-result screen shows success, the course is in the purchased list and the details screen
     * shows it as owned.
     */
    @Test
    public void courseOrderTakesAPickedCouponAndStaysUnpaidUntilATestPaysIt() {
        Map<String, String> address = new HashMap<>();
        for (String[] field : new String[][]{{"consignee", "张三"}, {"sex", "1"}, {"mobile", "13912345678"},
                {"provincial", "北京市"}, {"city", "北京市"}, {"areas", "海淀区"}, {"adress", "学院路1号"}, {"isCommonly", "1"}}) {
            address.put(field[0], field[1]);
        }
        // blockingFirst waits for the server's reply, so the address exists before the details
        // screen is opened.
        RetrofitHelper.create(UserApi.class).AddAddressInfo(address).blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class).putExtra("crouseId", 103);
        ActivityController<CourseDetailsActivity> detailsScreen = Robolectric.buildActivity(CourseDetailsActivity.class, intent).setup();
        CourseDetailsActivity details = detailsScreen.get();
        await(() -> "立即购买".equals(text(details.getWindow().getDecorView(), R.id.tv_buy)) ? true : null);
        click(details.findViewById(R.id.tv_buy));
        ConfirmOrderActivity order = Robolectric.buildActivity(ConfirmOrderActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        View root = order.getWindow().getDecorView();
        // "2张可用" counts the coupons that apply to this course. Both awaits are needed because the
        // coupons and the address load separately.
        await(() -> "2张可用".equals(text(root, R.id.tv_select_coupon)) ? true : null);
        await(() -> root.findViewById(R.id.cv_address).getVisibility() == View.VISIBLE ? true : null);
        assertEquals("小学文言文精讲（中级）", text(root, R.id.tv_course_title));
        assertEquals("129", text(root, R.id.tv_price_integer));

        pickCoupon(order, 0);
        await(() -> "109".equals(text(root, R.id.tv_price_integer)) ? true : null);
        assertEquals("-¥20.00", text(root, R.id.tv_coupon_price));

        click(order.findViewById(R.id.tv_buy));
        Intent result = await(() -> started(order, PayResultActivity.class));
        VipOrderBean made = (VipOrderBean) result.getSerializableExtra(PayResultActivity.ORDER);
        assertEquals("小学文言文精讲（中级）", made.getTitle());
        assertEquals(129.0, made.getOriginalPrice(), 0.001);
        assertEquals(109.0, made.getPrice(), 0.001);
        PayResultActivity pay = Robolectric.buildActivity(PayResultActivity.class, result).setup().get();
        await(() -> "待支付".equals(text(pay.getWindow().getDecorView(), R.id.tv_pay_status)) ? true : null);

        // Paying happens only on the server side. A new PayResultActivity is built from the same
        // intent because the pending screen already on display is not expected to reload.
        server.module(MineRoutes.class).markPaid(userId, made.getOrderId());
        PayResultActivity paid = Robolectric.buildActivity(PayResultActivity.class, result).setup().get();
        await(() -> "支付成功".equals(text(paid.getWindow().getDecorView(), R.id.tv_pay_status)) ? true : null);
        assertEquals(View.GONE, paid.findViewById(R.id.ll_pay_failure).getVisibility());
        // The purchased list is read straight from the API; the new course is at index 1.
        MineCourseListBean bought = RetrofitHelper.create(UserApi.class).GetMyCourseList(1, 1, 20).blockingFirst().getData();
        assertEquals("小学文言文精讲（中级）", bought.getMyCourseOrderCollectList().get(1).getTitle());
        // back on the details, the course is the user's
        detailsScreen.pause().stop().restart().start().resume();
        await(() -> "已拥有".equals(text(details.getWindow().getDecorView(), R.id.tv_buy)) ? true : null);
    }

    /**
     * Opens the coupon dialog, lays out its list so the rows exist, ticks the row at the given
     * position and confirms. ShadowDialog.getLatestDialog must be the coupon dialog, so nothing
     * may open another dialog between the first click and this lookup.
     */
    private static void pickCoupon(ConfirmOrderActivity order, int position) {
        click(order.findViewById(R.id.rl_select_coupon));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView coupons = dialog.findViewById(R.id.rv_coupon);
        layout(coupons);
        click(coupons.getChildAt(position).findViewById(R.id.iv_select));
        click(dialog.findViewById(R.id.tv_sure));
    }

    /**
     * The tab strip has four titles, with pending-payment at index 1. The account's only order is
     * completed, so the all tab lists one order and the pending tab shows its empty view. The
     * logistics dialog loads its four steps from the server, so the test waits until it is the
     * latest dialog.
     */
    @Test
    public void ordersTabsListTheOrdersOfTheirStateAndShowLogistics() {
        OrderFormManagerActivity screen = Robolectric.buildActivity(OrderFormManagerActivity.class).setup().get();
        assertEquals(4, screen.stlMain.getChildCount());
        assertEquals("待付款", ((TextView) screen.stlMain.getChildAt(1)).getText().toString());
        RecyclerView all = tab(screen, 0).findViewById(R.id.rv_order);
        await(() -> all.getAdapter().getItemCount() == 1 ? true : null);
        layout(all);
        assertEquals("已完成", text(all.getChildAt(0), R.id.tv_order_status));
        click(all.getChildAt(0).findViewById(R.id.tv_logistics));
        Dialog logistics = await(() -> ShadowDialog.getLatestDialog() instanceof LogisticsDialog ? ShadowDialog.getLatestDialog() : null);
        assertEquals(4, ((RecyclerView) logistics.findViewById(R.id.recycleView)).getAdapter().getItemCount());
        click(logistics.findViewById(R.id.iv_close));
        assertFalse(logistics.isShowing());

        // Clicking a tab title must move the ViewPager to that page and mark the title selected.
        // The page's fragment loads its own list, so the empty view is awaited.
        click(screen.stlMain.getChildAt(1));
        assertEquals(1, screen.vpMain.getCurrentItem());
        assertTrue(screen.stlMain.getChildAt(1).isSelected());
        await(() -> tab(screen, 1).findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE ? true : null);
    }

    /**
     * Four screens are checked in turn: the account balance with the add-card entry, the levels
     * screen and its back button, the version screen with its update, cache and agreement links,
     * and the settings entries with sign-out. The version screen deletes files under its cache
     * directory and confirms with a toast.
     */
    @Test
    public void settingsScreensShowAccountLevelsVersionAndSignOut() throws Exception {
        AccountSettingActivity account = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        await(() -> "0.00".equals(account.mMoneyNumber.getText().toString()) ? true : null);
        assertEquals(View.VISIBLE, account.mTvAddBankCard.getVisibility());

        UserInformationActivity levels = Robolectric.buildActivity(UserInformationActivity.class).setup().get();
        assertEquals("用户0000", levels.tvName.getText().toString());
        assertEquals("0级", levels.tvGradeTotal.getText().toString());
        click(levels.findViewById(R.id.rl_back));
        assertTrue(levels.isFinishing());

        VersionCheckActivity about = Robolectric.buildActivity(VersionCheckActivity.class).setup().get();
        await(() -> "发现新版本 V1.5.5".equals(about.mTvUpdate.getText().toString()) ? true : null);
        assertEquals("客服联系方式：400-800-1234", about.mTvContactWay.getText().toString());
        click(about.mTvUpdate);
        assertEquals(Intent.ACTION_VIEW, shadowOf(about).getNextStartedActivity().getAction());
        File cached = new File(about.getCacheDir(), "old.bin");
        // A 4096-byte file is written in the cache directory so the clear-cache press has
        // something to delete.
        Files.write(cached.toPath(), new byte[4096]);
        click(about.mTvClearCache);
        assertFalse(cached.exists());
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
        click(about.tvProtocolTop);
        assertEquals("https://res.school.example/hlh5/yinsi/userservice.html",
                shadowOf(about).getNextStartedActivity().getStringExtra(WebViewActivity.URL));
        click(about.tvProtocolBottom);
        assertEquals("https://res.school.example/hlh5/yinsi/userprivacy.html",
                shadowOf(about).getNextStartedActivity().getStringExtra(WebViewActivity.URL));

        MineInfoEditActivity settings = Robolectric.buildActivity(MineInfoEditActivity.class).setup().get();
        int[] entries = {R.id.rl_address, R.id.rl_account, R.id.rl_version};
        Class<?>[] screens = {AddressManagerActivity.class, AccountSettingActivity.class, VersionCheckActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(settings.findViewById(entries[i]));
            assertEquals(screens[i].getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        }
        // After the sign-out confirmation the login screen is started on the application rather
        // than on this activity, so it is read from the application's shadow queue.
        click(settings.findViewById(R.id.tv_sign_out));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertFalse(UserModel.isLogin());
        assertTrue(settings.isFinishing());
        assertEquals(LoginOauthActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Finds the orders page whose fragment argument "type" equals the given value. Pages are
     * matched by argument and not by position in the fragment list. Returns null when no fragment
     * has that type. Every fragment must have arguments, or getInt is called on null.
     */
    private static View tab(OrderFormManagerActivity screen, int type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments().getInt("type") == type) {
                return fragment.getView();
            }
        }
        return null;
    }

    public static class Posts {
        final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void on(MessageEntity message) {
            codes.add(message.getMessageCode());
        }
    }

    /** The next started intent if it is of the screen; earlier ones are dropped. */
    private static Intent started(Activity activity, Class<?> screen) {
        // Returns null if nothing was started yet, so await keeps polling. Each poll removes one
        // intent from the queue.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next != null && screen.getName().equals(next.getComponent().getClassName()) ? next : null;
    }

    /**
     * An exact 1080 by 4000 size is big enough for every row these tests check. Changing the size
     * can change which rows exist as children.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if no view
     * under root has the id.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Moves the main looper clock ahead by 1100 ms and runs whatever falls due before clicking.
     * Pending posted work finishes first, and any two clicks are always more than a second apart.
     */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
    }
}
