/*
 * Static pass-throughs for filling in a ViewStructure before it is reported to a content capture
 * session, and each method forwards its arguments unchanged.
 */
package com.raltevo.android.vhbuildertools.contentcapture2;

import android.view.ViewStructure;

public final class ViewStructureCompat {
    private ViewStructureCompat() {
    }

    public static void setClassName(ViewStructure viewStructure, String str) {
        viewStructure.setClassName(str);
    }

    public static void setContentDescription(ViewStructure viewStructure, CharSequence charSequence) {
        viewStructure.setContentDescription(charSequence);
    }

    /**
     * left and top place the node relative to its parent, scrollX and scrollY give its scroll
     * offset, and width and height give its size, all in pixels.
     */
    public static void setDimens(ViewStructure viewStructure, int left, int top, int scrollX, int scrollY, int width, int height) {
        viewStructure.setDimens(left, top, scrollX, scrollY, width, height);
    }

    public static void setText(ViewStructure viewStructure, CharSequence charSequence) {
        viewStructure.setText(charSequence);
    }

    /**
     * size is the text size, fgColor and bgColor are ARGB color ints, and style is a bit set of
     * text style flags.
     */
    public static void setTextStyle(ViewStructure viewStructure, float size, int fgColor, int bgColor, int style) {
        viewStructure.setTextStyle(size, fgColor, bgColor, style);
    }
}
