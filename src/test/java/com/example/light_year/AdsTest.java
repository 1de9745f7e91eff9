/*
 * Robolectric tests that drive each ad-dependent screen and the Douyin share entry, and check only
 * what the user would see: dialogs, toasts, started activities. Before each test, setUp calls
 * StandIns.start(). The first test hosts every popup in one DialogActivity. After each click it
 * idles the main looper so posted callbacks run before the asserts. It ends by destroying both
 * activity controllers.
 */
package com.example.light_year;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.example.light_year.douyinapi.DouYinEntryActivity;
import com.example.light_year.greendao.bean.User;
import com.example.light_year.greendao.util.DaoManager;
import com.example.light_year.manager.AdManager;
import com.example.light_year.view.activity.DialogActivity;
import com.example.light_year.view.activity.NewExhibition2Activity;
import com.example.light_year.view.widget.dialog.AdVideoVipDialog;
import com.example.light_year.view.widget.dialog.DialogUtil;
import com.example.light_year.view.widget.dialog.ProcessActiveDialog;
import com.lxj.xpopup.XPopup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * With the ad stand-ins every load answers "no ad": each ad caller must carry on as its no-ad
 * branch says. The splash's no-ad branch is StartTest's returning run.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Kept for shadowOf(app), which exposes the queue of activities started during the test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so each test starts from whatever StandIns.start() prepares.
        StandIns.start();
    }

    @Test
    public void withoutAnAdNothingIsUnlockedAndEachCallerCarriesOn() {
        // setup() moves the activity through create, start and resume, so its window can host the
        // XPopup dialogs shown below.
        ActivityController<DialogActivity> controller = Robolectric.buildActivity(DialogActivity.class).setup();
        DialogActivity host = controller.get();

        // Reward video to unlock a function: the offer stays open and nothing is unlocked.
        boolean[] unlocked = {false};
        // AdManager.isProcessActive checks this same 13 below, so change both together.
        ProcessActiveDialog active = new ProcessActiveDialog(host, 13);
        // The flag is a one-element array because a lambda can only capture effectively final
        // locals.
        active.setDialogListener(() -> unlocked[0] = true);
        new XPopup.Builder(host).asCustom(active).show();
        host.findViewById(R.id.rlActiveProcess).performClick();
        // Without idling, callbacks posted by the click would run after the asserts and the test
        // would pass vacuously.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(active.isShow());
        // The two checks are joined, so the test fails if either the listener ran or AdManager
        // reports type 13 as active.
        assertFalse(unlocked[0] || AdManager.isProcessActive(host, 13));
        active.dismiss();

        // Reward video or VIP: the dialog closes and reports the ad as not watched.
        List<Boolean> watched = new ArrayList<>();
        AdVideoVipDialog video = new AdVideoVipDialog(host, 4, 13, false);
        // watched::add records every value the listener gets. List.of(false) below therefore needs
        // exactly one call, with false.
        video.setOnAdCloseListener(watched::add);
        new XPopup.Builder(host).asCustom(video).show();
        host.findViewById(R.id.rlAdVideo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(video.isShow());
        assertEquals(List.of(false), watched);

        // Native ad: the popup stays empty and closes.
        DialogUtil.showAdNativeDialog(host);
        shadowOf(Looper.getMainLooper()).idle();
        // Zero children in the feed container means no ad view was ever added to the popup.
        assertEquals(0, ((ViewGroup) host.findViewById(R.id.feed_container)).getChildCount());
        host.findViewById(R.id.ivClose).performClick();
        // Once the popup is closed, its feed container is no longer in the host's view tree.
        assertNull(host.findViewById(R.id.feed_container));

        // Interstitial before a free user's save: no save, the failure is told.
        User record = new User();
        record.setPath("/sdcard/a.jpg");
        record.setResultPath("/sdcard/a_result.jpg");
        record.setType(24);
        // insert returns the new row id. That id is passed on so the exhibition screen opens this
        // record.
        long id = DaoManager.getInstance().getDaoSession().getUserDao().insert(record);
        NewExhibition2Activity.getClassIntent(host, id, 1200, 0);
        ActivityController<NewExhibition2Activity> exhibition =
                Robolectric.buildActivity(NewExhibition2Activity.class, StartTest.nextStarted()).setup();
        exhibition.get().findViewById(R.id.newSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("广告加载失败", ShadowToast.getTextOfLatestToast());
        // A null result means the failed interstitial opened no further screen, so nothing was
        // saved or shown.
        assertNull(shadowOf(app).getNextStartedActivity());
        exhibition.pause().stop().destroy();
        controller.pause().stop().destroy();
    }

    @Test
    public void douyinShareResultClosesTheEntryAndAStrayIntentIsTold() {
        // A share response carrying an error code. The entry activity must finish no matter which
        // code it gets.
        Intent result = new Intent(app, DouYinEntryActivity.class)
                .putExtra(DouYinOpenApi.EXTRA_TYPE, Share.TYPE_RESPONSE)
                .putExtra(DouYinOpenApi.EXTRA_ERROR_CODE, 20015);
        assertTrue(Robolectric.buildActivity(DouYinEntryActivity.class, result).setup().get().isFinishing());

        Intent stray = new Intent(app, DouYinEntryActivity.class).putExtra(DouYinOpenApi.EXTRA_TYPE, Share.TYPE_REQUEST);
        // A request-type intent is not handled as a result, so the activity stays open and only
        // shows the toast checked next.
        assertFalse(Robolectric.buildActivity(DouYinEntryActivity.class, stray).setup().get().isFinishing());
        assertEquals("Intent出错", ShadowToast.getTextOfLatestToast());
    }
}
