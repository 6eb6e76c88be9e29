/*
 * A plain holder for an x and y offset plus two TranslateAnimation objects, with no behaviour of
 * its own.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.view.animation.TranslateAnimation;

public final class SlideAnimation {

    //region Properties

    public int offsetX;
    public int offsetY;
    public TranslateAnimation inAnimation;
    public TranslateAnimation outAnimation;

    //endregion
}
