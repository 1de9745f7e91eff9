/*
 * Robolectric tests of how a photo enters the app: picked from the gallery, shot through
 * CameraView, or scanned. The photo is then cropped and handed on to FunctionSelectActivity,
 * NewExhibition2Activity, the scan tab or ImageViewActivity. setUp backs MediaStore with
 * Robolectric's FakeMediaProvider and grants the camera and storage permissions, so galleryPhoto
 * can insert real gray JPEGs whose file paths the screens read back. Each step follows the intent
 * the previous screen started, and startedForResult with receiveResult replays the system's result
 * delivery. cameraDelivers injects a shot through CameraView's package-private callbacks, and
 * clickLater waits past a half-second tap guard.
 */
package com.example.light_year;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.light_year.constans.Constant;
import com.example.light_year.greendao.helper.DbRepairSuggestHelper;
import com.example.light_year.view.activity.ImageViewActivity;
import com.example.light_year.view.activity.NewExhibition2Activity;
import com.example.light_year.view.activity.ZQCropImageActivity;
import com.example.light_year.view.activity.ZQPhotoSelectActivity;
import com.example.light_year.view.activity.adapter.ZQPhotoSelectAdapter;
import com.example.light_year.view.home.activity.AnimationIntroductionActivity;
import com.example.light_year.view.home.activity.FunctionIntroductionActivity;
import com.example.light_year.view.home.activity.FunctionSelectActivity;
import com.example.light_year.view.home.activity.ZQPhotographActivity;
import com.example.light_year.view.home.activity.ZQSharePictureActivity;
import com.example.light_year.view.scan.activity.ZQScanningActivity;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

/** Getting a photo in: gallery, camera and scanning, cropping, and the scanned photo's screens. */
@RunWith(RobolectricTestRunner.class)
public class PhotoInTest {

