/*
 * Background loop that sleeps one second, posts a message with what = 1 to the dialog's
 * timeHandler, and returns after the first post made once isEndCountdown is set; any exception is
 * printed and the loop continues.
 */
package com.example.light_year.view.widget.dialog;

import android.os.Message;

class CountdownRunnable implements Runnable {
    private final SubscriptionDialog dialog;

    CountdownRunnable(SubscriptionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        while (true) {
            try {
                Thread.sleep(1000);
                Message msg = Message.obtain();
                msg.what = 1;
                dialog.timeHandler.sendMessage(msg);
                if (this.dialog.isEndCountdown) {
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
