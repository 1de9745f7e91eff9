package com.example.light_year.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.light_year.view.activity.ZQWebViewActivity;

/**
 * Agreement texts whose agreement names open the agreement page. The TextView needs
 * LinkMovementMethod for the links to react to taps (the callers set it).
 */
public class TextSubstringUtil {
    private static final String USER_POLICY_URL = "http://terms.example/policy/userPolicy.html";
    private static final String PRIVACY_POLICY_URL = "http://privacy.example/";
    private static final String AUTO_RENEW_POLICY_URL = "http://terms.example/policy/autoRenewPolicy.html";

    /** Links every "用户协议" to the user agreement and every "隐私政策" to the privacy policy. */
    public static SpannableString generateSp(Context context, String text) {
        SpannableString spannable = new SpannableString(text);
        link(context, spannable, text, "用户协议", USER_POLICY_URL);
        link(context, spannable, text, "隐私政策", PRIVACY_POLICY_URL);
        return spannable;
    }

    /**
     * Links the agreement named in 《》 (the whole text if there is none) to the auto-renewal
     * agreement.
     */
    public static SpannableString generateSpAl(Context context, String text) {
        SpannableString spannable = new SpannableString(text);
        int start = text.indexOf('《');
        int end = text.indexOf('》', start + 1);
        String name = start >= 0 && end > start ? text.substring(start, end + 1) : text;
        link(context, spannable, text, name, AUTO_RENEW_POLICY_URL);
        return spannable;
    }

    private static void link(Context context, SpannableString spannable, String text, String keyword, String url) {
        String title = keyword.replace("《", "").replace("》", "");
        for (int start = text.indexOf(keyword); start >= 0 && !keyword.isEmpty(); start = text.indexOf(keyword, start + keyword.length())) {
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    ZQWebViewActivity.getClassIntent(context, url, title);
                }
            }, start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
