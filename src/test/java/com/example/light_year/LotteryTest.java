/*
 * Robolectric tests of the lottery flow: a logged-in start, a lottery message arriving through
 * WebSocketService or as a push broadcast, the wheel and prize pages in DialogActivity, the prize
 * bag on MainActivity, the daily-task dialog, and a second wheel style that leads into payment.
 * Each test starts StandIns, drives screens through ActivityControllers recorded in opened, and
 * reads results from RXSPTool preferences, the LotteryManager singletons and StandIns.push.
 * LotteryManager and LotteryManagerV2 are singletons that outlive a test. tearDown therefore
 * destroys every recorded screen and the service, then clears their win list, config and prizes
 * and zeroes two counts, so the next test starts empty.
 */
package com.example.light_year;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.light_year.manager.AdManager;
import com.example.light_year.manager.LotteryManager;
import com.example.light_year.manager.LotteryManagerV2;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.view.activity.DialogActivity;
import com.example.light_year.view.activity.StartPageActivity;
import com.example.light_year.view.activity.ZQPhotoSelectActivity;
import com.example.light_year.view.service.websocket.WebSocketService;
import com.example.light_year.wxapi.WXPayEntryActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.wechat.WeChatPay;

@RunWith(RobolectricTestRunner.class)
public class LotteryTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every controller a test builds goes here so tearDown can take it through pause, stop and
     * destroy. JUnit makes a fresh instance per test, so the list needs no clearing.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Set only by tests that build WebSocketService; tearDown destroys it only when it is
     * non-null.
     */
    private ServiceController<WebSocketService> service;

    @Before
    public void setUp() throws Exception {
        // Started before any activity is built in a test.
        StandIns.start();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            // Runs each screen's remaining lifecycle so its onDestroy happens before the next
            // test.
            controller.pause().stop().destroy();
        }
        if (service != null) {
            service.destroy();
        }
        // The singletons keep their state across tests, so everything a test can set on them is
        // reset here.
        LotteryManager manager = LotteryManager.getInstance();
        manager.setWinList(new ArrayList<>());
        manager.setConfig(null);
        manager.setPrizeList(null);
        manager.setPrize(null);
        manager.setD3CartoonCount(app, 0);
        manager.setPhotoMovesCount(app, 0);
        LotteryManagerV2.getInstance().setPrizeList(null);
        LotteryManagerV2.getInstance().setPrize(null);
    }

    /** Waits for the app to start an activity of this class (others are passed over) and starts it. */
    private <T extends Activity> T open(Class<T> cls) {
        // A one-element array lets the lambda below store the match, since a lambda can only
        // capture effectively final locals.
        Intent[] found = new Intent[1];
        StandIns.waitFor(() -> {
            // Drains started intents one at a time until a match is found. Non-matching intents
            // are consumed and lost, so callers must ask for screens in the order the app starts
            // them.
            for (Intent next; found[0] == null && (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                // For example, with MainActivity and then DialogActivity queued and cls set to
                // DialogActivity, the first pass leaves found[0] null and the second pass sets it.
                found[0] = cls.getName().equals(next.getComponent().getClassName()) ? next : null;
            }
            return found[0] != null;
        });
        // Builds the screen from the app's own intent so its extras reach it; setup takes it
        // through create, start and resume.
        ActivityController<T> controller = Robolectric.buildActivity(cls, found[0]).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The returning user's start: the app logs the device in on its own and opens MainActivity. */
    private void startLoggedIn() {
        // These are written before StartPageActivity is built, so they are already in place when
        // it starts.
        RXSPTool.putBoolean(app, "isStart", true);
        RXSPTool.putBoolean(app, "isGuide", true);
        RXSPTool.putBoolean(app, "isLoginActive", true);
        // Gives the device a fixed ANDROID_ID before the login runs.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "lottery-test-device");
        opened.add(Robolectric.buildActivity(StartPageActivity.class).setup());
        // The login counts as done once a non-empty token is stored. This relies on getString
        // returning a non-null string for a missing key, because isEmpty is called on it directly.
        StandIns.waitFor(() -> !RXSPTool.getString(app, "token").isEmpty());
        // Moves the main looper six seconds forward in scheduler time so the start page's delayed
        // posts fire, including the hand-off to MainActivity that open(MainActivity.class) then
        // finds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    @Test
    public void pushedLotterySpinsSavesThePrizeAndListsItInTheBag() {
        startLoggedIn();
        // MainActivity starts and binds the service; the system then creates it.
        service = Robolectric.buildService(WebSocketService.class);
        // Any bind to WebSocketService receives this service's binder, so MainActivity's bind
        // reaches the same instance the test creates below.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, WebSocketService.class), service.get().onBind(null));
        open(MainActivity.class);
        // MainActivity must also have started the service; reading the intent here removes it from
        // the started-service queue.
        assertEquals(WebSocketService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Create and the first start command come after MainActivity's bind and start, in the
        // order the system would use.
        service.create().startCommand(0, 1);

        // The push stand-in's lottery message reaches MainActivity, which opens the wheel.
        DialogActivity wheel = open(DialogActivity.class);
        // Lets the wheel's posted setup run before its views are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(wheel.findViewById(R.id.mLotteryView));
        // Captured now, because the reply checked later must carry this message's id.
        String msgId = RXSPTool.getString(app, "msg_id");
        // The number of draws the message granted; the spin must use up exactly one of them.
        int draws = LotteryManager.getLotteryCount(app);
        assertTrue(draws > 0);

        wheel.findViewById(R.id.ivButton).performClick();
        // Five seconds of scheduler time lets the spin's delayed work run, after which the wheel
        // page must be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(wheel.isFinishing());
        assertEquals(draws - 1, LotteryManager.getLotteryCount(app));
        // The prize the spin chose, kept so it can be compared with the bag's last entry later.
        String prize = LotteryManager.getInstance().getPrize().rewardName;
        DialogActivity prizePage = open(DialogActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(prizePage.findViewById(R.id.llPrize));
        // Waits until the prize has a non-zero id before the page is closed.
        StandIns.waitFor(() -> LotteryManager.getInstance().getPrize().id != 0);
        prizePage.findViewById(R.id.ivClosePrize).performClick();
        assertTrue(prizePage.isFinishing());

        // The spin's click went back to the push server for this message.
        StandIns.waitFor(() -> StandIns.push.getReplies().stream().anyMatch(reply ->
                msgId.equals(reply.get("msg_id").getAsString()) && "click".equals(reply.get("type").getAsString())));

        // On the next run the home page's prize bag lists the prize from the backend.
        LotteryManager.getInstance().setWinList(new ArrayList<>());
        ActivityController<MainActivity> next = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(next);
        MainActivity main = next.get();
        // The bag icon is checked only after the fetch has filled the win list.
        StandIns.waitFor(() -> !LotteryManager.getInstance().getWinList().isEmpty());
        View bag = main.findViewById(R.id.ivPrizeBag);
        assertEquals(View.VISIBLE, bag.getVisibility());
        bag.performClick();
        // A short idle lets the bag's list lay out so it can be scrolled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = main.findViewById(R.id.mRecyclerView);
        int last = list.getAdapter().getItemCount() - 1;
        // With draws equal to 1 the list must hold one item (last is 0); with more draws it must
        // hold two items (last is 1). The prize must be the last item in both cases.
        assertEquals(draws > 1 ? 1 : 0, last);
        // Scrolling makes RecyclerView bind the last holder, so findViewHolderForAdapterPosition
        // does not return null.
        list.scrollToPosition(last);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TextView name = list.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.tvText);
        assertEquals(prize, name.getText().toString());

        // Fetched again in the same run, the backend's prizes are not listed twice.
        int listed = LotteryManager.getInstance().getWinList().size();
        boolean[] fetched = {false};
        // A second fetch in the same run; the callback sets fetched when the fetch completes.
        LotteryManager.getInstance().getWinPrizeList(app, () -> fetched[0] = true);
        StandIns.waitFor(() -> fetched[0]);
        // An unchanged size shows the fetch did not append the backend's prizes again.
        assertEquals(listed, LotteryManager.getInstance().getWinList().size());
    }

    /** Starts MainActivity and waits for the daily tasks' quota (3 in the backend stand-in). */
    private ActivityController<MainActivity> startMainForTheTaskQuota() {
        // Stores -1 as the quota for type 13 first, so the wait below passes only after
        // MainActivity stores a fresh value of 3.
        AdManager.saveTaskAdTotalCount(app, 13, -1);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(main);
        StandIns.waitFor(() -> AdManager.getTaskAdTotalCount(app, 13) == 3);
        return main;
    }

    @Test
    public void dailyTasksTakeTheBackendsQuotaAndRunTheirAdStepsWithoutAnAd() {
        ActivityController<MainActivity> main = startMainForTheTaskQuota();
        // Asks MainActivity to start itself with code 10. StartTest.nextStarted then takes that
        // intent, which is delivered to the running screen through newIntent.
        MainActivity.getClassIntent(main.get(), 10);
        main.newIntent(StartTest.nextStarted());
        DialogActivity task = open(DialogActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // Opening the dialog must set isShowedDailyTask.
        assertTrue(RXSPTool.getBoolean(app, "isShowedDailyTask"));
        // The first task's text is the format string filled with 0 used out of the quota of 3.
        assertEquals(String.format(app.getString(R.string.看广告1次领取一次机会), 0, 3),
                ((TextView) task.findViewById(R.id.taskCount1)).getText().toString());
        // All eight task buttons must start enabled.
        int[] buttons = {R.id.taskBtn1, R.id.taskBtn2, R.id.taskBtn3, R.id.taskBtn4, R.id.taskBtn5, R.id.taskBtn6, R.id.taskBtn7, R.id.taskBtn8};
        for (int button : buttons) {
            assertTrue(task.findViewById(button).isEnabled());
        }

        // No ad: the task is not counted and the photo picker does not open.
        int used = AdManager.getTaskAdUseCount(app, 13);
        task.findViewById(R.id.taskBtn1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(used, AdManager.getTaskAdUseCount(app, 13));
        Intent next = shadowOf(app).getNextStartedActivity();
        // Passes when nothing was started, or when what was started is not the photo picker.
        assertTrue(next == null || !ZQPhotoSelectActivity.class.getName().equals(next.getComponent().getClassName()));
        assertFalse(task.isFinishing());

        // Closing plays the close ad (none here), and the home page then points at the task icon.
        task.findViewById(R.id.daily_task_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(task.isFinishing());
        // After the dialog closes, the home page shows the task pointer and its taskKnow view.
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.showTask).getVisibility());
        assertNotNull(main.get().findViewById(R.id.taskKnow));

        // A task done today stays done at the day's next start; the next day starts again at 0.
        AdManager.saveTaskAdUseCount(app, 13, 1);
        startMainForTheTaskQuota();
        assertEquals(1, AdManager.getTaskAdUseCount(app, 13));
        // An old stored day makes the next start a new day, so the used count must reset to 0.
        RXSPTool.putString(app, "taskAdDay", "2000-01-01");
        startMainForTheTaskQuota();
        assertEquals(0, AdManager.getTaskAdUseCount(app, 13));
    }

    @Test
    public void aPushReachesMainOnceAfterMainWasCreatedTwice() {
        // The service is built now but created only after both MainActivity instances exist.
        service = Robolectric.buildService(WebSocketService.class);
        // The first MainActivity runs through its whole life before the second is built, so
        // nothing it left behind may cause a second delivery.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        opened.add(Robolectric.buildActivity(MainActivity.class).setup());
        // The system creates the service once and hands it each MainActivity's start.
        service.create().startCommand(0, 1).startCommand(0, 2);
        // The single DialogActivity that is expected.
        open(DialogActivity.class);
        // Waits 1.5 s of wall-clock time, so any duplicate delivery would have had time to start a
        // second wheel.
        long later = System.currentTimeMillis() + 1500;
        StandIns.waitFor(() -> System.currentTimeMillis() > later);
        // Drains every remaining started activity; none of them may be another DialogActivity.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertFalse(DialogActivity.class.getName().equals(next.getComponent().getClassName()));
        }
        // StandIns.push must have recorded the device id stored under UserOnly exactly once.
        assertEquals(1, Collections.frequency(StandIns.push.getDeviceIds(), RXSPTool.getString(app, "UserOnly")));
    }

    @Test
    public void secondWheelStyleSpinsToItsPrizeWhosePaymentEndsUnpaid() {
        startLoggedIn();
        open(MainActivity.class);
        // A push of the second style whose winning position holds a membership to buy.
        JsonObject push = JsonParser.parseString(StandIns.push.lotteryMessage(2)).getAsJsonObject();
        JsonArray winning = new JsonArray();
        winning.add(0);
        // Sets award_index to [0], which fixes the winning position at index 0.
        push.getAsJsonObject("extras").getAsJsonObject("award_conf").add("award_index", winning);
        // Sent as a broadcast with the message JSON under the EXTRA key; setPackage limits
        // delivery to this app's receivers.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED").setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", push.toString()));
        DialogActivity wheel = open(DialogActivity.class);
        // The second style must open the page type PAGE_LOTTERY_V2. getIntExtra returns -1 if the
        // extra is missing.
        assertEquals(DialogActivity.PAGE_LOTTERY_V2, wheel.getIntent().getIntExtra("type", -1));
        shadowOf(Looper.getMainLooper()).idle();
        wheel.findViewById(R.id.ivButton).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(wheel.isFinishing());
        // The spin must land on index 0, the position set in award_index.
        assertEquals(Integer.valueOf(0), LotteryManagerV2.getInstance().getPrize().index);

        DialogActivity prizePage = open(DialogActivity.class);
        assertEquals(DialogActivity.PAGE_PRIZE_V2, prizePage.getIntent().getIntExtra("type", -1));
        shadowOf(Looper.getMainLooper()).idle();
        prizePage.findViewById(R.id.llPrize).performClick();
        // Tapping the prize starts an order; the wait ends once an order number is stored.
        StandIns.waitFor(() -> !RXSPTool.getString(app, "outTradeNo").isEmpty());
        // The stored product id must be the prize's own.
        assertEquals(LotteryManagerV2.getInstance().getPrize().productId, RXSPTool.getString(app, "productId"));
        // Delivers a payment result with code -2 for the prepay id to WXPayEntryActivity. The app
        // must then show its toast, and the user must not become VIP.
        Robolectric.buildActivity(WXPayEntryActivity.class, WeChatPay.payResult(app, -2, "wx-prepay")).setup();
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertFalse(PSUserManager.isVIP(app));
    }

    @Test
    public void jpushNotificationWithALotteryOpensTheWheel() {
        opened.add(Robolectric.buildActivity(MainActivity.class).setup());
        String action = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
        // A notification without extras is no lottery.
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.NOTIFICATION_ID", 1));
        // Lets the receiver run before the started activities are read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        // None of the activities started so far may be a DialogActivity.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            assertFalse(DialogActivity.class.getName().equals(next.getComponent().getClassName()));
        }

        // The same action again, now carrying a style 0 lottery message under the EXTRA key.
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", StandIns.push.lotteryMessage(0)));
        open(DialogActivity.class);
        // The message must have granted at least one draw.
        assertTrue(LotteryManager.getLotteryCount(app) > 0);
    }
}
