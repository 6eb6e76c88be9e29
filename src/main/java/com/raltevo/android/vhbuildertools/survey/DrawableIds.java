/*
 * Holds integer IDs for packaged drawables as public static fields, so code can refer to a
 * drawable by field name rather than by its raw number. The class carries only these values: it
 * cannot be instantiated and has no methods. The fields are not final, so any code can overwrite
 * an ID at runtime and every later reader sees the new value. Because they are not compile-time
 * constants, they also cannot serve as case labels in a switch.
 */
package com.raltevo.android.vhbuildertools.survey;

/**
 * Defines Values for Packaged Drawable Resources.
 */
public final class DrawableIds {

    /**
     * The private constructor blocks instantiation, since every member is static.
     */
    private DrawableIds() {
    }

    /**
     * The abc_ group; within this block the values rise in declaration order, from 0x7f08002e up
     * to 0x7f08007c.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 0x7f08002e;
    public static int abc_action_bar_item_background_material = 0x7f08002f;
    public static int abc_btn_borderless_material = 0x7f080030;
    public static int abc_btn_check_material = 0x7f080031;
    public static int abc_btn_check_material_anim = 0x7f080032;
    public static int abc_btn_check_to_on_mtrl_000 = 0x7f080033;
    public static int abc_btn_check_to_on_mtrl_015 = 0x7f080034;
    public static int abc_btn_colored_material = 0x7f080035;
    public static int abc_btn_default_mtrl_shape = 0x7f080036;
    public static int abc_btn_radio_material = 0x7f080037;
    public static int abc_btn_radio_material_anim = 0x7f080038;
    public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080039;
    public static int abc_btn_radio_to_on_mtrl_015 = 0x7f08003a;
    public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f08003b;
    public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f08003c;
    public static int abc_cab_background_internal_bg = 0x7f08003d;
    public static int abc_cab_background_top_material = 0x7f08003e;
    public static int abc_cab_background_top_mtrl_alpha = 0x7f08003f;
    public static int abc_control_background_material = 0x7f080040;
    public static int abc_dialog_material_background = 0x7f080041;
    public static int abc_edit_text_material = 0x7f080042;
    public static int abc_ic_ab_back_material = 0x7f080043;
    public static int abc_ic_arrow_drop_right_black_24dp = 0x7f080044;
    public static int abc_ic_clear_material = 0x7f080045;
    public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080046;
    public static int abc_ic_go_search_api_material = 0x7f080047;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080048;
    public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080049;
    public static int abc_ic_menu_overflow_material = 0x7f08004a;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08004b;
    public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f08004c;
    public static int abc_ic_menu_share_mtrl_alpha = 0x7f08004d;
    public static int abc_ic_search_api_material = 0x7f08004e;
    public static int abc_ic_voice_search_api_material = 0x7f08004f;
    public static int abc_item_background_holo_dark = 0x7f080050;
    public static int abc_item_background_holo_light = 0x7f080051;
    public static int abc_list_divider_material = 0x7f080052;
    public static int abc_list_divider_mtrl_alpha = 0x7f080053;
    public static int abc_list_focused_holo = 0x7f080054;
    public static int abc_list_longpressed_holo = 0x7f080055;
    public static int abc_list_pressed_holo_dark = 0x7f080056;
    public static int abc_list_pressed_holo_light = 0x7f080057;
    public static int abc_list_selector_background_transition_holo_dark = 0x7f080058;
    public static int abc_list_selector_background_transition_holo_light = 0x7f080059;
    public static int abc_list_selector_disabled_holo_dark = 0x7f08005a;
    public static int abc_list_selector_disabled_holo_light = 0x7f08005b;
    public static int abc_list_selector_holo_dark = 0x7f08005c;
    public static int abc_list_selector_holo_light = 0x7f08005d;
    public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f08005e;
    public static int abc_popup_background_mtrl_mult = 0x7f08005f;
    public static int abc_ratingbar_indicator_material = 0x7f080060;
    public static int abc_ratingbar_material = 0x7f080061;
    public static int abc_ratingbar_small_material = 0x7f080062;
    public static int abc_scrubber_control_off_mtrl_alpha = 0x7f080063;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080064;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080065;
    public static int abc_scrubber_primary_mtrl_alpha = 0x7f080066;
    public static int abc_scrubber_track_mtrl_alpha = 0x7f080067;
    public static int abc_seekbar_thumb_material = 0x7f080068;
    public static int abc_seekbar_tick_mark_material = 0x7f080069;
    public static int abc_seekbar_track_material = 0x7f08006a;
    public static int abc_spinner_mtrl_am_alpha = 0x7f08006b;
    public static int abc_spinner_textfield_background_material = 0x7f08006c;
    public static int abc_switch_thumb_material = 0x7f08006f;
    public static int abc_switch_track_mtrl_alpha = 0x7f080070;
    public static int abc_tab_indicator_material = 0x7f080071;
    public static int abc_tab_indicator_mtrl_alpha = 0x7f080072;
    public static int abc_text_cursor_material = 0x7f080073;
    public static int abc_textfield_activated_mtrl_alpha = 0x7f080077;
    public static int abc_textfield_default_mtrl_alpha = 0x7f080078;
    public static int abc_textfield_search_activated_mtrl_alpha = 0x7f080079;
    public static int abc_textfield_search_default_mtrl_alpha = 0x7f08007a;
    public static int abc_textfield_search_material = 0x7f08007b;
    public static int abc_vector_test = 0x7f08007c;

    /**
     * The btn_ group holds checkbox checked and unchecked states and radio on and off states, and
     * each state is paired with an entry whose name ends in _animation.
     */
    public static int btn_checkbox_checked_mtrl = 0x7f08009f;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800a0;
    public static int btn_checkbox_unchecked_mtrl = 0x7f0800a1;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800a2;
    public static int btn_radio_off_mtrl = 0x7f0800a7;
    public static int btn_radio_off_to_on_mtrl_animation = 0x7f0800a8;
    public static int btn_radio_on_mtrl = 0x7f0800a9;
    public static int btn_radio_on_to_off_mtrl_animation = 0x7f0800aa;

