/*
 * Checks the app's web-view screens and the Home tab entries that lead to them. Each test gets
 * MainActivity through MineTest helpers, taps an entry, reads the started intent with
 * StartTest.nextStarted, opens it with MineTest.open, and compares the URL its WebView last
 * loaded, as recorded by Robolectric's ShadowWebView. The pages' JavaScript bridges are driven
 * through reflection in bridge, which calls a method on the object registered under a name and
 * then runs the main looper. Entries that need a login are tested twice: first they show a toast
 * and start the login screen, then, after MineTest.login, they open the page itself.
 */
package com.example.light_year;

import static com.example.light_year.MineTest.click;
import static com.example.light_year.MineTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.example.light_year.utils.RXSPTool;
import com.example.light_year.view.activity.InvitationActivity;
import com.example.light_year.view.activity.SubscriptionActivity;
import com.example.light_year.view.activity.ZQAiRepairWebActivity;
import com.example.light_year.view.activity.ZQPhotoSelectActivity;
import com.example.light_year.view.activity.ZQWebViewActivity;
import com.example.light_year.view.login.ZQLoginActivity;
import com.example.light_year.view.shoppingmall.ShoppingAddressListActivity;
import com.example.light_year.view.shoppingmall.ShoppingCouponActivity;
import com.example.light_year.view.shoppingmall.ShoppingDetailsActivity;
import com.example.light_year.view.shoppingmall.ShoppingOrderActivity;
import com.example.light_year.view.widget.dialog.InvitationDialog;
import com.example.light_year.view.widget.dialog.ManualRepairDialog;
import com.lxj.xpopup.XPopup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;

