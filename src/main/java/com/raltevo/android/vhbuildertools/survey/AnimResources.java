/*
 * Integer identifiers of animation resources, one public static field per animation, for code that
 * refers to an animation by id rather than by name. The values are opaque ids that only make sense
 * to the resource lookup that resolves them.
 */
package com.raltevo.android.vhbuildertools.survey;

public final class AnimResources {
    /**
     * The fields are mutable statics rather than constants, so code that reads them at run time
     * sees whatever value was last assigned, not a value inlined at compile time.
     */
    public static int abc_fade_in = 2130771968;
    public static int abc_fade_out = 2130771969;
    public static int abc_grow_fade_in_from_bottom = 2130771970;
    public static int abc_popup_enter = 2130771971;
    public static int abc_popup_exit = 2130771972;
    public static int abc_shrink_fade_out_from_bottom = 2130771973;
    public static int abc_slide_in_bottom = 2130771974;
    public static int abc_slide_in_top = 2130771975;
    public static int abc_slide_out_bottom = 2130771976;
    public static int abc_slide_out_top = 2130771977;
    public static int abc_tooltip_enter = 2130771978;
    public static int abc_tooltip_exit = 2130771979;
    /**
     * Checkbox and radio-button transition animations, paired by direction: to checked or
     * unchecked for checkboxes, to on or off for radio buttons.
     */
    public static int btn_checkbox_to_checked_box_inner_merged_animation = 2130771984;
    public static int btn_checkbox_to_checked_box_outer_merged_animation = 2130771985;
    public static int btn_checkbox_to_checked_icon_null_animation = 2130771986;
    public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771987;
    public static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771988;
    public static int btn_checkbox_to_unchecked_icon_null_animation = 2130771989;
    public static int btn_radio_to_off_mtrl_dot_group_animation = 2130771990;
    public static int btn_radio_to_off_mtrl_ring_outer_animation = 2130771991;
    public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771992;
    public static int btn_radio_to_on_mtrl_dot_group_animation = 2130771993;
    public static int btn_radio_to_on_mtrl_ring_outer_animation = 2130771994;
    public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771995;
    /**
     * Background alpha, fade in and out, and directional slide animations under one shared prefix.
     */
    public static int medallia_background_alpha = 2130772011;
    public static int medallia_from_fade_in = 2130772012;
    public static int medallia_from_fade_out = 2130772013;
    public static int medallia_slide_from_down = 2130772014;
    public static int medallia_slide_from_left = 2130772015;
    public static int medallia_slide_from_right = 2130772016;
    public static int medallia_slide_from_up = 2130772017;
    public static int medallia_slide_to_down = 2130772018;
    public static int medallia_slide_to_left = 2130772019;
    public static int medallia_slide_to_right = 2130772020;
    public static int medallia_slide_up_down = 2130772021;
    public static int medallia_to_fade_in = 2130772022;
    public static int medallia_to_fade_out = 2130772023;

    /**
     * The private constructor stops instantiation, since the class only carries static fields.
     */
    private AnimResources() {
    }
}
