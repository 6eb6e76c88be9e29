/*
 * Runs a looping dots animation on a TextView, sharing its counter and handler through
 * DotsAnimator's static fields.
 */
package com.raltevo.android.vhbuildertools.cart;

import android.widget.TextView;

public final class DotsAnimationRunnable implements Runnable {

    public final String baseText;

    public final TextView textView;

    public DotsAnimationRunnable(TextView textView, String baseText) {
        this.textView = textView;
        this.baseText = baseText;
    }

    @Override // java.lang.Runnable
    public void run() {
        LogoutManager logoutManager = DotsAnimator.companion;
        logoutManager.getClass();
        DotsAnimator.dotCount++;
        logoutManager.getClass();
        int count = DotsAnimator.dotCount;
        String text = this.baseText;
        TextView textView = this.textView;
        // The shared count goes 1, 2, 3, giving three dots, then two, then one and a reset to 0;
        // any other count leaves the text as it is.
        if (count != 1) {
            if (count != 2) {
                if (count == 3) {
                    textView.setText(text + ".");
                    logoutManager.getClass();
                    DotsAnimator.dotCount = 0;
                }
            } else {
                textView.setText(text + "..");
            }
        } else {
            textView.setText(text + "...");
        }
        logoutManager.getClass();
        // Re-posts itself 500 ms later on every run, whatever the count.
        DotsAnimator.handler.postDelayed(this, 500L);
    }
}
