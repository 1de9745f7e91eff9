/*
 * Drives the photo-processing flow end to end under Robolectric and provides the helpers
 * ResultScreensTest reuses. Each test logs in through the app's own login and writes a grey JPEG
 * into the app's files. It then opens each screen from the intent the previous one started and
 * runs GetPictureService by hand. Finally it checks the history rows, the quota kept under
 * restProcessPhotoCount13, the external image count, toasts and started intents. Every screen
 * opened through open is recorded in one static list, which reset closes and empties before and
 * after each test, so screens never carry over between tests.
 */
package com.example.light_year;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.example.light_year.greendao.bean.User;
import com.example.light_year.greendao.util.DaoUtilsStore;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.view.activity.HdAmplificationActivity;
import com.example.light_year.view.activity.NewExhibitionActivity;
import com.example.light_year.view.activity.NewExhibitionEditOneDeposit;
import com.example.light_year.view.activity.NewSaveExhibitionActivity;
import com.example.light_year.view.activity.SubscriptionActivity;
import com.example.light_year.view.activity.ZQPhotoSelectActivity;
import com.example.light_year.view.home.activity.FunctionSelectActivity;
import com.example.light_year.view.home.activity.ZQPictureProcessActivity;
import com.example.light_year.view.service.GetPictureService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import standin.backend.Memberships;

/**
 * Processing a photo: options → processing screen → GetPictureService → the image stand-in →
 * result screen, for members and others.
 */
