/*
 * Single-method callback that a caller runs for a confirm action.
 */
package com.example.light_year.interfaces.common;

public interface OnConfirmListener {

    void onConfirm();

}
