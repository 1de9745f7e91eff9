/*
 * String constants whose values spell their own names, for use as keys. Members of an interface
 * are implicitly public, static and final, so code reads them as SpKey.lotteryCount with no
 * instance. Changing a value makes it a different key from the one used before.
 */
package com.example.light_year.constans;

public interface SpKey {
    String restProcessPhotoCount = "restProcessPhotoCount";
    String lotteryCount = "lotteryCount";
    String lottery3dCartoonCount = "lottery3dCartoonCount";
    String lotteryPhotoMovesCount = "lotteryPhotoMovesCount";
    String restSeeAdVideoCount = "restSeeAdVideoCount";
    String taskAdTotalCount = "taskAdTotalCount";
    String taskAdUseCount = "taskAdUseCount";
    String ACTION = "ACTION";
    String isProcessActive = "isProcessActive";
    String aid = "aid";
    String advertiserId = "advertiserId";
    String isShowedManualRepairDialog = "isShowedManualRepairDialog";
    String isTabShopHintShowed = "isTabShopHintShowed";
    String lotteryData = "lotteryData";
    String isShowedScanTips = "isShowedScanTips";
    String isShowedSelectPhotoTips = "isShowedSelectPhotoTips";
    String isShowedDailyTaskGuide = "isShowedDailyTaskGuide";
    String isShowedDailyTask = "isShowedDailyTask";
}
