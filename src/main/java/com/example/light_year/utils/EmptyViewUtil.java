package com.example.light_year.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.example.light_year.databinding.EmptyViewScanImageGridBinding;

public class EmptyViewUtil {

    /** The Scan tab's "no scans yet" view (layout empty_view_scan_image_grid). */
    public static View getScanImageGridEmptyView(Context context) {
        return EmptyViewScanImageGridBinding.inflate(LayoutInflater.from(context)).getRoot();
    }
}
