/*
 * Data holder for one user image-processing record. It holds an id, a user id, a time kept as a
 * String, an original path, four numbered result paths plus resultPathTwo, a type, a subtype and a
 * treatment count. The twelve-argument constructor assigns fields in parameter order, and setters
 * replace single values with no checks. toString lists fields on one line, quoting the String
 * values.
 */
package com.example.light_year.greendao.bean;

public class User {
    /**
     * Boxed Long that may be null; the empty constructor leaves it that way.
     */
    private Long _id;
    /**
     * 标记用户id
     */
    private String userId;
    /**
     * 图片检测时间
     */
    private String time;
    /**
     * 原始图片
     */
    private String path;
    /**
     * 结果图片1
     */
    private String resultPath;
    /**
     * 结果图片2
     */
    private String resultPath1;
    /**
     * 结果图片3
     */
    private String resultPath2;
    /**
     * 结果图片4
     */
    private String resultPath3;
    /**
     * 类型
     */

    private int type;
    /**
     * 用户疗愈次数统计
     */
    private int treatmentCount;
    /**
     * 结果图片
     */
    private String resultPathTwo;
    /**
     * 图片类型
     */

    private int subType;

    /**
     * Eight of the twelve parameters are Strings, including all five result paths, so swapping two
     * of them still compiles. resultPathTwo and subType come last, after treatmentCount.
     */
    public User(Long _id, String userId, String time, String path, String resultPath,
                String resultPath1, String resultPath2, String resultPath3, int type,
                int treatmentCount, String resultPathTwo, int subType) {
        this._id = _id;
        this.userId = userId;
        this.time = time;
        this.path = path;
        this.resultPath = resultPath;
        this.resultPath1 = resultPath1;
        this.resultPath2 = resultPath2;
        this.resultPath3 = resultPath3;
        this.type = type;
        this.treatmentCount = treatmentCount;
        this.resultPathTwo = resultPathTwo;
        this.subType = subType;
    }

    /**
     * Leaves every String and _id null and type, treatmentCount and subType at zero.
     */
    public User() {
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

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getResultPath() {
        return this.resultPath;
    }

    public void setResultPath(String resultPath) {
        this.resultPath = resultPath;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The count is only stored; nothing here increments it, so callers read it, add to it and set
     * it back.
     */
    public int getTreatmentCount() {
        return this.treatmentCount;
    }

    public void setTreatmentCount(int treatmentCount) {
        this.treatmentCount = treatmentCount;
    }

    /**
     * resultPathTwo is a field separate from resultPath2, so these getters can return different
     * values.
     */
    public String getResultPathTwo() {
        return this.resultPathTwo;
    }

    public void setResultPathTwo(String resultPathTwo) {
        this.resultPathTwo = resultPathTwo;
    }

    public String getResultPath1() {
        return this.resultPath1;
    }

    public void setResultPath1(String resultPath1) {
        this.resultPath1 = resultPath1;
    }

    public String getResultPath2() {
        return this.resultPath2;
    }

    public void setResultPath2(String resultPath2) {
        this.resultPath2 = resultPath2;
    }

    public String getResultPath3() {
        return this.resultPath3;
    }

    public void setResultPath3(String resultPath3) {
        this.resultPath3 = resultPath3;
    }

    public int getSubType() {
        return this.subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    /**
     * String fields are wrapped in single quotes, so a null one prints as 'null', e.g.
     * userId='null'. Numbers print bare, e.g. _id=5, or _id=null for an unsaved record.
     */
    @Override
    public String toString() {
        return "User{" +
                "_id=" + _id +
                ", userId='" + userId + '\'' +
                ", time='" + time + '\'' +
                ", path='" + path + '\'' +
                ", resultPath='" + resultPath + '\'' +
                ", resultPath1='" + resultPath1 + '\'' +
                ", resultPath2='" + resultPath2 + '\'' +
                ", resultPath3='" + resultPath3 + '\'' +
                ", type=" + type +
                ", treatmentCount=" + treatmentCount +
                ", resultPathTwo='" + resultPathTwo + '\'' +
                '}';
    }
}
