/*
 * Holds eight static int ids under animation names; the fields are not final, so any code can
 * reassign them, and the private constructor blocks instantiation.
 */
package com.raltevo.android.vhbuildertools.injection;

public final class AnimResourceIds {
    public static int anim_gallery_close_in = 2130771980;
    public static int anim_gallery_close_out = 2130771981;
    public static int anim_gallery_open_in = 2130771982;
    public static int anim_gallery_open_out = 2130771983;
    public static int slide_in_from_left = 2130772031;
    public static int slide_in_from_right = 2130772032;
    public static int slide_out_to_left = 2130772033;
    public static int slide_out_to_right = 2130772034;

    private AnimResourceIds() {
    }
}
