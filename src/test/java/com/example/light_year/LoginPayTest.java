/*
 * Runs sign-in and purchase flows end to end under Robolectric. WeChat login goes through
 * WXEntryActivity, account login through ZQLoginActivity and ZQAccountNumber, and purchases
 * through SubscriptionActivity and the XPopup payment dialogs, with WeChat Pay results fed back
 * through WXPayEntryActivity. A repair card gained from an invitation is also used. Activities are
 * opened through open(), which records each controller so tearDown can close it and reset the
 * product lists held in static Constant fields. Backend state in StandIns.backend is set before
 * acting and read afterwards to compare with what the app stored through RXSPTool; async work is
 * awaited with StandIns.waitFor, and pause() spaces out repeated taps.
 */
package com.example.light_year;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.light_year.constans.Constant;
import com.example.light_year.greendao.bean.BuyRequest;
import com.example.light_year.greendao.util.DaoManager;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.manager.RequestManager;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.WeixinUtils;
import com.example.light_year.view.activity.StartPageActivity;
import com.example.light_year.view.activity.SubscriptionActivity;
import com.example.light_year.view.activity.request.UseRepairCardRequest;
import com.example.light_year.view.login.ZQAccountNumber;
import com.example.light_year.view.login.ZQLoginActivity;
import com.example.light_year.view.widget.dialog.FutureRuleDialog;
import com.example.light_year.view.widget.dialog.MultiplePayFutureDialog;
import com.example.light_year.view.widget.dialog.OpenVipSuccessDialog;
import com.example.light_year.view.widget.dialog.OpenVipSuccessDialogUtil;
import com.example.light_year.view.widget.dialog.PaymentNewDialog;
import com.example.light_year.view.widget.dialog.PaymentNewShowDialog;
import com.example.light_year.view.widget.dialog.ShowSubscriptionDialogUtil;
import com.example.light_year.view.widget.dialog.SinglePayFutureDialog;
import com.example.light_year.view.widget.dialog.SubscriptionDialog;
import com.example.light_year.view.widget.dialog.SubscriptionDialog2;
import com.example.light_year.view.widget.dialog.SubscriptionTrialDialog;
import com.example.light_year.view.widget.dialog.VipNoticeReceivingDialog;
import com.example.light_year.wxapi.WXEntryActivity;
import com.example.light_year.wxapi.WXPayEntryActivity;
import com.lxj.xpopup.XPopup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import standin.wechat.WeChatApp;
import standin.wechat.WeChatPay;

