/*
 * Static table of named int ids. The fields are public and not final, so any code can reassign
 * them and every reader sees the latest value. Because they are not compile-time constants, they
 * can't serve as switch case labels. The private constructor blocks instances.
 */
package com.raltevo.android.vhbuildertools.screens2;

public final class DrawableIds {

    public static int ic_magnifying_glass = 2131231126;

    public static int ic_close = 2131231067;

    public static int ic_sort = 2131231177;

    public static int ic_filter = 2131231100;

    public static int ic_arrow_left_imagegallery = 2131231025;

    public static int ic_arrow_right_imagegallery = 2131231028;

    public static int ic_arrow_left_disabled = 2131231024;

    public static int ic_arrow_right_disabled = 2131231027;

    public static int ic_click_and_collect = 2131231059;

    public static int ic_promote_delivery = 2131231161;

    public static int ic_copy_code = 2131231073;

    public static int star_rating_full = 2131231388;

    public static int star_rating_empty = 2131231387;

    public static int ic_add_to_wishlist = 2131231021;

    public static int ic_search = 2131231167;

    public static int ic_bag = 2131231032;

    public static int icon_like_black = 2131231206;

    public static int ic_share = 2131231170;

    private DrawableIds() {
    }
}
