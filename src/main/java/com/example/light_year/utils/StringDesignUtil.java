/*
 * Scans the text left to right with indexOf and puts one ForegroundColorSpan on each match.
 */
package com.example.light_year.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class StringDesignUtil {

    /** The text with every occurrence of keyword coloured colorHex (e.g. "#E7B05D"). */
    public static SpannableString getSpanned(String text, String keyword, String colorHex) {
        SpannableString spannable = new SpannableString(text);
        // parseColor throws IllegalArgumentException on a colour string it cannot read.
        int color = Color.parseColor(colorHex);
        int start = text.indexOf(keyword);
        // An empty keyword would match at every index without moving on, so it ends the loop. The
        // search resumes after each match, so "aa" in "aaa" colours only 0-2.
        while (start >= 0 && !keyword.isEmpty()) {
            spannable.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = text.indexOf(keyword, start + keyword.length());
        }
        return spannable;
    }
}
