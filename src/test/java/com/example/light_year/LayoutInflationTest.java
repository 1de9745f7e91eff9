/*
 * Inflates each layout resource in a fixed list inside a themed AppCompatActivity, and fails with
 * one message naming every layout that threw. One activity is built, given R.style.AppTheme before
 * setup, and its inflater is used for all ids. Each layout is inflated against a new FrameLayout
 * parent without attaching. Exceptions and errors are caught per layout, so one broken file does
 * not hide the others, and the test passes only when the failure list stays empty.
 */
package com.example.light_year;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Inflates every layout that app code inflates (getLayout, getImplLayoutId, adapters, inflate
 * calls) inside an AppCompat activity, so each view class, include and attribute in the XML must
 * resolve.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflationTest {

    /**
     * Hand-kept list of layout ids; a layout added to app code is checked only once it is added
     * here, and the order only sets the order of failure lines.
     */
    private static final int[] INFLATED_BY_APP = {
            R.layout.activity_about, R.layout.activity_animation_introduction,
            R.layout.activity_contrast_gif, R.layout.activity_crop_image, R.layout.activity_dialog,
            R.layout.activity_exhibition_payment, R.layout.activity_fill_in_invitation_code,
            R.layout.activity_free_exhibition, R.layout.activity_free_select_activity,
            R.layout.activity_function_introduction, R.layout.activity_function_select,
            R.layout.activity_guide, R.layout.activity_hd_amplification, R.layout.activity_image_view,
            R.layout.activity_invitation, R.layout.activity_login, R.layout.activity_main,
            R.layout.activity_new_exhibition, R.layout.activity_new_exhibition2,
            R.layout.activity_new_save_exhibition, R.layout.activity_opinion,
            R.layout.activity_photo_select, R.layout.activity_picture_analysis,
            R.layout.activity_picture_process, R.layout.activity_scanning,
            R.layout.activity_shopping_address_list, R.layout.activity_shopping_coupon,
            R.layout.activity_shopping_details, R.layout.activity_shopping_order,
            R.layout.activity_start_page, R.layout.activity_subscription, R.layout.activity_web_view,
            R.layout.activity_zqaccount_number, R.layout.activity_zqai_repair_web,
            R.layout.activity_zqphotograph_activity, R.layout.activity_zqset_up,
            R.layout.activity_zqshare_picture, R.layout.cancellation_popup,
            R.layout.customer_service_popup, R.layout.dialog_ad_native, R.layout.dialog_ad_video,
            R.layout.dialog_common_tips, R.layout.dialog_daily_task, R.layout.dialog_daily_task_close,
            R.layout.dialog_detain, R.layout.dialog_future_rule, R.layout.dialog_loading_function,
            R.layout.dialog_lottery, R.layout.dialog_lottery_v2, R.layout.dialog_manual_repair,
            R.layout.dialog_multiple_pay_future, R.layout.dialog_new_exhibition_return_no_vip,
            R.layout.dialog_open_vip_success, R.layout.dialog_payment_new,
            R.layout.dialog_photo_photograph, R.layout.dialog_picture_process_return,
            R.layout.dialog_prize, R.layout.dialog_process_active, R.layout.dialog_single_pay_future,
            R.layout.dialog_subscription, R.layout.dialog_subscription2,
            R.layout.dialog_trial_subscription, R.layout.dialog_vip_notice_receiving,
            R.layout.exhibition_payment_contrast_layout, R.layout.exhibition_subscription_layout1,
            R.layout.fragment_guide_four, R.layout.fragment_guide_one, R.layout.fragment_guide_three,
            R.layout.fragment_guide_two, R.layout.fragment_history, R.layout.fragment_home,
            R.layout.fragment_mine, R.layout.fragment_scan_image_grid, R.layout.fragment_shopping_home,
            R.layout.guide_dotview, R.layout.history_delete_popup, R.layout.history_invitation_dialog,
            R.layout.image_processing_popup, R.layout.image_processing_popup_adapter,
            R.layout.item_animation_introduction, R.layout.item_banner_recycler_adapter,
            R.layout.item_commodity_buy, R.layout.item_contrast_gif1, R.layout.item_contrast_gif2,
            R.layout.item_contrast_gif3, R.layout.item_exhibition2_animation_function,
            R.layout.item_exhibition2_animation_title, R.layout.item_exhibition2_older_younger,
            R.layout.item_free_select, R.layout.item_hd_amplification_image, R.layout.item_history,
            R.layout.item_history_image_adapter, R.layout.item_home_banner_adapter,
            R.layout.item_home_damaged_adapter, R.layout.item_home_enhance_adapter,
            R.layout.item_image_view_adapter, R.layout.item_multiple_pay_future,
            R.layout.item_new_payment, R.layout.item_new_payment2, R.layout.item_payment_new_dialog,
            R.layout.item_photo_select, R.layout.item_prize_bag, R.layout.item_scan_image_grid,
            R.layout.item_subscription1_dialog, R.layout.item_subscription_after,
            R.layout.item_subscription_chat, R.layout.layout_al_agreement_dialog,
            R.layout.listitem_ad_native_express, R.layout.loading_dot_layout,
            R.layout.mine_sign_out_popup, R.layout.new_exhibition_return_dialog, R.layout.pop_clear,
            R.layout.popup_prize_bag, R.layout.select_photo_tips_popup,
            R.layout.start_page_popupwindow, R.layout.view_delete_tips, R.layout.view_lottery,
            R.layout.view_lottery_v2, R.layout.view_process_step, R.layout.widget_scroll_text_layout
    };

    @Test
    public void everyLayoutTheAppInflatesInflates() {
        // Built but not yet created, so the theme can be set before onCreate runs.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme has to be set before setup: AppCompatActivity needs an AppCompat theme, and
        // theme attributes in the XML resolve against AppTheme.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        // The activity's inflater carries its theme and the view factory AppCompat installs, so
        // tags inflate to the same widgets as in the app.
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        for (int id : INFLATED_BY_APP) {
            try {
                // A new FrameLayout per id lets root layout params resolve against a parent, and
                // attachToRoot false keeps views from piling up across ids.
                inflater.inflate(id, new FrameLayout(activity), false);
            } catch (RuntimeException | Error e) {
                // Each line reads as the resource entry name, a colon and the exception's
                // toString, for example activity_about followed by the message.
                failures.add(activity.getResources().getResourceEntryName(id) + ": " + e);
            }
        }
        // The joined failure lines become the assertion message, so one run names every broken
        // layout.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
