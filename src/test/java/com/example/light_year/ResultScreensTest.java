/*
 * Checks the screens reached from a processing result, reusing ProcessTest's helpers and its
 * static list of opened screens. Most tests log in, open a screen from an intent and run
 * GetPictureService by hand through runServiceOnly or runService. They then assert on history
 * rows, the external image count, started intents, toasts and view state. Two tests also control
 * timing: the HD test sends raw touch events to a seek bar, and the analysis test holds the io
 * scheduler with a TestScheduler and steps the main looper one task at a time.
 */
package com.example.light_year;

import static com.example.light_year.ProcessTest.click;
import static com.example.light_year.ProcessTest.galleryImages;
import static com.example.light_year.ProcessTest.history;
import static com.example.light_year.ProcessTest.login;
import static com.example.light_year.ProcessTest.open;
import static com.example.light_year.ProcessTest.photo;
import static com.example.light_year.ProcessTest.runService;
import static com.example.light_year.ProcessTest.runServiceOnly;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.light_year.greendao.bean.User;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.view.activity.ContrastGifActivity;
import com.example.light_year.view.activity.ExhibitionPaymentActivity;
import com.example.light_year.view.activity.HdAmplificationActivity;
import com.example.light_year.view.activity.NewExhibition2Activity;
import com.example.light_year.view.activity.NewExhibitionActivity;
import com.example.light_year.view.activity.NewSaveExhibitionActivity;
import com.example.light_year.view.home.activity.ZQPhotoAnalysisActivity;
import com.example.light_year.view.home.activity.ZQPictureProcessActivity;
import com.example.light_year.view.home.activity.free.FreeExhibitionActivity;
import com.example.light_year.view.home.activity.free.FreeSelectActivity;
import com.example.light_year.view.widget.seekbar.StepSeekBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** The screens around a result: re-edit, editor, save and share, demo, HD, analysis, legacy page. */
@RunWith(RobolectricTestRunner.class)
public class ResultScreensTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        app = RuntimeEnvironment.getApplication();
        // ProcessTest.reset is used here, so both classes clear the same static list of screens
        // and the same edit deposit.
        ProcessTest.reset();
    }

    @After
    public void tearDown() throws Exception {
        ProcessTest.reset();
    }

    /**
     * Logs in a member, runs the default repair on a new photo and returns the result screen,
     * leaving exactly one history row.
     */
    private NewExhibitionActivity memberResult() throws Exception {
        login(app, true);
        ProcessTest.startFromOptions(app, photo(app));
        return open(runService(app), NewExhibitionActivity.class);
    }

    @Test
    public void reEditOnTheResultScreenIsWrittenBackOnLeaving() throws Exception {
        NewExhibitionActivity result = memberResult();
        // Kept to show that the re-edit writes a new path into the same row.
        String repaired = history().get(0).getResultPath();
        click(result, R.id.repairSubType2Layout);
        // The re-edit tap starts a second service request, run here; the wait ends once the
        // success toast appears.
        runServiceOnly(app);
        StandIns.waitFor(() -> app.getString(R.string.处理成功).equals(ShadowToast.getTextOfLatestToast()));

        click(result, R.id.return_img);
        // The confirm button belongs to the dialog the return tap opened; tapping it finishes the
        // screen.
        result.findViewById(R.id.returnConfirm).performClick();
        assertTrue(result.isFinishing());
        User user = history().get(0);
        // Still one row, but now with type 17 and a different result path, written back as the
        // screen closed.
        assertEquals(17, (int) user.getType());
        assertNotEquals(repaired, user.getResultPath());
    }

    @Test
    public void olderYoungerEditorRunsTheDefaultAgeAndSaves() throws Exception {
        login(app, true);
        // Type 29 with isFrom 1100 opens the editor straight from a photo, and the editor starts
        // its own service request as it opens.
        Intent intent = new Intent(app, NewExhibition2Activity.class).putExtra("path", photo(app))
                .putExtra("type", 29).putExtra("isFrom", 1100);
        NewExhibition2Activity editor = open(intent, NewExhibition2Activity.class);
        runServiceOnly(app);
        // History is queried afresh on each check; the wait needs both a row and a result path in
        // it.
        StandIns.waitFor(() -> !history().isEmpty() && history().get(0).getResultPath() != null);
        User user = history().get(0);
        assertEquals(29, (int) user.getType());
        // subType 8 is the default age the editor runs without any input.
        assertEquals(8, (int) user.getSubType());

        click(editor, R.id.newSave);
        assertEquals(1, galleryImages(app));
        Intent saved = StartTest.nextStarted();
        assertEquals(NewSaveExhibitionActivity.class.getName(), saved.getComponent().getClassName());
        assertEquals(user.getResultPath(), saved.getStringExtra("resultPath"));
    }

    @Test
    public void saveScreenSavesSharesToQQAndOpensTheComparison() throws Exception {
        // Two separate photos serve as the original and the result; this screen needs no login.
        Intent intent = new Intent(app, NewSaveExhibitionActivity.class).putExtra("path", photo(app))
                .putExtra("resultPath", photo(app)).putExtra("type", 13);
        NewSaveExhibitionActivity save = open(intent, NewSaveExhibitionActivity.class);
        click(save, R.id.saveBtn);
        assertEquals(1, galleryImages(app));

        click(save, R.id.shareQQ);
        // The share target's package is not installed yet, so the first tap only shows a toast.
        assertEquals("未安装QQ", ShadowToast.getTextOfLatestToast());
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // Registering the package with the shadow package manager lets the second tap send the
        // share.
        shadowOf(app.getPackageManager()).installPackage(qq);
        click(save, R.id.shareQQ);
        Intent share = StartTest.nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.tencent.mobileqq", share.getComponent().getPackageName());
        // The attached stream URI must open through the content resolver.
        assertNotNull(app.getContentResolver().openInputStream((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)));

        click(save, R.id.contrastView);
        ContrastGifActivity contrast = open(StartTest.nextStarted(), ContrastGifActivity.class);
        click(contrast, R.id.saveBtn);
        // The comparison screen's save adds a second image, taking the count from 1 to 2.
        assertEquals(2, galleryImages(app));
    }

    @Test
    public void freeSampleDemoPlaysAndSavesTheSample() {
        FreeSelectActivity select = open(new Intent(app, FreeSelectActivity.class).putExtra("type", 13), FreeSelectActivity.class);
        RecyclerView grid = select.findViewById(R.id.freeRecycler);
        // Taps the first sample's image; the ViewHolder exists because setup has already laid out
        // the grid.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivImage).performClick();
        open(StartTest.nextStarted(), ZQPictureProcessActivity.class);
        // Five seconds of main looper time let the demo run to its end and start the sample
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        FreeExhibitionActivity sample = open(StartTest.nextStarted(), FreeExhibitionActivity.class);

        // Write permission is granted before the save taps.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(sample, R.id.freeSave);
        assertEquals(1, galleryImages(app));
        click(sample, R.id.freeShare);
        assertEquals(Intent.ACTION_CHOOSER, StartTest.nextStarted().getAction());
    }

    @Test
    public void hdAmplificationProcessesEveryPhotoAndSavesThem() throws Exception {
        login(app, true);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo(app));
        paths.add(photo(app));
        // Two photos in one HD run.
        Intent intent = new Intent(app, HdAmplificationActivity.class).putExtra("type", 20).putStringArrayListExtra("paths", paths);
        HdAmplificationActivity hd = open(intent, HdAmplificationActivity.class);
        click(hd, R.id.btStart);
        // One service request per photo, so runServiceOnly is called twice.
        runServiceOnly(app);
        runServiceOnly(app);
        // Save becomes enabled once both results are in; by then there are two history rows.
        StandIns.waitFor(() -> hd.findViewById(R.id.llSave).isEnabled());
        assertEquals(2, history().size());

        Thread.sleep(500); // taps closer together are dropped
        click(hd, R.id.llSave);
        assertEquals(2, galleryImages(app));

        // A bar given one label after its thumb was dragged to the end lays out and draws again.
        StepSeekBar bar = hd.findViewById(R.id.sbQuality);
        int width = bar.getWidth();
        // Touches placed 10 dp, the thumb radius, in from each edge press the thumb at the start
        // and drag it to the end.
        int thumbRadius = UIUtils.dp2px(app, 10);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, thumbRadius, 0, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, width - thumbRadius, 0, 0));
        bar.setStringArray(new String[]{"无"});
        assertTrue(bar.isLayoutRequested());
        // Exact width and a height spec of 0, which is UNSPECIFIED, so the bar picks its own
        // height; drawing into a bitmap of that height must not throw.
        bar.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), 0);
        bar.draw(new Canvas(Bitmap.createBitmap(width, bar.getMeasuredHeight(), Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void photoAnalysisOffersRepairForAWeakPhoto() throws Exception {
        login(app, false);
        Intent intent = new Intent(app, ZQPhotoAnalysisActivity.class).putExtra("path", photo(app)).putExtra("type", 13);
        ZQPhotoAnalysisActivity analysis = open(intent, ZQPhotoAnalysisActivity.class);
        StandIns.waitFor(() -> analysis.findViewById(R.id.rlDialogView).getVisibility() == View.VISIBLE);
        click(analysis, R.id.intelligent_repair_btn);
        assertEquals(ZQPictureProcessActivity.class.getName(), StartTest.nextStarted().getComponent().getClassName());
        // The repair tap starts processing and also closes the analysis screen.
        assertTrue(analysis.isFinishing());

        // Closed before the rating is back: nothing opens or shows afterwards. The threshold
        // request is held until the screen is open, and the close comes in the next main-thread
        // step after its answer has started the rating.
        TestScheduler held = new TestScheduler();
        // Every io scheduler request now goes to held, which runs nothing until triggerActions.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> held);
        ZQPhotoAnalysisActivity closed;
        try {
            closed = open(intent, ZQPhotoAnalysisActivity.class);
            // Runs the queued threshold request only once the screen exists; the finally block
            // restores the real schedulers even if opening fails.
            held.triggerActions();
        } finally {
            RxJavaPlugins.reset();
        }
        TextView reason = closed.findViewById(R.id.analysis_sharpness_text);
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Runs the main looper one task at a time, sleeping 20 ms while it is idle, for up to 500
        // rounds (about 10 s of sleeping). It stops right after the first task that fills the
        // reason text.
        for (int i = 0; i < 500 && reason.length() == 0; i++) {
            if (main.isIdle()) {
                Thread.sleep(20);
            } else {
                main.runOneTask();
            }
        }
        // Confirms the loop stopped on the text and not because it ran out of rounds.
        assertNotEquals(0, reason.length());
        click(closed, R.id.analysis_close_btn);
        // About 3 s of sleeps, draining the main looper each time, so background work and anything
        // it posts back has had time to run.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, closed.findViewById(R.id.rlDialogView).getVisibility());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void legacyResultPageSavesForMembersAndAsksOthersToPay() throws Exception {
        NewExhibitionActivity result = memberResult();
        // The legacy page is opened by the _id of the row memberResult left.
        Intent page = new Intent(app, ExhibitionPaymentActivity.class).putExtra("_id", history().get(0).get_id());
        click(open(page, ExhibitionPaymentActivity.class), R.id.exhibition_payment_share_save);
        assertEquals(1, galleryImages(app));

        // After logout, the same save tap adds nothing: the count stays at 1 and a popup shows
        // instead.
        PSUserManager.logout(result);
        click(open(page, ExhibitionPaymentActivity.class), R.id.exhibition_payment_share_save);
        assertEquals(1, galleryImages(app));
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());
    }
}
