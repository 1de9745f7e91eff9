/*
 * Holds one album entry: a file path or source and target resource ids, a time, one of the TYPE_
 * constants, and a checked flag.
 */
package com.example.light_year.view.activity.bean;

public class AlbumBean {

    public static final int TYPE_CAMERA = 0;// 拍摄
    public static final int TYPE_SHOW = 1;// 展示
    public static final int TYPE_REPAIR = 2;// 修复
    public static final int TYPE_COMMON = 3;// 常规、图集

    public String path;

    public int resSrcId;// 原始图id
    public int resDstId;// 目标图id

    public long updateTime;
    public int type;

    public boolean isChecked;
}
