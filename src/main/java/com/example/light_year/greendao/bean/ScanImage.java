/*
 * Data holder for a scanned image record: a Long id, a user id, a detection time stored as a long,
 * an original path and an integer type. Constructors and setters store values unchanged. The empty
 * constructor leaves the object fields null and time and type zero.
 */
package com.example.light_year.greendao.bean;

/**
 * 扫描的图片实体类
 */
public class ScanImage {
    /**
     * Boxed Long, so it can be null, which is how the empty constructor leaves it.
     */
    private Long _id;

    /**
     * 标记用户id
     */
    private String userId;
    /**
     * 图片检测时间
     */
    private long time;
    /**
     * 原始图片
     */
    private String originalPath;

    /**
     * 类型
     */

    private int type;

    public ScanImage(Long _id, String userId, long time, String originalPath,
                     int type) {
        this._id = _id;
        this.userId = userId;
        this.time = time;
        this.originalPath = originalPath;
        this.type = type;
    }

    public ScanImage() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getOriginalPath() {
        return this.originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
