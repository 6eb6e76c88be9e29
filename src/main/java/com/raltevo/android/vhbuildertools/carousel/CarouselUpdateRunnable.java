/*
 * Runnable bound to one ConstraintLayout Carousel; when run, it calls setProgress(0.0f) on that
 * carousel's D0 member and then reads its C0 value.
 */
package com.raltevo.android.vhbuildertools.carousel;

import androidx.constraintlayout.helper.widget.Carousel;

public final class CarouselUpdateRunnable implements Runnable {
    public final Carousel carousel;

    public CarouselUpdateRunnable(Carousel carousel) {
        this.carousel = carousel;
    }

    @Override
    public final void run() {
        Carousel carousel = this.carousel;
        carousel.D0.setProgress(0.0f);
        carousel.getClass();
        carousel.getClass();
        int i = carousel.C0;
        throw null;
    }
}
