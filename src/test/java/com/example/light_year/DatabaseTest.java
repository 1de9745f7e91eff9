/*
 * Drives the History and Scan tabs of MainActivity under Robolectric to check what the local
 * database shows and what it removes. setUp builds the activity and clicks both tabs, so both
 * exist before their lists are looked up. The two RecyclerViews are kept in fields that every test
 * reads after it acts. process() sends a generated JPEG through GetPictureService, and scan()
 * walks the scanning and crop screens; each blocks on StandIns.waitFor until its tab lists one
 * entry. The tests then delete through a popup, or wipe from the settings or about screen, and
 * check that the lists are empty, and for wipes that the user table is empty too.
 */
package com.example.light_year;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.light_year.constans.Constant;
import com.example.light_year.greendao.util.DaoUtilsStore;
import com.example.light_year.manager.ProcessManager;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.view.activity.ImageViewActivity;
import com.example.light_year.view.activity.ZQCropImageActivity;
import com.example.light_year.view.mine.activity.ZQAboutActivity;
import com.example.light_year.view.mine.activity.ZQSetUpActivity;
import com.example.light_year.view.scan.activity.ZQScanningActivity;
import com.example.light_year.view.scan.adapter.ScanImageAdapter;
import com.example.light_year.view.service.GetPictureService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

