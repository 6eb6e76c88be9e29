/*
 * Holds integer identifiers as static fields, one per layout name, so code can refer to a layout
 * by name instead of by number. The fields are not final, so any code can reassign them, and
 * readers then see the last stored value; nothing here checks that the values stay distinct.
 */
package com.raltevo.android.vhbuildertools.survey;

public final class LayoutIds {
    /**
     * The abc_ entries are consecutive, from 2131558400 through 2131558427, so each equals
     * 2131558400 plus its position in this run; abc_tooltip at position 27 gives 2131558427.
     */
    public static int abc_action_bar_title_item = 2131558400;
    public static int abc_action_bar_up_container = 2131558401;
    public static int abc_action_menu_item_layout = 2131558402;
    public static int abc_action_menu_layout = 2131558403;
    public static int abc_action_mode_bar = 2131558404;
    public static int abc_action_mode_close_item_material = 2131558405;
    public static int abc_activity_chooser_view = 2131558406;
    public static int abc_activity_chooser_view_list_item = 2131558407;
    public static int abc_alert_dialog_button_bar_material = 2131558408;
    public static int abc_alert_dialog_material = 2131558409;
    public static int abc_alert_dialog_title_material = 2131558410;
    public static int abc_cascading_menu_item_layout = 2131558411;
    public static int abc_dialog_title_material = 2131558412;
    public static int abc_expanded_menu_layout = 2131558413;
    public static int abc_list_menu_item_checkbox = 2131558414;
    public static int abc_list_menu_item_icon = 2131558415;
    public static int abc_list_menu_item_layout = 2131558416;
    public static int abc_list_menu_item_radio = 2131558417;
    public static int abc_popup_menu_header_item_layout = 2131558418;
    public static int abc_popup_menu_item_layout = 2131558419;
    public static int abc_screen_content_include = 2131558420;
    public static int abc_screen_simple = 2131558421;
    public static int abc_screen_simple_overlay_action_mode = 2131558422;
    public static int abc_screen_toolbar = 2131558423;
    public static int abc_search_dropdown_item_icons_2line = 2131558424;
    public static int abc_search_view = 2131558425;
    public static int abc_select_dialog_material = 2131558426;
    public static int abc_tooltip = 2131558427;
    /**
     * After the abc_ run, the values jump in gaps, such as from 2131558427 to 2131558478 here, so
     * ids are not contiguous across the class and cannot be computed from a base value.
     */
    public static int custom_dialog = 2131558478;
    public static int medallia_activity_full_form = 2131558746;
    public static int medallia_activity_modal_form = 2131558747;
    public static int medallia_thank_you_promt_dialog = 2131558748;
    public static int notification_action = 2131558784;
    public static int notification_action_tombstone = 2131558785;
    public static int notification_template_custom_big = 2131558793;
    public static int notification_template_icon_group = 2131558794;
    public static int notification_template_part_chronometer = 2131558798;
    public static int notification_template_part_time = 2131558799;
    public static int select_dialog_item_material = 2131558806;
    public static int select_dialog_multichoice_material = 2131558807;
    public static int select_dialog_singlechoice_material = 2131558808;
    public static int support_simple_spinner_dropdown_item = 2131558812;
    public static int view_banner = 2131558823;
    public static int view_base_banner = 2131558824;

    /**
     * Private, so other classes cannot create an instance of this holder of constants.
     */
    private LayoutIds() {
    }
}