/**
 * Sign-in (WeChat, account) and purchases. WeChat and Alipay are not installed and billing is not
 * rebuilt: every purchase ends unpaid. Alipay's real PayTask, called within 3 s (device uptime) of
 * its previous call, answers resultStatus 5000 "重复请求" at once; later it calls Alipay's servers
 * (4000 "系统繁忙" offline). Robolectric's clock starts at 0.1 s, so the Alipay purchases here run
 * before the clock is moved on.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginPayTest {

    private Application app;
    /**
     * Every controller opened during the test, closed in tearDown.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Destroyed screens leave the app-wide EventBus, so later tests' payment results miss them.
        for (ActivityController<?> controller : opened) {
            // close() takes each controller through pause, stop and destroy, so its screen
            // unregisters before the next test.
            controller.close();
        }
        // Products loaded by loginAndLoadProducts live in static Constant fields; resetting them
        // makes the next test's wait see a fresh load. futureList becomes an empty list rather
        // than null, matching the isEmpty check there.
        Constant.meList = null;
        Constant.treatmentList = null;
        Constant.futureList = new ArrayList<>();
        Constant.ridingLanternNameList.clear();
        Constant.ridingLanternImgList.clear();
    }

    private <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        // setup() runs create, start, post-create, resume and visible, so the returned screen can
        // take clicks at once.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** ButterKnife and the purchase helpers drop a second tap within half a second. */
    private static void pause() {
        idle();
        try {
            // Sleeps 600 ms of real time, past the half-second window, after running any posted
            // main-thread work.
            Thread.sleep(600);
        } catch (InterruptedException e) {
            // An interruption becomes a test failure instead of being ignored.
            throw new AssertionError(e);
        }
    }

    private static <T extends View> T popup(Activity activity, Class<T> type) {
        // Searches the decor view's direct children from last to first, so the most recently added
        // popup of the type is returned; null means none is attached.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (type.isInstance(decor.getChildAt(i))) {
                return type.cast(decor.getChildAt(i));
            }
        }
        return null;
    }

    /** The app's own device login, then the member, style and equity products it loads at start. */
    private void loginAndLoadProducts() {
        // One-element array so the callback lambda can record the result.
        boolean[] done = new boolean[1];
        // Logs in with an empty JSON object as the request body; the callback receives whether it
        // succeeded.
        PSUserManager.requestLogin(app, "{}", ok -> done[0] = ok);
        StandIns.waitFor(() -> done[0]);
        RequestManager.getSubscriptionContentData();
        // Waits until all three product lists are filled; because tearDown resets them, this wait
        // proves a fresh load in each test.
        StandIns.waitFor(() -> Constant.meList != null && Constant.treatmentList != null && !Constant.futureList.isEmpty());
    }

    private static String toast() {
        // Text of the latest toast, or null when none has been shown since the last reset.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void weChatLoginShowsTheUserOnTheMeTab() {
        ActivityController<MainActivity> mainController = open(MainActivity.class, null);
        MainActivity main = mainController.get();
        main.findViewById(R.id.navMe).performClick();
        idle();
        // On the Me tab, the order entry starts the login screen for this signed-out user.
        main.findViewById(R.id.mine_order_layout).performClick();
        ActivityController<ZQLoginActivity> loginController = open(ZQLoginActivity.class, StartTest.nextStarted());
        ZQLoginActivity login = loginController.get();
        // Ticks the agreement box before the WeChat button; the account test below shows that
        // login is refused without it.
        login.findViewById(R.id.activity_login_bottom_select_img).performClick();
        idle();
        login.findViewById(R.id.activity_wechat_login).performClick();
        // Tapping the WeChat button only produces the login_wechat_no_text toast here; the sign-in
        // result is delivered by hand below.
        assertEquals(app.getString(R.string.login_wechat_no_text), toast());

        // WeChat hands the granted sign-in back to the app's callback activity.
        loginController.pause();
        WXEntryActivity entry = open(WXEntryActivity.class, WeChatApp.authResult(app, 0, "auth-code-1")).get();
        // The entry activity finishes once it has handled the code; resuming the login screen
        // afterwards lets it close with the success toast.
        StandIns.waitFor(entry::isFinishing);
        loginController.resume();
        StandIns.waitFor(login::isFinishing);
        assertEquals(app.getString(R.string.login_yes), toast());

        // Cycling the main screen through pause and resume is what makes the Me tab show the new
        // user here.
        mainController.pause().resume();
        // The expected ID comes from the backend's record for the stored token, so the label is
        // checked against the backend's data.
        int userNum = StandIns.backend.user(PSUserManager.getToken(app)).get("userNum").getAsInt();
        assertEquals("ID:" + userNum, ((TextView) main.findViewById(R.id.userId)).getText().toString());
        // A WeChat user gets a nickname beginning with 微信用户.
        assertTrue(RXSPTool.getString(app, "nickname").startsWith("微信用户"));
    }

    @Test
    public void refusedOrCancelledWeChatSignInStoresNothing() {
        // errCode -2 is a cancelled sign-in; the entry finishes during setup, with no wait needed.
        WXEntryActivity cancelled = open(WXEntryActivity.class, WeChatApp.authResult(app, -2, null)).get();
        assertTrue(cancelled.isFinishing());
        // WeChat's service refuses the code.
        WXEntryActivity refused = open(WXEntryActivity.class, WeChatApp.authResult(app, 0, "")).get();
        StandIns.waitFor(refused::isFinishing);
        assertEquals(app.getString(R.string.login_no), toast());
        // Nothing is stored: userInfo is still empty and isLogin is false.
        assertEquals("", RXSPTool.getString(app, "userInfo"));
        assertFalse(PSUserManager.isLogin(app));
    }

    @Test
    public void accountLoginFromTheLoginScreenWhenTheBackendOffersIt() {
        StandIns.backend.addAccount("tester", "secret1");
        // With s26 set to 0, starting MainActivity stores isShowAccount 0, and the login screen
        // then hides the account button.
        StandIns.backend.setPheromone("s26", 0, "0");
        try {
            open(MainActivity.class, null);
            StandIns.waitFor(() -> "0".equals(RXSPTool.getString(app, "isShowAccount")));
            assertFalse(open(ZQLoginActivity.class, null).get().findViewById(R.id.activity_account_number_login).isShown());
        } finally {
            // Restored in finally, so a failed assertion above does not leave account login hidden
            // for the rest of the test.
            StandIns.backend.setPheromone("s26", 1, "1");
        }
        // A second MainActivity start picks up the changed setting and stores isShowAccount 1.
        open(MainActivity.class, null);
        StandIns.waitFor(() -> "1".equals(RXSPTool.getString(app, "isShowAccount")));
        ZQLoginActivity login = open(ZQLoginActivity.class, null).get();
        assertTrue(login.findViewById(R.id.activity_account_number_login).isShown());
        login.findViewById(R.id.activity_account_number_login).performClick();
        Intent started = StartTest.nextStarted();
        ZQAccountNumber account = open(ZQAccountNumber.class, started).get();
        ((EditText) account.findViewById(R.id.editName)).setText("tester");
        ((EditText) account.findViewById(R.id.editPassword)).setText("wrong");
        account.findViewById(R.id.loginGo).performClick();
        // Without the agreement ticked, the login is refused on the device with this toast.
        assertEquals("请勾选已阅读用户协议和隐私政策", toast());
        account.findViewById(R.id.activity_login_bottom_select_img).performClick();
        account.findViewById(R.id.loginGo).performClick();
        // With the wrong password, the backend's error text becomes the toast and the user stays
        // signed out.
        StandIns.waitFor(() -> "账号或密码错误".equals(toast()));
        assertFalse(PSUserManager.isLogin(app));

        ((EditText) account.findViewById(R.id.editPassword)).setText("secret1");
        account.findViewById(R.id.loginGo).performClick();
        StandIns.waitFor(account::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(account).getResultCode());
        // The account screen's RESULT_OK is handed to the login screen by hand, which then
        // finishes.
        shadowOf(login).receiveResult(started, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
        // The stored token must be the one the backend holds for account:tester.
        assertEquals(StandIns.backend.user("account:tester").get("token").getAsString(), PSUserManager.getToken(app));
    }

    @Test
    public void purchaseTheBackendDoesNotConfirmEndsUnpaidWithABuyRequestRecord() {
        loginAndLoadProducts();
        Intent intent = new Intent(app, SubscriptionActivity.class).putExtra("identification", "2021");
        SubscriptionActivity subscription = open(SubscriptionActivity.class, intent).get();
        // The ticker over the plans lists what members bought.
        assertTrue(((RecyclerView) subscription.findViewById(R.id.chatRecycler)).getAdapter().getItemCount() > 0);
        subscription.findViewById(R.id.subscription_bottom_btn).performClick();
        // Buying creates an order, and the app stores its outTradeNo; a non-empty value marks the
        // order as created.
        StandIns.waitFor(() -> !RXSPTool.getString(app, "outTradeNo").isEmpty());
        String outTradeNo = RXSPTool.getString(app, "outTradeNo");

        // WeChat says the payment went through; the backend has no payment for the order.
        open(WXPayEntryActivity.class, WeChatPay.payResult(app, 0, "wx-prepay"));
        // Polls for up to 60 rounds: each moves the main looper clock one second, then idles and
        // sleeps 0.6 s of real time, stopping once the screen finishes.
        for (int s = 0; s < 60 && !subscription.isFinishing(); s++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            pause();
        }
        assertTrue(subscription.isFinishing());
        // The app gives up syncing the membership, finishes the screen and shows this toast.
        assertEquals("会员同步失败，退出应用清理后台重新进入添加会员", toast());
        // The unconfirmed purchase is kept as exactly one BuyRequest row holding the order number,
        // the Lifelong product and the user's token.
        List<BuyRequest> records = DaoManager.getInstance().getDaoSession().getBuyRequestDao().loadAll();
        assertEquals(1, records.size());
        assertEquals(outTradeNo, records.get(0).getOutTradeNo());
        assertEquals("com.example.light_year.Lifelong", records.get(0).getProductId());
        assertEquals(PSUserManager.getToken(app), records.get(0).getToken());
        // The user is still not VIP.
        assertFalse(PSUserManager.isVIP(app));
    }

    @Test
    public void cancelledWeChatPaymentAndAlipayEndUnpaid() {
        loginAndLoadProducts();
        Intent intent = new Intent(app, SubscriptionActivity.class).putExtra("identification", "2021");
        SubscriptionActivity subscription = open(SubscriptionActivity.class, intent).get();
        subscription.findViewById(R.id.subscription_bottom_btn).performClick();
        StandIns.waitFor(() -> !RXSPTool.getString(app, "outTradeNo").isEmpty());
        // errCode -2 from WeChat Pay is reported as a cancelled payment as soon as the activity
        // opens.
        open(WXPayEntryActivity.class, WeChatPay.payResult(app, -2, "wx-prepay"));
        assertEquals("取消支付", toast());

        // Reset, so the wait below cannot match the toast left by the WeChat cancel.
        ShadowToast.reset();
        // Switches to Alipay, waits out the tap window and buys again; no looper time has passed
        // since the test began.
        subscription.findViewById(R.id.alPayLayout).performClick();
        pause();
        subscription.findViewById(R.id.subscription_bottom_btn).performClick();
        StandIns.waitFor(() -> "取消支付".equals(toast()));
        // The Alipay answer shows the same cancel toast, leaves no orderId stored and keeps the
        // screen open.
        assertEquals("", RXSPTool.getString(app, "orderId"));
        assertFalse(subscription.isFinishing());
    }

    @Test
    public void weChatPayUnifiedOrderIsSignedAndAccepted() throws Exception {
        // As the manual-retouch page does: the order goes straight to WeChat Pay's unified order.
        FragmentActivity host = open(FragmentActivity.class, null).get();
        // wxPay runs on a worker thread that is joined here; anything it throws is caught by the
        // handler and checked after the join instead of being lost.
        Throwable[] failure = new Throwable[1];
        Thread pay = new Thread(() -> WeixinUtils.wxPay(host, 29900, "人工精修套餐充值"));
        pay.setUncaughtExceptionHandler((thread, e) -> failure[0] = e);
        pay.start();
        pay.join();
        // Runs whatever the worker posted to the main looper, such as a toast, before checking.
        idle();
        assertNull(failure[0]);
        // A refused order ("签名错误", missing field) shows "交易失败".
        assertNull(toast());
        // The call stores an outTradeNo for the order.
        assertFalse(RXSPTool.getString(app, "outTradeNo").isEmpty());
    }

    @Test
    public void leavingTheOfferAsksToStayThenOffersTheTrialOrTheLifelongPlan() {
        loginAndLoadProducts();
        Intent intent = new Intent(app, SubscriptionActivity.class).putExtra("identification", "1028");
        SubscriptionActivity offer = open(SubscriptionActivity.class, intent).get();
        // Back is sent straight to onKeyDown; the screen answers it with SubscriptionDialog2
        // rather than finishing.
        offer.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // wantToTv keeps the user: the dialog closes and the screen stays open.
        popup(offer, SubscriptionDialog2.class).findViewById(R.id.wantToTv).performClick();
        assertNull(popup(offer, SubscriptionDialog2.class));
        assertFalse(offer.isFinishing());
        offer.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // On the second back press, leaveTv finishes the screen.
        popup(offer, SubscriptionDialog2.class).findViewById(R.id.leaveTv).performClick();
        assertTrue(offer.isFinishing());

        // What the photo screen then shows ("showSubscriptionDialog2"): nothing unless the user's
        // subscription type is E or D; the weekly trial while it is offered, else the lifelong plan.
        FragmentActivity host = open(FragmentActivity.class, null).get();
        // With type A, no trial dialog appears.
        RXSPTool.putString(app, "userValType", "A");
        ShowSubscriptionDialogUtil.showSubscriptionDialog(host, "1028", () -> { });
        assertNull(popup(host, SubscriptionTrialDialog.class));
        RXSPTool.putString(app, "userValType", "E");
        // closed records that the callback passed to showSubscriptionDialog ran.
        boolean[] closed = new boolean[1];
        ShowSubscriptionDialogUtil.showSubscriptionDialog(host, "1028", () -> closed[0] = true);
        // Paying from the trial dialog ends in the cancel toast, like every purchase here; the
        // dialog stays until returnTv closes it and runs the callback.
        popup(host, SubscriptionTrialDialog.class).findViewById(R.id.svgaPayBtn).performClick();
        StandIns.waitFor(() -> "取消支付".equals(toast()));
        popup(host, SubscriptionTrialDialog.class).findViewById(R.id.returnTv).performClick();
        assertTrue(closed[0]);

        // With isTrial set to 1, the same call skips the trial and shows the lifelong
        // SubscriptionDialog instead.
        RXSPTool.putString(app, "isTrial", "1");
        open(SubscriptionActivity.class, intent);
        ShowSubscriptionDialogUtil.showSubscriptionDialog(host, "1028", () -> { });
        assertNull(popup(host, SubscriptionTrialDialog.class));
        SubscriptionDialog lifelong = popup(host, SubscriptionDialog.class);
        // The price label shows the loaded price written as a float, 98.0.
        assertEquals("98.0", ((TextView) lifelong.findViewById(R.id.priceTv)).getText().toString());
        lifelong.findViewById(R.id.imgClose).performClick();
    }

    @Test
    public void paymentDialogAsksForLoginThenOrdersTheStyleProduct() {
        loginAndLoadProducts();
        // The token is saved and then cleared, so the dialog sees a signed-out user while the
        // products stay loaded.
        String token = PSUserManager.getToken(app);
        PSUserManager.setToken(app, null);
        FragmentActivity host = open(FragmentActivity.class, null).get();
        PaymentNewShowDialog.show(host, "1022");
        popup(host, PaymentNewDialog.class).findViewById(R.id.paymentBtn).performClick();
        // Paying while signed out shows a toast and starts the login screen.
        assertEquals(app.getString(R.string.purchase_after_logging_in), toast());
        assertEquals(ZQLoginActivity.class.getName(), StartTest.nextStarted().getComponent().getClassName());

        // The token is restored and the tap window waited out before the second tap.
        PSUserManager.setToken(app, token);
        pause();
        popup(host, PaymentNewDialog.class).findViewById(R.id.paymentBtn).performClick();
        StandIns.waitFor(() -> !RXSPTool.getString(app, "outTradeNo").isEmpty());
        // This dialog orders the Lifelong product, as productId shows.
        assertEquals("com.example.light_year.Lifelong", RXSPTool.getString(app, "productId"));
        // errCode -1 is also reported as a cancelled payment.
        open(WXPayEntryActivity.class, WeChatPay.payResult(app, -1, "wx-prepay"));
        assertEquals("取消支付", toast());
        popup(host, PaymentNewDialog.class).findViewById(R.id.paymentDialogClose).performClick();
        assertNull(popup(host, PaymentNewDialog.class));
    }

    @Test
    public void futureOfferFromHomeShowsItsRulesAndOrdersTheEquityProduct() {
        MainActivity main = open(MainActivity.class, null).get();
        // Before the equity products have loaded the home entry offers the several-products dialog.
        main.findViewById(R.id.futureCountDownLayout).performClick();
        popup(main, MultiplePayFutureDialog.class).findViewById(R.id.dismissImg).performClick();
        assertNull(popup(main, MultiplePayFutureDialog.class));

        loginAndLoadProducts();
        pause();
        // Once products are loaded, the same home entry opens the single-product dialog instead.
        main.findViewById(R.id.futureCountDownLayout).performClick();
        SinglePayFutureDialog future = popup(main, SinglePayFutureDialog.class);
        // noticeImg opens the rules dialog on top; dismissing it leaves the single-product dialog
        // showing.
        future.findViewById(R.id.noticeImg).performClick();
        popup(main, FutureRuleDialog.class).findViewById(R.id.dismissImg).performClick();
        assertNull(popup(main, FutureRuleDialog.class));
        pause();
        future.findViewById(R.id.wxPayLayout).performClick();
        StandIns.waitFor(() -> !RXSPTool.getString(app, "outTradeNo").isEmpty());
        // This entry orders the Season product.
        assertEquals("com.example.light_year.Season", RXSPTool.getString(app, "productId"));
        open(WXPayEntryActivity.class, WeChatPay.payResult(app, -2, "wx-prepay"));
        assertEquals("取消支付", toast());
        future.findViewById(R.id.dismissImg).performClick();
        assertNull(popup(main, SinglePayFutureDialog.class));
    }

    @Test
    public void membershipNoticesCloseThePurchaseScreen() {
        Intent intent = new Intent(app, SubscriptionActivity.class).putExtra("identification", "1028");
        SubscriptionActivity offer = open(SubscriptionActivity.class, intent).get();
        // Confirming the success notice finishes the offer screen with RESULT_OK.
        OpenVipSuccessDialogUtil.show(offer, "1028");
        popup(offer, OpenVipSuccessDialog.class).findViewById(R.id.tvKnow).performClick();
        assertTrue(offer.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(offer).getResultCode());

        // The gift notice hands over to the same success notice.
        MainActivity main = open(MainActivity.class, null).get();
        new XPopup.Builder(main).asCustom(new VipNoticeReceivingDialog(main)).show();
        popup(main, VipNoticeReceivingDialog.class).findViewById(R.id.confirmBtn).performClick();
        // The gift notice closes, and the success notice is left showing.
        assertNull(popup(main, VipNoticeReceivingDialog.class));
        assertNotNull(popup(main, OpenVipSuccessDialog.class));
    }

    @Test
    public void aRepairCardFromAnInvitationIsUsedOnce() {
        loginAndLoadProducts();
        // The first user's invite code, read after login.
        String inviteCode = PSUserManager.getInviteCode(app);
        // A second install, started with the first user's code copied to the clipboard.
        RXSPTool.putString(app, "UserOnly", UUID.randomUUID().toString());
        PSUserManager.setToken(app, null);
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("invite", inviteCode));
        // With isStart and isLoginActive set, opening StartPageActivity signs the new install in,
        // as the wait below shows.
        RXSPTool.putBoolean(app, "isStart", true);
        RXSPTool.putBoolean(app, "isLoginActive", true);
        open(StartPageActivity.class, null);
        StandIns.waitFor(() -> PSUserManager.isLogin(app));
        // The code from the clipboard is stored as the master invite code, and the new user starts
        // with one repair card.
        assertEquals(inviteCode, PSUserManager.getMasterInviteCode(app));
        assertEquals(1, PSUserManager.getRepairNum(app));

        // Response codes from the two uses; 0 means not yet answered, so each wait ends when its
        // code arrives.
        int[] answers = new int[2];
        UseRepairCardRequest.useRepairCard(app, bean -> answers[0] = bean.code);
        StandIns.waitFor(() -> answers[0] != 0);
        // The first use succeeds with code 200 and the local count drops to 0.
        assertEquals(200, answers[0]);
        assertEquals(0, PSUserManager.getRepairNum(app));
        UseRepairCardRequest.useRepairCard(app, bean -> answers[1] = bean.code);
        StandIns.waitFor(() -> answers[1] != 0);
        // The second use is refused with code 500, and neither the local count nor the backend's
        // repairNum goes below 0.
        assertEquals(500, answers[1]);
        assertEquals(0, PSUserManager.getRepairNum(app));
        assertEquals(0, StandIns.backend.user(PSUserManager.getToken(app)).get("repairNum").getAsInt());
    }
}
