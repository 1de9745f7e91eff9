/*
 * Robolectric tests of the Me tab and the screens it opens: the member end date, repair cards, a
 * gift membership offer, invite-code binding, cache clearing in settings, and the feedback form.
 * The static helpers build screens with Robolectric and record each controller in OPENED. login
 * signs a device in through the app's own PSUserManager.requestLogin, and the tests read that
 * user's record from StandIns.backend. closeAll, run by tearDown, destroys the recorded screens,
 * clears the list and resets shared statics, so each test starts clean.
 */
package com.example.light_year;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.light_year.manager.AdManager;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.view.activity.FillInInvitationCodeActivity;
import com.example.light_year.view.mine.activity.ZQOpinionActivity;
import com.example.light_year.view.mine.activity.ZQSetUpActivity;
import com.example.light_year.view.widget.dialog.LoadingDialog;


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

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.backend.Memberships;

/** The Me tab: member state, gift offer, invite code, settings and feedback. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Static so the static helpers can add to it. closeAll clears it after each test; otherwise
     * screens would carry over into later tests.
     */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    @After
    public void tearDown() {
        closeAll();
    }

    /** Destroys the screens a test opened (they leave EventBus) and resets the statics the app set. */
    static void closeAll() {
        for (ActivityController<?> controller : OPENED) {
            controller.pause().stop().destroy();
        }
        OPENED.clear();
        // The loading dialog is one shared instance, so it is dismissed here rather than along
        // with any screen.
        LoadingDialog.getInstance().dismiss();
        // Runs whatever the destroys and the dismissal posted before the next test begins.
        shadowOf(Looper.getMainLooper()).idle();
        // Reset because login waits for this flag to become true; if it stayed true, the next
        // login's wait could pass too early.
        AdManager.isShowInvitation = false;
    }

    /** Starts the activity an intent names, as the system would. */
    static <T extends Activity> T open(Intent intent, Class<T> expected) {
        // Fails at once if the app started a different screen than the one expected.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(expected, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    static ActivityController<MainActivity> main() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        OPENED.add(controller);
        return controller;
    }

    static ActivityController<MainActivity> meTab() {
        ActivityController<MainActivity> controller = main();
        // Switches to the Me tab, and idles, before returning.
        click(controller.get(), R.id.navMe);
        return controller;
    }

    /** The app's own device login (PSUserManager.requestLogin) as the given device. */
    static void login(String device) {
        Application app = RuntimeEnvironment.getApplication();
        // The value under UserOnly is the device the login sends, so each name used here is a
        // separate user in StandIns.backend.
        RXSPTool.putString(app, "UserOnly", device);
        // Holds the login's ok result through the callback, so a failed login never ends the wait.
        boolean[] done = {false};
        PSUserManager.requestLogin(app, "{}", ok -> done[0] = ok);
        // the login then fetches the ad settings, which switch the invitation entries on
        StandIns.waitFor(() -> done[0] && AdManager.isShowInvitation);
    }

    /** A tap; ButterKnife drops a second tap until the main looper has run. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void meAndHomeTabsShowTheMemberEndDateAndRepairCards() {
        // The first login creates the user, which is then made a member until 2029-05-01; the
        // second login lets the app pick up the membership.
        login("mine-member");
        Memberships.setMember(StandIns.backend, "mine-member", "2029-05-01 12:00:00");
        login("mine-member");
        MainActivity main = meTab().get();
        // Only the date part of the end time is shown.
        assertEquals("有效期：2029-05-01", text(main, R.id.tvVipTime));
        assertEquals(main.getString(R.string.会员续费), text(main, R.id.openMember));
        assertEquals("修复卡：0张", text(main, R.id.invitationText));
        // The ID line shows the userNum from the user's backend record.
        assertEquals("ID:" + StandIns.backend.user("mine-member").get("userNum").getAsInt(), text(main, R.id.userId));

        click(main, R.id.navHome);
        assertEquals("有效期：2029-05-01", text(main, R.id.homeDate));
        // A member does not see the home VIP entry.
        assertEquals(View.GONE, main.findViewById(R.id.homeVip).getVisibility());
    }

    @Test
    public void giftOfferWaitsForTheEquityEndThenMakesAMember() {
        login("mine-gift");
        // Offers a 30-day gift membership under that title.
        Memberships.offerGiveMember(StandIns.backend, "mine-gift", "未来权益30天", 30);
        MainActivity main = meTab().get();
        // Waits for the Me tab to show the offer's title.
        StandIns.waitFor(() -> text(main, R.id.receiveTitle).equals("未来权益30天"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.receiveLayout).getVisibility());
        assertEquals("06", text(main, R.id.day_tv));
        click(main, R.id.openMember);
        // Reads the identification extra from the intent the member button started.
        assertEquals("2020", StartTest.nextStarted().getStringExtra("identification"));

        click(main, R.id.receiveBtn);
        // While the equity period is still running, the receive button only shows this toast and
        // grants no membership.
        assertEquals(main.getString(R.string.套餐内会员结束后领取), ShadowToast.getTextOfLatestToast());
        assertFalse(PSUserManager.isVIP(main));

        // the stored equity period and countdown have run out
        RXSPTool.putString(app, "equityEndTime", "2020-01-01 00:00:00");
        RXSPTool.putString(app, "giveTime", "2020-01-01 00:00:00");
        click(main, R.id.receiveBtn);
        StandIns.waitFor(() -> main.getString(R.string.未来权益会员领取成功).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(PSUserManager.isVIP(main));
        // The shown date is the first 10 characters of deadTime; for example, "2029-05-01
        // 12:00:00" becomes "2029-05-01".
        String end = StandIns.backend.user("mine-gift").get("deadTime").getAsString();
        assertEquals("有效期：" + end.substring(0, 10), text(main, R.id.tvVipTime));
        // After the gift is received, the offer layout is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.receiveLayout).getVisibility());
    }

    @Test
    public void inviteCodeIsRefusedWhenWrongAndBindsAnotherUsersCode() {
        login("mine-inviter");
        // The inviter's own code, read while that device is logged in.
        String code = PSUserManager.getInviteCode(app);
        // A second user, who will bind the inviter's code.
        login("mine-invitee");
        ActivityController<MainActivity> controller = meTab();
        MainActivity main = controller.get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_invitation_layout).getVisibility());
        click(main, R.id.mine_invitation_layout);
        FillInInvitationCodeActivity fill = open(StartTest.nextStarted(), FillInInvitationCodeActivity.class);
        EditText edit = fill.findViewById(R.id.editText);

        // An empty field is refused on the screen with a toast.
        click(fill, R.id.invitationBtn);
        assertEquals(fill.getString(R.string.请填写邀请码后确定), ShadowToast.getTextOfLatestToast());

        // An unknown code is refused, and the screen stays open.
        edit.setText("NOSUCHCODE");
        click(fill, R.id.invitationBtn);
        StandIns.waitFor(() -> "邀请码绑定失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(fill.isFinishing());

        // A valid code closes the screen, is stored as the master code, and leaves one repair card
        // both locally and in the inviter's backend record.
        edit.setText(code);
        click(fill, R.id.invitationBtn);
        StandIns.waitFor(fill::isFinishing);
        assertEquals("邀请码绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals(code, PSUserManager.getMasterInviteCode(app));
        assertEquals(1, PSUserManager.getRepairNum(app));
        assertEquals(1, StandIns.backend.user("mine-inviter").get("repairNum").getAsInt());
        // Pausing and resuming MainActivity makes it show the new card count.
        controller.pause().resume();
        assertEquals("修复卡：1张", text(main, R.id.invitationText));
    }

    @Test
    public void settingsShowTheCacheSizeAndClearIt() throws Exception {
        MainActivity main = meTab().get();
        click(main, R.id.mineSetImg);
        ZQSetUpActivity setUp = open(StartTest.nextStarted(), ZQSetUpActivity.class);
        // A file inside the cache directory's luban folder.
        File cached = new File(setUp.getCacheDir(), "luban/photo.jpg");
        cached.getParentFile().mkdirs();
        // 3 * 1024 * 1024 / 2 is 1,572,864 bytes, which is 1.50 MB at 1024 * 1024 bytes per MB:
        // the size the dialog must show.
        Files.write(cached.toPath(), new byte[3 * 1024 * 1024 / 2]);

        click(setUp, R.id.mine_clear_layout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("缓存共1.50MB，确定清除吗？", ((TextView) dialog.findViewById(R.id.pop_clear_text)).getText().toString());
        // Confirming dismisses the dialog and empties the whole cache directory, not just the
        // luban folder.
        dialog.findViewById(R.id.confirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, setUp.getCacheDir().list().length);
    }

    @Test
    public void feedbackRefusesAnEmptyFormAndKeepsToThreeHundredCharacters() {
        MainActivity main = meTab().get();
        click(main, R.id.mine_opinion_layout);
        ZQOpinionActivity opinion = open(StartTest.nextStarted(), ZQOpinionActivity.class);
        // Submitting with no text is refused, and the screen stays open.
        click(opinion, R.id.opinion_btn);
        assertEquals(opinion.getString(R.string.opinion_contentNOnull), ShadowToast.getTextOfLatestToast());
        assertFalse(opinion.isFinishing());

        EditText edit = opinion.findViewById(R.id.opinion_edit);
        // Fills the field to 300 characters, puts the cursor at the end, and tries to insert a
        // 301st character.
        edit.setText("照".repeat(300));
        edit.setSelection(300);
        edit.getText().insert(300, "片");
        // The insert is dropped, so the text stays at 300 characters and the counter reads
        // 300/300.
        assertEquals(300, edit.getText().length());
        assertEquals("300/300字", text(opinion, R.id.edit_count));
        click(opinion, R.id.opinion_btn);
        // A filled form is accepted, and the screen closes.
        assertEquals(opinion.getString(R.string.opinion_btn_reply), ShadowToast.getTextOfLatestToast());
        assertTrue(opinion.isFinishing());
    }
}