@RunWith(RobolectricTestRunner.class)
public class ProcessTest {
    /**
     * Static so that the static helpers and ResultScreensTest fill and empty the same list; it
     * holds every controller opened since the last reset.
     */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Started before anything else, since the helpers below rely on StandIns.waitFor and
        // StandIns.backend.
        StandIns.start();
        app = RuntimeEnvironment.getApplication();
        // Run before the test as well as after, so each test begins with no open screens and an
        // empty edit deposit whatever ran before it.
        reset();
    }

    @After
    public void tearDown() throws Exception {
        reset();
    }

    /**
     * Closes the screens a test opened, so none stays on EventBus or in the static edit deposit.
     */
    static void reset() throws Exception {
        // ActivityController.close takes each recorded activity through pause, stop and destroy.
        for (ActivityController<?> controller : OPENED) {
            controller.close();
        }
        OPENED.clear();
        NewExhibitionEditOneDeposit.deleteList();
    }

    /** Starts the activity an intent names, as the system would. */
    static <T extends Activity> T open(Intent intent, Class<T> expected) {
        // Fails with both class names when the previous screen started something other than the
        // expected activity, instead of building the wrong screen from that intent.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // setup runs create, start, post-create, resume and visible, so the views are laid out and
        // findViewById works on the returned activity.
        ActivityController<T> controller = Robolectric.buildActivity(expected, intent).setup();
        // Recorded so that reset closes this screen even when the test fails.
        OPENED.add(controller);
        return controller.get();
    }

    /** A tap; ButterKnife drops the next tap until the main looper has run. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app's own login on a new device; a member once the backend makes it one. */
    static void login(Application app, boolean member) {
        // Login payload with a nickname and an empty avatar URL.
        String weChatInfo = "{\"nickname\":\"tester\",\"headimgurl\":\"\"}";
        // A random ANDROID_ID on each call, so no two logins share a device id.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, UUID.randomUUID().toString());
        PSUserManager.requestLogin(app, weChatInfo, null);
        // Login completes asynchronously; the wait ends only once the user is logged in and the
        // type-13 quota has been fetched above zero.
        StandIns.waitFor(() -> PSUserManager.isLogin(app) && RXSPTool.getInt(app, "restProcessPhotoCount13") > 0);
        if (member) {
            // Membership is set on the backend for this token, with an expiry far in the future,
            // and the second login below reads it back.
            Memberships.setMember(StandIns.backend, PSUserManager.getToken(app), "2099-01-01 00:00:00");
            // Cleared so that the wait below also covers the quotas this login fetches again.
            RXSPTool.putInt(app, "restProcessPhotoCount13", 0);
            PSUserManager.requestLogin(app, weChatInfo, null);
            StandIns.waitFor(() -> PSUserManager.isVIP(app) && RXSPTool.getInt(app, "restProcessPhotoCount13") > 0);
        }
    }

    /** A grey gradient photo in the app's files. */
    static String photo(Application app) throws Exception {
        // The bitmap is 64 by 48 pixels, and each column x gets grey level x * 3. Levels therefore
        // run from 0 at the left edge to 189 at x = 63, and the centre pixel (32, 24) is written
        // as 96 in all three channels.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 48; y++) {
                bitmap.setPixel(x, y, Color.rgb(x * 3, x * 3, x * 3));
            }
        }
        // A random name, so two photos made in one test never overwrite each other; the save
        // screen test needs two distinct files.
        File file = new File(app.getFilesDir(), UUID.randomUUID() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 90; try-with-resources closes the stream before the path is returned.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }

    /** Runs the processing request a screen started, as the system would. */
    static void runServiceOnly(Application app) {
        // getNextStartedService takes the oldest started service intent off the shadow's queue, so
        // each call handles exactly one request.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(GetPictureService.class.getName(), service.getComponent().getClassName());
        // Builds the service from the captured intent and gives it one start command with flags 0
        // and start id 1, like a first start by the system.
        Robolectric.buildService(GetPictureService.class, service).create().startCommand(0, 1);
    }

    /** Runs the processing request and waits for the screen it leads to. */
    static Intent runService(Application app) {
        runServiceOnly(app);
        // A one-element array, because the lambda can only write through an effectively final
        // reference. It keeps the intent that ended the wait, since calling getNextStartedActivity
        // again would take the next one.
        Intent[] next = new Intent[1];
        StandIns.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Old photo repair with the given options ticked; only members leave the options screen. */
    static ZQPictureProcessActivity startFromOptions(Application app, String path, int... options) {
        // Type 13 is the type whose quota the tests read under restProcessPhotoCount13.
        Intent intent = new Intent(app, FunctionSelectActivity.class).putExtra("path", path)
                .putExtra("type", 13).putExtra("subType", 0).putExtra("fromPage", 0);
        FunctionSelectActivity select = open(intent, FunctionSelectActivity.class);
        for (int option : options) {
            click(select, option);
        }
        click(select, R.id.startMake);
        // A member's options screen finishes once processing starts; a non-member's stays open,
        // yet a processing screen is still started, as the next line requires.
        assertEquals(PSUserManager.isVIP(app), select.isFinishing());
        return open(StartTest.nextStarted(), ZQPictureProcessActivity.class);
    }

    /** The History tab's rows. */
    static List<User> history() {
        // A native SQL suffix: newest time first, and on equal times the higher _id first, so
        // index 0 is always the latest row.
        return DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("order by time desc, _id desc", null);
    }

    static int galleryImages(Application app) {
        // Null projection, selection and sort order ask for every row of the external images
        // table; try-with-resources closes the cursor once it is counted.
        try (Cursor cursor = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null, null, null, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void memberGetsTheResultRecordedAndSavesItToTheGallery() throws Exception {
        login(app, true);
        String path = photo(app);
        ZQPictureProcessActivity process = startFromOptions(app, path);
        // With no option ticked, a member's processing screen is given subType 2.
        assertEquals(2, process.getIntent().getIntExtra("subType", -1));
        NewExhibitionActivity result = open(runService(app), NewExhibitionActivity.class);

        List<User> users = history();
        assertEquals(1, users.size());
        User user = users.get(0);
        assertEquals(path, user.getPath());
        assertEquals(2, (int) user.getTreatmentCount());
        assertNotNull(BitmapFactory.decodeFile(user.getResultPath()));
        // The member login leaves 3 in this count, as the failure test expects, and one finished
        // repair brings it to 2.
        assertEquals(2, RXSPTool.getInt(app, "restProcessPhotoCount13"));

        click(result, R.id.newSave);
        // The gallery starts empty in each test, so 1 means the save wrote exactly one image.
        assertEquals(1, galleryImages(app));
        Intent saved = StartTest.nextStarted();
        assertEquals(NewSaveExhibitionActivity.class.getName(), saved.getComponent().getClassName());
        assertEquals(user.getResultPath(), saved.getStringExtra("resultPath"));
    }

    @Test
    public void blackAndWhiteRepairIsColouredAndKeptAsOneRepairRecord() throws Exception {
        login(app, true);
        startFromOptions(app, photo(app), R.id.repairLayout4);
        open(runService(app), NewExhibitionActivity.class);

        List<User> users = history();
        assertEquals(1, users.size());
        assertEquals(13, (int) users.get(0).getType());
        // The source pixel at (32, 24) was grey, with red equal to blue, so unequal red and blue
        // in the result show that it was coloured.
        int pixel = BitmapFactory.decodeFile(users.get(0).getResultPath()).getPixel(32, 24);
        assertNotEquals(Color.red(pixel), Color.blue(pixel));
    }

    @Test
    public void nonMemberGetsCountdownBlurredPreviewAndPayPrompt() throws Exception {
        login(app, false);
        ZQPictureProcessActivity process = startFromOptions(app, photo(app), R.id.repairLayout2);
        // Ticking repairLayout2 as a non-member gives subType 0 and starts no service; the screen
        // only runs its countdown.
        assertEquals(0, process.getIntent().getIntExtra("subType", -1));
        assertNull(shadowOf(app).getNextStartedService());
        TextView stage = process.findViewById(R.id.processNoVipTv);
        assertEquals("AI人像定位...", stage.getText().toString());

        Intent pay = null;
        // Advances the main looper clock one second at a time, for at most 30 seconds, stopping at
        // the first activity the countdown starts.
        for (int s = 0; s < 30 && pay == null; s++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            pay = shadowOf(app).getNextStartedActivity();
        }
        assertEquals("处理完成", stage.getText().toString());
        assertEquals(View.VISIBLE, process.findViewById(R.id.lockImg).getVisibility());
        assertEquals(View.VISIBLE, process.findViewById(R.id.noVipImg).getVisibility());
        assertEquals(SubscriptionActivity.class.getName(), pay.getComponent().getClassName());
        // A non-member's countdown writes no history row.
        assertTrue(history().isEmpty());

        // Leaving shows the blurred preview in the return dialog, which exists only once blurred.
        click(process, R.id.returnImg);
        assertNotNull(process.findViewById(R.id.pathImg));
        assertFalse(process.isFinishing());
    }

    @Test
    public void spentDailyQuotaStopsAtTheOptions() throws Exception {
        login(app, false);
        // Zeroed after login, so the options screen sees no quota left for today.
        RXSPTool.putInt(app, "restProcessPhotoCount13", 0);
        Intent intent = new Intent(app, FunctionSelectActivity.class).putExtra("path", photo(app)).putExtra("type", 13);
        click(open(intent, FunctionSelectActivity.class), R.id.startMake);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(app.getString(R.string.upper_limit_today_continue_tomorrow), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownTypeEndsInTheFailureBranch() throws Exception {
        login(app, true);
        // Opened directly with type 99, skipping the options screen.
        Intent intent = new Intent(app, ZQPictureProcessActivity.class).putExtra("path", photo(app)).putExtra("type", 99);
        ZQPictureProcessActivity process = open(intent, ZQPictureProcessActivity.class);
        runServiceOnly(app);
        StandIns.waitFor(process::isFinishing);
        assertEquals(app.getString(R.string.picture_process_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(history().isEmpty());
        // Still the 3 the member login leaves, so a failed run spends nothing.
        assertEquals(3, RXSPTool.getInt(app, "restProcessPhotoCount13"));
    }

    @Test
    public void hdEnlargementShowsThePhotoAndAsksTheGalleryForUpToTwoMore() throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo(app));
        // A bare AppCompatActivity acts as the caller, since getClassIntent starts the screen from
        // the activity it is given.
        Activity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HdAmplificationActivity.getClassIntent(20, 0, home, paths);
        Activity screen = open(StartTest.nextStarted(), HdAmplificationActivity.class);
        assertEquals(1, ((ViewPager2) screen.findViewById(R.id.vpImage)).getAdapter().getItemCount());
        click(screen, R.id.llAdd);
        Intent picker = StartTest.nextStarted();
        assertEquals(ZQPhotoSelectActivity.class.getName(), picker.getComponent().getClassName());
        // With one photo already on the screen, the picker is told to allow 2 more.
        assertEquals(2, picker.getIntExtra("selectCount", 0));
    }
}
