/*
 * Runnable that, when run, calls c(BannerAction.REMOVE_BANNER) on the held g instance, but only
 * while that instance's w0 flag is false.
 */
package com.raltevo.android.vhbuildertools.survey;

import com.medallia.digital.mobilesdk.g;

public final class BannerRemover implements Runnable {
    public final g target;

    public BannerRemover(g bannerView) {
        this.target = bannerView;
    }

    @Override
    public final void run() {
        if (!target.w0) {
            target.c(BannerAction.REMOVE_BANNER);
        }
    }
}