    /**
     * A single standalone entry, between the btn_ and md_ groups.
     */
    public static int ic_black = 0x7f08013f;

    /**
     * In the md_ group, declaration order does not follow numeric order: md_close_banner
     * (0x7f080219) comes after md_place_holder_image (0x7f08021e), and md_form_x_button
     * (0x7f08021b) follows it. Look up an ID by its name, never by its position in this list.
     */
    public static int md_dark_logo_power_by = 0x7f08021a;
    public static int md_logo_power_by = 0x7f08021c;
    public static int md_place_dark_holder_image = 0x7f08021d;
    public static int md_place_holder_image = 0x7f08021e;
    public static int md_close_banner = 0x7f080219;
    public static int md_form_x_button = 0x7f08021b;
    /**
     * The ambient shadow entries are named for levels z1 to z18 and numbered in text order of
     * those names, so z10 through z18 take 0x7f080207 to 0x7f08020f, z1 is 0x7f080210, and z9 is
     * last at 0x7f080218.
     */
    public static int md_ambient_shadow_z10_x2 = 0x7f080207;
    public static int md_ambient_shadow_z11_x2 = 0x7f080208;
    public static int md_ambient_shadow_z12_x2 = 0x7f080209;
    public static int md_ambient_shadow_z13_x2 = 0x7f08020a;
    public static int md_ambient_shadow_z14_x2 = 0x7f08020b;
    public static int md_ambient_shadow_z15_x2 = 0x7f08020c;
    public static int md_ambient_shadow_z16_x2 = 0x7f08020d;
    public static int md_ambient_shadow_z17_x2 = 0x7f08020e;
    public static int md_ambient_shadow_z18_x2 = 0x7f08020f;
    public static int md_ambient_shadow_z1_x2 = 0x7f080210;
    public static int md_ambient_shadow_z2_x2 = 0x7f080211;
    public static int md_ambient_shadow_z3_x2 = 0x7f080212;
    public static int md_ambient_shadow_z4_x2 = 0x7f080213;
    public static int md_ambient_shadow_z5_x2 = 0x7f080214;
    public static int md_ambient_shadow_z6_x2 = 0x7f080215;
    public static int md_ambient_shadow_z7_x2 = 0x7f080216;
    public static int md_ambient_shadow_z8_x2 = 0x7f080217;
    public static int md_ambient_shadow_z9_x2 = 0x7f080218;
    /**
     * The spot shadow entries use the same text order, from z10 at 0x7f08021f to z9 at 0x7f080230,
     * which gives eighteen entries that match the ambient set level for level.
     */
    public static int md_spot_shadow_z10_x2 = 0x7f08021f;
    public static int md_spot_shadow_z11_x2 = 0x7f080220;
    public static int md_spot_shadow_z12_x2 = 0x7f080221;
    public static int md_spot_shadow_z13_x2 = 0x7f080222;
    public static int md_spot_shadow_z14_x2 = 0x7f080223;
    public static int md_spot_shadow_z15_x2 = 0x7f080224;
    public static int md_spot_shadow_z16_x2 = 0x7f080225;
    public static int md_spot_shadow_z17_x2 = 0x7f080226;
    public static int md_spot_shadow_z18_x2 = 0x7f080227;
    public static int md_spot_shadow_z1_x2 = 0x7f080228;
    public static int md_spot_shadow_z2_x2 = 0x7f080229;
    public static int md_spot_shadow_z3_x2 = 0x7f08022a;
    public static int md_spot_shadow_z4_x2 = 0x7f08022b;
    public static int md_spot_shadow_z5_x2 = 0x7f08022c;
    public static int md_spot_shadow_z6_x2 = 0x7f08022d;
    public static int md_spot_shadow_z7_x2 = 0x7f08022e;
    public static int md_spot_shadow_z8_x2 = 0x7f08022f;
    public static int md_spot_shadow_z9_x2 = 0x7f080230;

    /**
     * A pair of shadow entries, one for the bottom and one for the top.
     */
    public static int medallia_bottom_shadow = 0x7f080231;
    public static int medallia_top_shadow = 0x7f080232;


    /**
     * Notification backgrounds and icon backgrounds; the bg entries come in low and normal
     * variants, each with a pressed form.
     */
    public static int notification_action_background = 0x7f080263;
    public static int notification_bg = 0x7f080264;
    public static int notification_bg_low = 0x7f080265;
    public static int notification_bg_low_normal = 0x7f080266;
    public static int notification_bg_low_pressed = 0x7f080267;
    public static int notification_bg_normal = 0x7f080268;
    public static int notification_bg_normal_pressed = 0x7f080269;
    public static int notification_icon_background = 0x7f08026a;
    public static int notification_template_icon_bg = 0x7f08026c;
    public static int notification_template_icon_low_bg = 0x7f08026d;
    public static int notification_tile_bg = 0x7f08026e;
    public static int notify_panel_notification_icon_bg = 0x7f08026f;

    /**
     * The tooltip frame, in dark and light variants.
     */
    public static int tooltip_frame_dark = 0x7f0802a4;
    public static int tooltip_frame_light = 0x7f0802a5;
}
