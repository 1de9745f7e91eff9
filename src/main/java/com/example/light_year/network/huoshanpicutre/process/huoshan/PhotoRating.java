package com.example.light_year.network.huoshanpicutre.process.huoshan;

import android.content.Context;

import com.example.light_year.network.huoshanpicutre.bean.HuoShanResultBean;

/**
 * Rates a photo before processing: the HuoShan image score answers code 0 with score, faceScore,
 * meaninglessScore, qualityScore and sharpnessScore, each from 0 to 1.
 */
public class PhotoRating {

    public static HuoShanResultBean processPhoto(Context context, String path) {
        // Load type 0 takes HuoShanHttpUtil's plain HuoShan branch.
        return new HuoShanProcess("huoshan/ImageScore", 0).processPhoto(context, path);
    }
}