/**
 * The local database as the History and Scan tabs show it: a result recorded by ProcessManager, a
 * scan saved from the crop screen, deleting each from its popup, and the two wipes.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private Application app;
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    /**
     * History tab's list of date groups; each row holds a date label and a nested grid of result
     * cells, reached through cells().
     */
    private RecyclerView history;
    /**
     * Scan tab's grid; the tests count its ScanImageAdapter data, not only its child views.
     */
    private RecyclerView scans;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Scan is opened first and History last, so History is the tab showing when each test
        // begins.
        main.findViewById(R.id.navScan).performClick();
        main.findViewById(R.id.navHistory).performClick();
        // Runs whatever the tab switches posted to the main looper before the two lists are looked
        // up by id.
        shadowOf(Looper.getMainLooper()).idle();
        history = main.findViewById(R.id.activity_history_recycler);
        scans = main.findViewById(R.id.mRecyclerView);
    }

    @After
    public void tearDown() {
        // The tabs stay subscribed to the (static) EventBus until they are destroyed.
        controller.destroy();
    }

    @Test
    public void processedPhotoIsListedUnderTodayAndDeletedFromItsPopup() throws Exception {
        process();
        // The group label must be today's date in the same yyyy-MM-dd format, so the record is
        // stamped when it is processed.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                ((TextView) history.getChildAt(0).findViewById(R.id.item_history_time)).getText().toString());
        View cell = cells().getChildAt(0);
        // Type 7 is the type process() put in the service intent; the cell must show the label
        // Constant maps that type to.
        assertEquals(Constant.getProcessTypeString(app, 7), ((TextView) cell.findViewById(R.id.typeName)).getText().toString());

        // A long press on the cell's image opens the delete popup that confirmDelete() answers.
        cell.findViewById(R.id.item_history_image_img).performLongClick();
        confirmDelete();
        // Deleting the only cell removes its whole date group, and the empty-state view becomes
        // visible.
        assertEquals(0, history.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.history_no_list).getVisibility());
    }

    @Test
    public void failedProcessingRemovesOnlyTheRecordItCreated() throws Exception {
        process();
        // Id of the first stored record, the one process() just wrote; the second failing call
        // below passes it as an existing record.
        long id = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("", null).get(0).get_id();
        // A fresh photo file, so each failing call reads a real image rather than a missing path.
        String photo = photo(app.getFilesDir()).getPath();
        // 99 is a type no processor serves: a new record goes again, an existing one stays.
        assertNull(ProcessManager.processImage(app, "p2", 99, 0, 0, photo, -1, true, false));
        assertNull(ProcessManager.processImage(app, "p3", 99, 0, 0, photo, id, true, false));
        // Both failures may post list updates; idling first makes the counts below reflect them.
        shadowOf(Looper.getMainLooper()).idle();
        // Still one date group holding one cell: the -1 call's own record was removed and the
        // record with id kept.
        assertEquals(1, history.getAdapter().getItemCount());
        assertEquals(1, cells().getAdapter().getItemCount());
    }

    @Test
    public void scannedPhotoIsListedAndDeletedFromItsPopup() throws Exception {
        scan();
        // A finger's long press: down, held past the long-press timeout, then up.
        View item = scans.getChildAt(0);
        // Both events share this down time, as one gesture does; the up event takes its own time
        // after the clock has moved.
        long down = SystemClock.uptimeMillis();
        item.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Advancing the looper clock past the long-press timeout, with 100 ms to spare, lets the
        // view's pending long-press callback run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        item.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // Releasing it stays on the tab: the scan is not opened under the delete popup.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNotEquals(ImageViewActivity.class.getName(), started.getComponent().getClassName());
        }
        confirmDelete();
        // Counts the adapter's data, so the deletion must reach the list behind the grid and not
        // only the drawn views.
        assertEquals(0, ((ScanImageAdapter) scans.getAdapter()).getData().size());
    }

    @Test
    public void settingsDataWipeClearsBothTabs() throws Exception {
        process();
        scan();
        // The settings screen's clear entry opens a confirm dialog; its confirm button runs the
        // wipe of both lists.
        Robolectric.buildActivity(ZQSetUpActivity.class).setup().get().findViewById(R.id.mine_clear_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertTabsEmpty();
    }

    @Test
    public void accountCancellationClearsBothTabs() throws Exception {
        process();
        scan();
        // A token is stored before the cancellation runs.
        RXSPTool.putString(app, "token", "t");
        // The entry is hidden in the layout; its handler is the one the cancellation runs through.
        Robolectric.buildActivity(ZQAboutActivity.class).setup().get().findViewById(R.id.cancellation_text).performClick();
        // Confirms in the popup the cancellation entry opened.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.cancellation_btn_yes).performClick();
        assertTabsEmpty();
    }

    /** Processes a photo through GetPictureService until the History tab lists its result. */
    private void process() throws Exception {
        // History is shown first, so its list is the one that updates while the service works.
        main.findViewById(R.id.navHistory).performClick();
        Intent intent = new Intent(app, GetPictureService.class)
                .putExtra("type", 7)
                .putExtra("processId", "p1")
                .putExtra("path", photo(app.getFilesDir()).getPath());
        // Creates the service and delivers the intent as one start command, with flags 0 and start
        // id 1.
        Robolectric.buildService(GetPictureService.class, intent).create().startCommand(0, 1);
        // Blocks until the History list draws one date row; the field is read again on each check.
        StandIns.waitFor(() -> history.getChildCount() == 1);
    }

    /** Scans a photo: the camera's file is cropped and saved until the Scan tab lists it. */
    private void scan() throws Exception {
        // The scan button on the Scan tab starts ZQScanningActivity; StartTest.follow turns that
        // started intent into the activity.
        main.findViewById(R.id.navScan).performClick();
        main.findViewById(R.id.llScanBtn).performClick();
        ZQScanningActivity scanning = StartTest.follow(StartTest.nextStarted(), ZQScanningActivity.class);
        // What the camera's picture callback does with the file it wrote.
        ZQCropImageActivity.startActivityForResult(scanning, Uri.fromFile(photo(new File(Constant.SCAN_IMAGE_TEMP_PATH))));
        // The crop launch is taken from the scanning screen's for-result queue, so its request
        // intent can be paired with the crop result below.
        ShadowActivity.IntentForResult crop = shadowOf(scanning).getNextStartedActivityForResult();
        ZQCropImageActivity cropper = StartTest.follow(crop.intent, ZQCropImageActivity.class);
        cropper.findViewById(R.id.tvConfirm).performClick();
        // Confirm finishes the cropper once its work is done; its result is read only after it is
        // finishing.
        StandIns.waitFor(cropper::isFinishing);
        // Hands the cropper's result code and intent back to the scanning screen, as the framework
        // does when an activity returns.
        shadowOf(scanning).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        scanning.findViewById(R.id.save_btn).performClick();
        // Waits until a row is drawn and the adapter holds exactly one scan, so the saved scan is
        // both stored and shown.
        StandIns.waitFor(() -> scans.getChildCount() == 1 && ((ScanImageAdapter) scans.getAdapter()).getData().size() == 1);
    }

    /** The image grid of the first date in the History tab. */
    private RecyclerView cells() {
        return history.getChildAt(0).findViewById(R.id.item_history_recycler);
    }

    private void confirmDelete() {
        // The latest popup window is the one the preceding long press opened.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.history_delete_popup_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the confirm click and idling, the popup must be dismissed.
        assertFalse(popup.isShowing());
    }

    private void assertTabsEmpty() {
        // Wipes can post their list refreshes; idling first lets both tabs update before counting.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, history.getAdapter().getItemCount());
        assertEquals(0, ((ScanImageAdapter) scans.getAdapter()).getData().size());
        // Beyond the two lists, the user table itself must hold no rows.
        assertEquals(0, DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("", null).size());
    }

    private static File photo(File dir) throws Exception {
        // mkdirs lets the same helper write into the scan temp path, which may not exist yet.
        dir.mkdirs();
        // A nanoTime name gives each call its own file, even when one test writes several photos
        // into one directory.
        File file = new File(dir, System.nanoTime() + ".jpg");
        // An 80x60 bitmap filled with one colour and saved as a JPEG at quality 90 is a small,
        // valid image for the code under test.
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(180, 120, 60));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
