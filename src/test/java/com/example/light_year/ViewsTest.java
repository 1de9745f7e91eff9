package com.example.light_year;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.light_year.constans.Constant;
import com.example.light_year.manager.RequestManager;
import com.example.light_year.view.activity.HdAmplificationActivity;
import com.example.light_year.view.activity.SubscriptionActivity;
import com.example.light_year.view.widget.dialog.CommonTipsDialog;
import com.example.light_year.view.widget.panel.SlidingUpPanelLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

    @After
    public void tearDown() {
        Constant.meList = null;
        Constant.ridingLanternNameList.clear();
        Constant.ridingLanternImgList.clear();
    }

    @Test
    public void appPopupShowsAndItsButtonDismissesIt() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BasePopupView popup = new XPopup.Builder(activity).asCustom(new CommonTipsDialog(activity, "提示")).show();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        assertSame(popup, decor.getChildAt(decor.getChildCount() - 1));
        assertEquals("提示", ((TextView) popup.findViewById(R.id.tvText)).getText().toString());

        popup.findViewById(R.id.btConfirm).performClick();
        assertFalse(popup.isShow());
        assertNull(popup.getParent());
    }

    @Test
    public void subscriptionTickerScrollsTheMemberMessages() throws Exception {
        StandIns.start();
        RequestManager.getSubscriptionContentData();
        StandIns.waitFor(() -> Constant.ridingLanternImgList.size() > 0);

        Activity subscription = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        RecyclerView ticker = subscription.findViewById(R.id.chatRecycler);
        assertEquals(View.VISIBLE, ticker.getVisibility());
        int before = ticker.computeHorizontalScrollOffset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ticker.computeHorizontalScrollOffset() > before);
    }

    @Test
    public void hdAmplificationPanelOpensOverThePhoto() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        Activity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HdAmplificationActivity.getClassIntent(20, 0, home, paths);
        Activity screen = StartTest.follow(StartTest.nextStarted(), HdAmplificationActivity.class);
        SlidingUpPanelLayout panel = screen.findViewById(R.id.mRootView);
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED, panel.getPanelState());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llPanel).getVisibility());
    }
}