    private Application app;
    /**
     * Set only by openMain, and tearDown destroys it only then. Screens built by caller or
     * StartTest.follow are not tracked here.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        app = RuntimeEnvironment.getApplication();
        // Robolectric's own MediaStore provider: rows in SQLite, files under external storage.
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        // Granted up front, so no screen stops to ask for them.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        if (main != null) {
            main.pause().stop().destroy();
        }
    }

    /** A screen that starts the one under test. */
    private static Activity caller() {
        // A bare Activity used only as the context that starts the screen under test and, for
        // results, as the screen the result is read from.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The main screen, with the given tab's button pressed. */
    private MainActivity openMain(int tab) {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Taps the tab and idles, so the tab's content is in place.
        click(main.get(), tab);
        return main.get();
    }

    @Test
    public void galleryPhotoIsListedPickedCroppedAndReachesFunctionSelect() throws Exception {
        // A 400x300 gray JPEG in the gallery; its file path is what the picker must hand on.
        File photo = galleryPhoto(400, 300);
        // the Home tab's old-photo repair entry
        FunctionIntroductionActivity.getClassIntent(caller(), 13, -1, 0);
        FunctionIntroductionActivity intro = StartTest.follow(StartTest.nextStarted(), FunctionIntroductionActivity.class);
        // Opens the choice of source and then the album option, which closes the intro.
        click(intro, R.id.selectPhotoTv);
        click(intro, R.id.photoTV);
        assertTrue(intro.isFinishing());

        ZQPhotoSelectActivity select = StartTest.follow(StartTest.nextStarted(), ZQPhotoSelectActivity.class);
        RecyclerView grid = select.findViewById(R.id.image_recycler);
        // Waits until the grid has loaded the one gallery photo.
        StandIns.waitFor(() -> listed(grid) == 1);
        // the album list: the photo's folder with its one photo, which lists it again
        click(select, R.id.tvAlbum);
        StandIns.waitFor(() -> shadowOf(app).getLatestPopupWindow() != null);
        PopupWindow albums = shadowOf(app).getLatestPopupWindow();
        RecyclerView folders = albums.getContentView().findViewById(R.id.image_processing_popup_recycler);
        StandIns.waitFor(() -> folders.getChildCount() == 1);
        // Picks the only folder; the popup closes, and the grid again holds just that photo.
        folders.getChildAt(0).performClick();
        StandIns.waitFor(() -> !albums.isShowing() && listed(grid) == 1);
        // Picking the photo starts FunctionSelectActivity with its path and the type 13 from the
        // intro.
        grid.getChildAt(0).performClick();

        Intent functionSelect = StartTest.nextStarted();
        assertEquals(FunctionSelectActivity.class.getName(), functionSelect.getComponent().getClassName());
        assertEquals(photo.getAbsolutePath(), functionSelect.getStringExtra("path"));
        assertEquals(13, functionSelect.getIntExtra("type", -1));

        // FunctionSelectActivity's crop button: crop to 16:9, the result goes back to it
        ZQCropImageActivity.startActivity(select, Uri.fromFile(photo), 13, 0, 0);
        ZQCropImageActivity crop = StartTest.follow(startedForResult(select, ZQCropImageActivity.class).intent, ZQCropImageActivity.class);
        click(crop, R.id.llRect16_9);
        // clickLater is used because the previous tap on the crop screen came less than half a
        // second earlier.
        clickLater(crop, R.id.tvConfirm);
        StandIns.waitFor(crop::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Uri cropped = shadowOf(crop).getResultIntent().getParcelableExtra(ZQCropImageActivity.RESULT_URI);
        BitmapFactory.Options size = sizeOf(cropped.getPath());
        // At 16:9, a width of 400 gives a height of 400 * 9 / 16 = 225, so the crop keeps the full
        // width.
        assertEquals(400, size.outWidth);
        assertEquals(225, size.outHeight);
    }

    @Test
    public void cameraShotOfACartoonStyleIsSavedAndGoesToTheStyleEditor() throws Exception {
        // the Home tab's cartoon avatar entry
        AnimationIntroductionActivity.getClassIntent(caller(), 30, -1, 0);
        AnimationIntroductionActivity styles = StartTest.follow(StartTest.nextStarted(), AnimationIntroductionActivity.class);
        RecyclerView list = styles.findViewById(R.id.animationRecycler);
        // Waits for the style list to fill before the first style is tapped.
        StandIns.waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.animationImg).performClick();
        Intent cameraIntent = StartTest.nextStarted();
        // The chosen style's type, which must carry through to the editor.
        int style = cameraIntent.getIntExtra("type", -1);

        ZQPhotographActivity camera = StartTest.follow(cameraIntent, ZQPhotographActivity.class);
        // Takes the shot, and cameraDelivers then hands the screen a 480x640 JPEG as the camera
        // would.
        click(camera, R.id.photoBtnImg);
        cameraDelivers(camera, 480, 640);
        // the shot is saved, and the gallery is told to scan it
        StandIns.waitFor(() -> shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(sent -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(sent.getAction())));
        // Confirming the shot closes the camera and opens the editor.
        click(camera, R.id.photographConfirmImg);
        assertTrue(camera.isFinishing());
        Intent editor = StartTest.nextStarted();
        assertEquals(NewExhibition2Activity.class.getName(), editor.getComponent().getClassName());
        assertEquals(style, editor.getIntExtra("type", -1));
        File shot = new File(editor.getStringExtra("path"));
        // The shot must be stored in a folder named LightYear.
        assertEquals("LightYear", shot.getParentFile().getName());
        // The width must be 480, the width the camera delivered.
        assertEquals(480, sizeOf(shot.getPath()).outWidth);
    }

    @Test
    public void scannedPhotoLandsInTheScanTabAndOpensInImageView() throws Exception {
        // Home with the scan tab selected; its list is checked further down.
        MainActivity home = openMain(R.id.navScan);
        click(home, R.id.llScanBtn);
        ZQScanningActivity scanning = StartTest.follow(StartTest.nextStarted(), ZQScanningActivity.class);
        click(scanning, R.id.take_photo);
        // A 300x400 shot for the scanner.
        cameraDelivers(scanning, 300, 400);

        ShadowActivity.IntentForResult toCrop = startedForResult(scanning, ZQCropImageActivity.class);
        ZQCropImageActivity crop = StartTest.follow(toCrop.intent, ZQCropImageActivity.class);
        clickLater(crop, R.id.tvConfirm);
        StandIns.waitFor(crop::isFinishing);
        // Hands the crop result back to the scanner, as the system would on return.
        shadowOf(scanning).receiveResult(toCrop.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        click(scanning, R.id.save_btn);
        // Saving closes the scanner and empties the temporary scan folder.
        assertTrue(scanning.isFinishing());
        assertEquals(0, new File(Constant.SCAN_IMAGE_TEMP_PATH).list().length);

        RecyclerView scans = home.findViewById(R.id.mRecyclerView);
        // The saved scan must appear as the tab's only entry.
        StandIns.waitFor(() -> listed(scans) == 1);
        scans.getChildAt(0).performClick();
        Intent viewIntent = StartTest.nextStarted();
        // The viewer receives the scan's path, and the image is still 300 wide after the crop.
        assertEquals(300, sizeOf(viewIntent.getStringExtra("path")).outWidth);
        ImageViewActivity viewer = StartTest.follow(viewIntent, ImageViewActivity.class);

        // the functions come from the backend's scanNavigation; the first (code 1) is repair (13):
        // the photo is cropped for it and goes on to FunctionSelectActivity
        RecyclerView functions = viewer.findViewById(R.id.activity_image_view_recycler);
        StandIns.waitFor(() -> functions.getChildCount() > 0);
        functions.getChildAt(0).performClick();
        ShadowActivity.IntentForResult toRepairCrop = startedForResult(viewer, ZQCropImageActivity.class);
        ZQCropImageActivity repairCrop = StartTest.follow(toRepairCrop.intent, ZQCropImageActivity.class);
        clickLater(repairCrop, R.id.tvConfirm);
        StandIns.waitFor(repairCrop::isFinishing);
        // The result goes back to the viewer, which then starts FunctionSelectActivity.
        shadowOf(viewer).receiveResult(toRepairCrop.intent, shadowOf(repairCrop).getResultCode(), shadowOf(repairCrop).getResultIntent());
        Intent functionSelect = StartTest.nextStarted();
        assertEquals(FunctionSelectActivity.class.getName(), functionSelect.getComponent().getClassName());
        assertEquals(13, functionSelect.getIntExtra("type", -1));
        // subType 1 is the first function's code from scanNavigation.
        assertEquals(1, functionSelect.getIntExtra("subType", -1));
        assertEquals(300, sizeOf(functionSelect.getStringExtra("path")).outWidth);

        click(viewer, R.id.llSaveShare);
        ZQSharePictureActivity share = StartTest.follow(StartTest.nextStarted(), ZQSharePictureActivity.class);
        // The gallery row count before saving; the save must add exactly one row.
        int before = galleryCount();
        // clickLater is used because the save button has the same half-second guard.
        clickLater(share, R.id.activity_share_picture_save);
        assertEquals(before + 1, galleryCount());
    }

    @Test
    public void multiSelectStopsAtItsLimitAndReturnsThePicksInOrder() throws Exception {
        // Three 100x100 photos, one more than the limit of 2 passed below.
        for (int i = 0; i < 3; i++) {
            galleryPhoto(100, 100);
        }
        Activity caller = caller();
        // Starts the picker for a result with 2 as its first argument, the limit the tip later
        // shows.
        ZQPhotoSelectActivity.getClassIntent(caller, 2, true, true);
        ZQPhotoSelectActivity select = StartTest.follow(startedForResult(caller, ZQPhotoSelectActivity.class).intent, ZQPhotoSelectActivity.class);
        RecyclerView grid = select.findViewById(R.id.image_recycler);
        StandIns.waitFor(() -> listed(grid) == 3);

        ArrayList<String> shown = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Each path is recorded in grid order before its cell is tapped. The idle after each
            // tap lets the tap's update run before the next tap.
            shown.add(((ZQPhotoSelectAdapter) grid.getAdapter()).getItem(i).path);
            grid.getChildAt(i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        TextView tips = select.findViewById(R.id.tvText);
        // The third tap is refused with the limit tip, which shows 2.
        assertEquals(String.format(select.getString(R.string.select_photo_limit_hint), "2"), tips.getText().toString());
        click(select, R.id.btConfirm);

        click(select, R.id.tvAlbum);
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        // The result must list the first two picks in the order they were tapped, without the
        // third.
        assertEquals(shown.subList(0, 2), shadowOf(select).getResultIntent().getStringArrayListExtra(ZQPhotoSelectActivity.SELECT_LIST));
    }

    @Test
    public void cropOfAPhotoThatIsGoneEndsWithoutAResult() {
        // A file uri for a file that was never written.
        Intent intent = new Intent(app, ZQCropImageActivity.class)
                .putExtra("uri", Uri.fromFile(new File(app.getFilesDir(), "deleted.jpg")));
        ZQCropImageActivity crop = Robolectric.buildActivity(ZQCropImageActivity.class, intent).setup().get();
        assertEquals(crop.getString(R.string.图片格式错误_请重新选择照片), ShadowToast.getTextOfLatestToast());
        assertTrue(crop.isFinishing());
        // The screen closes without setting a result, so the result code stays RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
    }

    @Test
    public void mainScreenFindsTheGrayGalleryPhotoThatNeedsRepair() throws Exception {
        // A plain gray photo in the gallery.
        File photo = galleryPhoto(200, 150);
        openMain(R.id.navHome);
        // Waits until the main screen has stored a row for this path, then checks that the row is
        // marked as needing repair.
        StandIns.waitFor(() -> DbRepairSuggestHelper.getInstance().queryByPath(photo.getPath()) != null);
        assertTrue(DbRepairSuggestHelper.getInstance().queryByPath(photo.getPath()).getIsNeedRepair());
    }

    /** A JPEG put into the gallery through MediaStore, as a camera app would; returns its file. */
    private File galleryPhoto(int width, int height) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "old.jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // Inserting returns a content uri, and the provider chooses where the file goes.
        Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // The JPEG bytes are written through the uri; the DATA column then gives the file path the
        // app sees.
        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            out.write(jpeg(width, height));
        }
        try (Cursor c = app.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            // Exactly one row is expected for this uri.
            c.moveToFirst();
            return new File(c.getString(0));
        }
    }

    private int galleryCount() {
        try (Cursor c = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            return c.getCount();
        }
    }

    private static byte[] jpeg(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A uniformly gray image, which the repair check relies on.
        bitmap.eraseColor(Color.GRAY);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A JPEG at quality 90; only its dimensions matter to the size checks.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    private static BitmapFactory.Options sizeOf(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the bounds, so outWidth and outHeight are set without loading the pixels;
        // decodeFile returns null in this mode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options;
    }

    /** Clicks a view of the activity (or of a popup on it) and lets the click's posts run. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A click on a view that drops taps coming within half a second (by the wall clock) of the
     * last one (DeviceIdUtil.isFastClick), made as late as a user's would be.
     */
    private static void clickLater(Activity activity, int id) throws InterruptedException {
        // 550 ms of real time is just over the half-second guard, which reads the wall clock
        // rather than the looper's clock.
        Thread.sleep(550);
        click(activity, id);
    }

    /** How many photos a grid lists; they are its first children. */
    private static int listed(RecyclerView grid) {
        // Counts the adapter's data rather than the laid-out children, so the result does not
        // depend on layout.
        return ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().size();
    }

    /** The next activity the given one started for a result, of the given class. */
    private static ShadowActivity.IntentForResult startedForResult(Activity from, Class<?> cls) {
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        // Each call consumes one intent started for a result; intents of other classes are dropped
        // until one of the given class appears.
        StandIns.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivityForResult()) != null
                && next[0].intent.getComponent().getClassName().equals(cls.getName()));
        return next[0];
    }

