/*
 * Callback run when an ad closes; isReward reports the reward outcome.
 */
package com.example.light_year.gromore.interfaces;

public interface OnAdCloseListener {

    void onAdClose(boolean isReward);

}