/** Web pages and the Home tab's entries: agreements, invitation, manual retouching, shop. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    /**
     * JUnit makes a new instance for each test, so this field holds that test's fresh Robolectric
     * application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Resets the app's shared statics before each test; the servers start only once for the
        // whole run.
        StandIns.start();
    }

    @After
    public void tearDown() {
        // Runs after every test, whether it passed or failed.
        MineTest.closeAll();
    }

    private static WebView web(Activity activity, int id) {
        // The generic findViewById infers WebView here; a view of another type under that id fails
        // with ClassCastException at the caller.
        return activity.findViewById(id);
    }

    private static String loaded(Activity activity, int id) {
        // Returns the argument of the last loadUrl call on that WebView, or null if it never
        // loaded one.
        return shadowOf(web(activity, id)).getLastLoadedUrl();
    }

    /** Calls a method of the object a page reaches under the bridge name, as the page script would. */
    private static void bridge(WebView webView, String name, String method, Object... args) throws Exception {
        // Returns the object the activity passed to addJavascriptInterface under this name, or
        // null when nothing was registered under it.
        Object bridge = shadowOf(webView).getJavascriptInterface(name);
        assertNotNull("no bridge " + name, bridge);
        // Matches only by name and argument count, and only among methods declared on the bridge's
        // own class. Argument types are not compared, so a wrong type fails inside invoke with
        // IllegalArgumentException.
        for (Method m : bridge.getClass().getDeclaredMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                // Needed when the bridge is a private or anonymous class, whose methods reflection
                // cannot call otherwise.
                m.setAccessible(true);
                m.invoke(bridge, args);
                // Runs anything the bridge method posted to the main thread before the caller's
                // assertions read the result.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no method " + method);
    }

    /** HomeFragment drops taps that come within half a second of the last one. */
    private static void homeClick(Activity main, int id) throws InterruptedException {
        // Waits 510 ms of real time, 10 ms past the window, before every tap, so consecutive
        // homeClick calls are both accepted; each one costs about half a second.
        Thread.sleep(510);
        click(main, id);
    }

    private static String pngBase64() {
        // An 8×8 blank image is enough; only that a valid PNG arrives matters, not what it shows.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // Shaped like a browser's data-URL export; NO_WRAP keeps line breaks out of the base64
        // text.
        return "data:image/png;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    private int galleryImages() {
        // Counts every row in the shared images store. try-with-resources closes the cursor and
        // accepts a null result.
        try (Cursor cursor = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null, null, null, null)) {
            return cursor == null ? 0 : cursor.getCount();
        }
    }

    @Test
    public void termsAndPrivacyPagesOpenFromTheMeTab() {
        MainActivity main = MineTest.meTab().get();
        // Both agreement entries open ZQWebViewActivity; only the title and the loaded URL tell
        // them apart.
        click(main, R.id.mine_serviceAgreement_layout);
        ZQWebViewActivity terms = MineTest.open(StartTest.nextStarted(), ZQWebViewActivity.class);
        assertEquals("用户协议", text(terms, R.id.title_tv));
        assertEquals("http://terms.example/policy/userPolicy.html", loaded(terms, R.id.web_view));

        click(main, R.id.mine_PrivacyPolicy_layout);
        ZQWebViewActivity privacy = MineTest.open(StartTest.nextStarted(), ZQWebViewActivity.class);
        assertEquals("隐私政策", text(privacy, R.id.title_tv));
        assertEquals("http://privacy.example/", loaded(privacy, R.id.web_view));
        // The back arrow must finish the page.
        click(privacy, R.id.return_img);
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void invitationPageNeedsALoginAndItsShareBridgeCopiesSavesAndCloses() throws Exception {
        MainActivity main = MineTest.main().get();
        // Not logged in yet, so the tap shows the login prompt toast and starts the login screen
        // instead of the invitation page.
        homeClick(main, R.id.homeInvitation);
        assertEquals(main.getString(R.string.login_prompt), ShadowToast.getTextOfLatestToast());
        assertEquals(ZQLoginActivity.class.getName(), StartTest.nextStarted().getComponent().getClassName());

        MineTest.login("web-invite");
        // After MineTest.login with the id "web-invite", the same tap opens the invitation page.
        homeClick(main, R.id.homeInvitation);
        InvitationActivity invitation = MineTest.open(StartTest.nextStarted(), InvitationActivity.class);
        WebView page = web(invitation, R.id.invitationWeb);
        assertEquals("https://invite.example/invitation/index/index.html", shadowOf(page).getLastLoadedUrl());

        // shareUrl must put the link on the clipboard; it is read back as the first item of the
        // primary clip.
        bridge(page, "share", "shareUrl", "https://invite.example/r/LY1");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://invite.example/r/LY1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // save must store the decoded image in the media store, which takes the count from 0 to 1.
        bridge(page, "share", "save", pngBase64());
        assertEquals(1, galleryImages());
        // Takes no arguments, so it matches the finishActivity overload with a parameter count of
        // 0.
        bridge(page, "share", "finishActivity");
        assertTrue(invitation.isFinishing());

        // the same page from the invitation prompt (shown by the payment screen)
        InvitationDialog.showInvitationDialog(main, main.findViewById(R.id.container), 1);
        PopupWindow prompt = shadowOf(app).getLatestPopupWindow();
        // One tap must both start InvitationActivity and dismiss the prompt.
        prompt.getContentView().findViewById(R.id.dialogBtn).performClick();
        assertEquals(InvitationActivity.class.getName(), StartTest.nextStarted().getComponent().getClassName());
        assertFalse(prompt.isShowing());
    }

    @Test
    public void manualRepairPageOpensFromTheHomeTabAndSavesThroughItsBridge() throws Exception {
        MainActivity main = MineTest.main().get();
        // Uses homeClick because Home tab taps are debounced.
        homeClick(main, R.id.homeAIRepair);
        ZQAiRepairWebActivity repair = MineTest.open(StartTest.nextStarted(), ZQAiRepairWebActivity.class);
        assertEquals("人工精修", text(repair, R.id.title_tv));
        WebView page = web(repair, R.id.aiWebView);
        assertEquals("http://web.example/lightyear2.5/#/dama", shadowOf(page).getLastLoadedUrl());

        // On this page both the bridge name and the method are "save", unlike the invitation
        // page's "share".
        bridge(page, "save", "save", pngBase64());
        assertEquals(1, galleryImages());
        assertEquals(repair.getString(R.string.Picture_saved_successfully), ShadowToast.getTextOfLatestToast());

        // the retouching offer the result screen shows (NewExhibitionActivity's repairAiLayout)
        new XPopup.Builder(main).asCustom(new ManualRepairDialog(main, 1)).show();
        shadowOf(Looper.getMainLooper()).idle();
        click(main, R.id.btnConfirm);
        Intent offer = StartTest.nextStarted();
        assertEquals(ZQAiRepairWebActivity.class.getName(), offer.getComponent().getClassName());
        // The offer's URL differs from the Home entry's URL loaded above, so the test tells the
        // two launch paths apart by it.
        assertEquals("http://repair.example/lightyear2.5/#/dama", offer.getStringExtra("webUrl"));
        // getIntExtra falls back to 0 when the extra is missing, so 4 shows the extra was actually
        // set.
        assertEquals(4, offer.getIntExtra("isFrom", 0));
    }

    @Test
    public void shopTabOpensOnEveryStartAndItsBridgeAsksForALogin() throws Exception {
        // Taps the hint on one MainActivity, then builds a second one; the hint still showing
        // there proves the tap is not remembered across starts.
        click(MineTest.main().get(), R.id.tvTabShopHint);
        MainActivity main = MineTest.main().get();
        assertTrue(main.findViewById(R.id.tvTabShopHint).isShown());
        // On the new activity, the tap must bring up the shop WebView on the product page.
        click(main, R.id.tvTabShopHint);
        WebView page = web(main, R.id.shoppingHomeWebView);
        assertTrue(page.isShown());
        assertEquals("https://h5.shop.example/#/goods_detail?id=1181012", shadowOf(page).getLastLoadedUrl());

        // Without a login, goLogin shows the purchase prompt and starts the login screen.
        bridge(page, "details", "goLogin");
        assertEquals(main.getString(R.string.purchase_after_logging_in), ShadowToast.getTextOfLatestToast());
        assertEquals(ZQLoginActivity.class.getName(), StartTest.nextStarted().getComponent().getClassName());
        // goSelectPicture opens the photo picker; since a missing extra reads as 0, the value 9
        // shows that selectCount was set.
        bridge(page, "details", "goSelectPicture");
        Intent select = StartTest.nextStarted();
        assertEquals(ZQPhotoSelectActivity.class.getName(), select.getComponent().getClassName());
        assertEquals(9, select.getIntExtra("selectCount", 0));

        // a product page, as the payment screen and the prize dialog open it
        ShoppingDetailsActivity.getClassIntent(main, "1181012", 7, 2);
        ShoppingDetailsActivity details = MineTest.open(StartTest.nextStarted(), ShoppingDetailsActivity.class);
        // The same product URL as the shop tab's, with &isPush=true added.
        assertEquals("https://h5.shop.example/#/goods_detail?id=1181012&isPush=true", loaded(details, R.id.shoppingDetailsWebView));
        bridge(web(details, R.id.shoppingDetailsWebView), "details", "pageClose");
        assertTrue(details.isFinishing());
    }

    @Test
    public void meTabShopPagesNeedALoginThenLoadAndCloseThroughTheirBridges() throws Exception {
        MainActivity main = MineTest.meTab().get();
        click(main, R.id.mine_order_layout);
        assertEquals(main.getString(R.string.login_prompt), ShadowToast.getTextOfLatestToast());
        assertEquals(ZQLoginActivity.class.getName(), StartTest.nextStarted().getComponent().getClassName());

        MineTest.login("web-shop");
        // Each row holds the entry id, the activity class, the WebView id, the bridge name and the
        // expected URL; the loop reads them by index, so the column order must match the casts
        // below.
        Object[][] pages = {
                {R.id.mine_order_layout, ShoppingOrderActivity.class, R.id.shoppingOrderWebView, "order", "https://h5.shop.example/#/myOrder"},
                {R.id.mine_coupon_layout, ShoppingCouponActivity.class, R.id.shoppingCouponWebView, "coupon", "https://h5.shop.example/#/myCoupon"},
                {R.id.mine_receiving_address_layout, ShoppingAddressListActivity.class, R.id.shoppingAddressWebView, "address", "https://h5.shop.example/#/addressList"},
        };
        for (Object[] p : pages) {
            // Already logged in, so each entry opens its page instead of asking for a login.
            click(main, (int) p[0]);
            @SuppressWarnings("unchecked")
            Activity page = MineTest.open(StartTest.nextStarted(), (Class<? extends Activity>) p[1]);
            assertEquals(p[4], loaded(page, (int) p[2]));
            bridge(web(page, (int) p[2]), (String) p[3], "pageClose");
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void homeCountdownBannerTicksOpensTheOfferAndCloses() throws Exception {
        // Ends exactly one hour (3,600,000 ms) from now, so once a tick has passed, the remaining
        // 59:59.x shows hours "00" and minutes "59".
        RXSPTool.putLong(app, "subscriptionEndTime", System.currentTimeMillis() + 3_600_000L);
        // Both values are stored before MainActivity is built, because the banner's visibility is
        // checked right after creation.
        RXSPTool.putString(app, "isShowFuture", "1");
        MainActivity main = MineTest.main().get();
        View banner = main.findViewById(R.id.homeCountdown);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Runs the looper in real time, for up to ten seconds, until a tick has turned the minutes
        // to 59.
        StandIns.waitFor(() -> "59".equals(text(main, R.id.minutes_tv)));
        assertEquals("00", text(main, R.id.hours_tv));

        homeClick(main, R.id.homeCountdownImg);
        Intent offer = StartTest.nextStarted();
        assertEquals(SubscriptionActivity.class.getName(), offer.getComponent().getClassName());
        // The offer screen must receive the identification "1022".
        assertEquals("1022", offer.getStringExtra("identification"));
        // Closing must remove the banner entirely (GONE, not INVISIBLE).
        homeClick(main, R.id.closeHomeCountdown);
        assertEquals(View.GONE, banner.getVisibility());
    }
}
