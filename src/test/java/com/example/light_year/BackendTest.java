/*
 * Robolectric tests for what StartPageActivity does at start-up against the backend: activation,
 * login, and loading the config and member plans. After each start, the tests poll stored
 * preferences with StandIns.waitFor. They then compare those values with the user record that
 * StandIns.backend holds under the stored "UserOnly" key. setUp marks a returning user, and
 * tearDown clears the static Constant lists that the start-up fills.
 */
package com.example.light_year;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.example.light_year.constans.Constant;
import com.example.light_year.manager.AdManager;
import com.example.light_year.model.bean.SubscriptionStyleBuyBean;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.view.activity.StartPageActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import standin.backend.BackendServer;
import standin.backend.Memberships;

/** Silent activation and login at start-up, and what arrives from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        app = RuntimeEnvironment.getApplication();
        // A returning user: consent given, guide seen, no session stored.
        RXSPTool.putBoolean(app, "isStart", true);
        RXSPTool.putBoolean(app, "isGuide", true);
    }

    @After
    public void tearDown() {
        // These statics outlive a single test, so leftover plans or lists would leak into the next
        // one.
        Constant.meList = null;
        Constant.treatmentList = null;
        Constant.futureList.clear();
        Constant.ridingLanternNameList.clear();
        Constant.ridingLanternImgList.clear();
    }

    /**
     * An unset key reads back as "", which is what the down-backend test asserts.
     */
    private String pref(String key) {
        return RXSPTool.getString(app, key);
    }

    @Test
    public void startUpActivatesLogsInAndLoadsConfigAndMemberList() {
        Robolectric.buildActivity(StartPageActivity.class).setup();
        // The work runs in the background, so the test polls until token, activation time and the
        // member plan list are all present.
        StandIns.waitFor(() -> !pref("token").isEmpty() && !pref("activate_time").isEmpty() && Constant.meList != null);

        JsonObject user = StandIns.backend.user(pref("UserOnly"));
        assertEquals(user.get("token").getAsString(), pref("token"));
        assertEquals(user.get("userNum").getAsInt(), RXSPTool.getInt(app, "loginId"));
        assertEquals(user.get("inviteCode").getAsString(), pref("inviteCode"));
        assertEquals("0", pref("vip"));
        // Compares against today's date, so a run that crosses midnight can fail here.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), pref("isUserCount"));
        // The ad configuration switches the splash ad (type 7) on for a non-member.
        assertTrue(AdManager.isNeedShowAD(app, 7));
        List<String> names = new ArrayList<>();
        for (SubscriptionStyleBuyBean.Result plan : Constant.meList.result) {
            names.add(plan.name);
        }
        // The order is checked as well as the names, so the plan list must keep the backend's
        // order.
        assertEquals(Arrays.asList("连续包周", "年度会员", "终身会员"), names);

        // The backend makes this user a member; once the session is gone, the next start logs in
        // again and stores the member state it answers.
        Memberships.setMember(StandIns.backend, pref("token"), "2099-12-31 23:59:59");
        // Clearing only the token forces the next start to log in again, while the stored user key
        // stays.
        RXSPTool.putString(app, "token", null);
        Robolectric.buildActivity(StartPageActivity.class).setup();
        // Waits for the member flag, because the new token may already match before the member
        // data arrives.
        StandIns.waitFor(() -> "1".equals(pref("vip")));
        user = StandIns.backend.user(pref("UserOnly"));
        assertEquals(user.get("token").getAsString(), pref("token"));
        assertEquals("2099-12-31 23:59:59", pref("endTime"));
        assertEquals(user.get("deadTime").getAsString(), pref("endTime"));
        assertFalse(AdManager.isNeedShowAD(app, 7));
    }

    @Test
    public void activationFailsWhileTheBackendIsDownAndIsRetriedOnTheNextStart() throws Exception {
        StandIns.backend.stop();
        // The finally block restarts the server even if an assert fails, so later tests still have
        // a backend.
        try {
            Robolectric.buildActivity(StartPageActivity.class).setup();
            StandIns.waitFor(() -> !RXSPTool.getBoolean(app, "isLoginActive"));
            assertEquals("", pref("activate_time"));
            assertEquals("", pref("token"));
        } finally {
            // The restarted server takes the port from the base_url resource, the address the app
            // calls.
            StandIns.backend = BackendServer.start(StandIns.port(R.string.base_url));
        }
        Robolectric.buildActivity(StartPageActivity.class).setup();
        StandIns.waitFor(() -> !pref("activate_time").isEmpty() && !pref("token").isEmpty());
        // The flag checked false above must now be true after the successful retry.
        assertTrue(RXSPTool.getBoolean(app, "isLoginActive"));
    }
}
