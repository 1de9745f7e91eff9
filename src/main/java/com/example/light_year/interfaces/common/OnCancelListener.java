/*
 * Single-method callback that a caller runs for a cancel action.
 */
package com.example.light_year.interfaces.common;

public interface OnCancelListener {

    void onCancel();

}
