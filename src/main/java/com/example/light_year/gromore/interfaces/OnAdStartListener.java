/*
 * Callback run when an ad starts; AdVideoManager.showAd can take it.
 */
package com.example.light_year.gromore.interfaces;

public interface OnAdStartListener {

    void onAdStart();

}
