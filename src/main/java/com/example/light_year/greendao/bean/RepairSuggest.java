/*
 * Plain data holder for a repair suggestion: a nullable Long id, a path, an update time, an
 * integer type and a repair flag. Values pass through the constructors and setters unchecked. The
 * no-arg constructor leaves _id and path null, the numbers at zero and the flag false.
 */
package com.example.light_year.greendao.bean;

/**
 * 修复建议实体类
 */
public class RepairSuggest {
    private Long _id;
    private String path;
    private long updateTime;
    private int type;
    private boolean isNeedRepair;

    public RepairSuggest(Long _id, String path, long updateTime, int type, boolean isNeedRepair) {
        this._id = _id;
        this.path = path;
        this.updateTime = updateTime;
        this.type = type;
        this.isNeedRepair = isNeedRepair;
    }

    public RepairSuggest() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Accessors keep the Is prefix of the field, so the pair is getIsNeedRepair and
     * setIsNeedRepair rather than isNeedRepair.
     */
    public boolean getIsNeedRepair() {
        return this.isNeedRepair;
    }

    public void setIsNeedRepair(boolean isNeedRepair) {
        this.isNeedRepair = isNeedRepair;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

}
