package com.raltevo.android.vhbuildertools.cart;

import android.os.Handler;

public final class DotsAnimator {

    public static final LogoutManager companion = new LogoutManager(null);
    public static int dotCount;

    /**
     * new Handler() binds to the looper of whichever thread first initialises this class.
     */
    public static final Handler handler = new Handler();
    public static Runnable animationRunnable;

    /** Shows {@code text} on {@code textView} with the animated dots ({@link LogoutManager.Companion#setText}). */
    public static void showLoading(android.widget.TextView textView, String text) {
        LogoutManager.Companion.setText(textView, text);
    }

    /** Stops the dots animation ({@link LogoutManager.Companion#performLogout}). */
    public static void hideLoading() {
        LogoutManager.Companion.performLogout();
    }
}