    /**
     * The device camera's answer to a shot: CameraView's engine callback dispatchOnPictureTaken with
     * the JPEG, which hands a PictureResult to the screen's CameraListener. Both are package-private
     * in CameraView, whose engine needs a real camera.
     */
    private static void cameraDelivers(Activity activity, int width, int height) throws Exception {
        // PictureResult.Stub is package-private, so it is loaded by name and its constructor is
        // made accessible.
        Class<?> stubClass = Class.forName("com.otaliastudios.cameraview.PictureResult$Stub");
        Constructor<?> newStub = stubClass.getDeclaredConstructor();
        newStub.setAccessible(true);
        Object stub = newStub.newInstance();
        // Filled with the JPEG bytes, the format and the size, which together make up the picture
        // result.
        stubClass.getField("data").set(stub, jpeg(width, height));
        stubClass.getField("format").set(stub, PictureFormat.JPEG);
        stubClass.getField("size").set(stub, new Size(width, height));
        CameraView cameraView = activity.findViewById(R.id.camera_view);
        // CameraView's private callbacks object receives the engine's events, and its
        // dispatchOnPictureTaken is called here with the stub.
        Field callbacksField = CameraView.class.getDeclaredField("mCameraCallbacks");
        callbacksField.setAccessible(true);
        Object callbacks = callbacksField.get(cameraView);
        // getMethod finds the method by the stub's type, but setAccessible is still needed because
        // the declaring class is not public.
        Method dispatch = callbacks.getClass().getMethod("dispatchOnPictureTaken", stubClass);
        dispatch.setAccessible(true);
        dispatch.invoke(callbacks, stub);
    }
}
