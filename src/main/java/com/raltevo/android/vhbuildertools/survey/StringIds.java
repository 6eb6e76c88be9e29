/*
 * Static table of named int values, one public field per name, each set to the literal in its
 * declaration. Names run in alphabetical order and values rise with them, with gaps between some
 * neighbours. A private constructor keeps the class from being instantiated.
 */
package com.raltevo.android.vhbuildertools.survey;

public final class StringIds {
    /**
     * Fields are static but not final, so they are not constant expressions. They can't serve as
     * switch case labels or annotation values, and any code can reassign one, with later reads
     * seeing the new value.
     */
    public static int abc_action_bar_home_description = 2131951623;
    public static int abc_action_bar_up_description = 2131951624;
    public static int abc_action_menu_overflow_description = 2131951625;
    public static int abc_action_mode_done = 2131951626;
    public static int abc_activity_chooser_view_see_all = 2131951627;
    public static int abc_activitychooserview_choose_application = 2131951628;
    public static int abc_capital_off = 2131951629;
    public static int abc_capital_on = 2131951630;
    public static int abc_menu_alt_shortcut_label = 2131951631;
    public static int abc_menu_ctrl_shortcut_label = 2131951632;
    public static int abc_menu_delete_shortcut_label = 2131951633;
    public static int abc_menu_enter_shortcut_label = 2131951634;
    public static int abc_menu_function_shortcut_label = 2131951635;
    public static int abc_menu_meta_shortcut_label = 2131951636;
    public static int abc_menu_shift_shortcut_label = 2131951637;
    public static int abc_menu_space_shortcut_label = 2131951638;
    public static int abc_menu_sym_shortcut_label = 2131951639;
    public static int abc_prepend_shortcut_label = 2131951640;
    public static int abc_search_hint = 2131951641;
    public static int abc_searchview_description_clear = 2131951642;
    public static int abc_searchview_description_query = 2131951643;
    public static int abc_searchview_description_search = 2131951644;
    public static int abc_searchview_description_submit = 2131951645;
    public static int abc_searchview_description_voice = 2131951646;
    public static int abc_shareactionprovider_share_with = 2131951647;
    public static int abc_shareactionprovider_share_with_application = 2131951648;
    /**
     * The run ending here has no gaps: each abc_ field is one more than the previous, from
     * 2131951623 through 2131951649.
     */
    public static int abc_toolbar_collapse_description = 2131951649;
    /**
     * Values jump here from 2131951649 to 2131951718, so the values are not a dense sequence, and
     * one field's value must not be computed by offsetting another's.
     */
    public static int alert_app_rating_default_message = 2131951718;
    public static int alert_app_rating_default_title = 2131951719;
    public static int alert_form_default_message = 2131951720;
    public static int alert_form_default_title = 2131951721;
    public static int androidx_startup = 2131951728;
    public static int app_name = 2131951736;
    public static int back = 2131951757;
    public static int cancel = 2131951789;
    public static int channel_desc = 2131951815;
    public static int channel_name = 2131951816;
    public static int close = 2131951834;
    public static int common_google_play_services_unknown_issue = 2131951853;
    public static int delete = 2131951927;
    public static int delete_capture_media_title = 2131951929;
    /**
     * Another gap, from 2131951929 to 2131952105; the ascending order still holds across it.
     */
    public static int feedback_invitation = 2131952105;
    public static int got_it = 2131952143;
    public static int image_alt_text = 2131952157;
    public static int medallia_app_name = 2131952241;
    /**
     * This is a separate field from the one above despite the near-identical name, with a value
     * one higher. Callers must use the exact name they need.
     */
    public static int medallida_app_name = 2131952242;
    public static int permission_deny_body = 2131952535;
    public static int permission_deny_title = 2131952536;
    public static int power_by_image_alt_text = 2131952547;
    public static int powered_by_logo = 2131952548;
    public static int progress_dialog_body = 2131952570;
    public static int progress_dialog_title = 2131952571;
    public static int provide_feedback = 2131952581;
    public static int record_limitation_body = 2131952599;
    public static int record_limitation_title = 2131952600;
    public static int replace = 2131952605;
    public static int replace_capture_media_body = 2131952606;
    public static int replace_capture_media_title = 2131952607;
    public static int sdk_min_version = 2131952670;
    public static int sdk_target_version = 2131952671;
    public static int search_menu_title = 2131952674;
    public static int status_bar_notification_info_overflow = 2131952746;
    public static int thank_you_prompt_subtitle_mock_text = 2131952816;
    public static int thank_you_prompt_title = 2131952817;
    public static int upload_cancel = 2131952863;
    public static int upload_media_file = 2131952864;
    public static int wifi_warning_capture_media_body = 2131952892;
    /**
     * Last and largest value in the table.
     */
    public static int wifi_warning_capture_media_title = 2131952893;

    /**
     * Private and empty, so the class only holds static fields and no instance can be created
     * outside it.
     */
    private StringIds() {

    }
}
