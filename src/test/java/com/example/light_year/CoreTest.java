package com.example.light_year;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.example.light_year.manager.AdManager;
import com.example.light_year.manager.PSEquipmentInfoManager;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.manager.ProcessManager;
import com.example.light_year.network.NetUtil;
import com.example.light_year.utils.GetEquipmentInfoBean;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.RXSPTool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The rules the app's jobs rest on: the preference defaults the screens read, the feature-code
 * tables behind the ad and quota decisions, and the requests that need a user's token.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        app = RuntimeEnvironment.getApplication();
    }

    private void login() {
        boolean[] done = new boolean[1];
        PSUserManager.requestLogin(app, "{\"nickname\":\"\",\"headimgurl\":\"\"}", ok -> done[0] = ok);
        StandIns.waitFor(() -> done[0]);
    }

    @Test
    public void homeTabReadsMissingKeysAsNoMemberAndNoOffer() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // No end time stored (-1): no limited offer. No token or "vip": the member button shows.
        assertEquals(View.GONE, main.get().findViewById(R.id.homeCountdown).getVisibility());
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.homeVip).getVisibility());
        assertEquals(View.GONE, main.get().findViewById(R.id.homeDate).getVisibility());
        main.pause().stop().destroy();

        RXSPTool.putString(app, "token", "t");
        RXSPTool.putString(app, "vip", "1");
        RXSPTool.putString(app, "endTime", "2029-06-30 12:00:00");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(View.GONE, main.get().findViewById(R.id.homeVip).getVisibility());
        assertEquals("有效期：2029-06-30", ((TextView) main.get().findViewById(R.id.homeDate)).getText().toString());
        main.pause().stop().destroy();
    }

    @Test
    public void featureCountsAndAdDecisionsFollowTheBackendsFeatureCodes() {
        login();
        // Login fetches the ad configuration and this user's counts, stored per feature type.
        StandIns.waitFor(() -> RXSPTool.getInt(app, "restProcessPhotoCount13") == 3);
        assertTrue(AdManager.canProcessPhoto(app, 17));
        // The cartoon styles' shared code reads back as type 30, the home page's entry.
        assertTrue(AdManager.canProcessPhoto(app, 30));
        assertTrue(AdManager.isNeedShowAD(app, 7));
        assertTrue(AdManager.isNeedShowAD(app, 1, 13));
        // The strategy lists 14 but not 4: only whole entries count.
        assertFalse(AdManager.isNeedShowAD(app, 4));

        // Each processed photo is reported under the type's backend code; the counts read back
        // land on the same type and no other.
        for (int i = 0; i < 3; i++) {
            ProcessManager.riskManagerReport(app, 13);
        }
        StandIns.waitFor(() -> {
            AdManager.getAdUseCount(app);
            return RXSPTool.getInt(app, "restProcessPhotoCount13") == 0;
        });
        assertFalse(AdManager.canProcessPhoto(app, 13));
        assertTrue(AdManager.canProcessPhoto(app, 17));
    }

    @Test
    public void requestsForAUserWaitForAToken() {
        assertNull(PSEquipmentInfoManager.getEquipmentInfo(app, "getUserInfo"));
        login();
        GetEquipmentInfoBean info = PSEquipmentInfoManager.getEquipmentInfo(app, "getUserInfo");
        assertEquals(200, (int) NetUtil.getHomeApi()
                .getUserInfo(NetUtil.getJsonRequestBody(GsonUtils.toJson(info.getHashMap()))).blockingFirst().code);
    }
}
