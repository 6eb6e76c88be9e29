/*
 * Gives Java code short names for the app's drawable resources, one static int field per drawable,
 * each copied from the matching R.drawable entry. Nothing here loads a drawable; callers pass the
 * id to Android's resource or view APIs.
 */
package com.raltevo.android.vhbuildertools.injection;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Drawable ids the code reads as {@code DrawableRes.name}: each is the resource of the same name in
 * the app's R.
 */
public final class DrawableRes {
    /**
     * The disabled and normal blue rounded buttons are two separate ids. Code that changes a
     * button's state has to swap between this id and btn_blue_rounded itself, because nothing in
     * this class links them.
     */
    public static final int btn_blue_disabled_rounded = R.drawable.btn_blue_disabled_rounded;
    public static final int btn_blue_rounded = R.drawable.btn_blue_rounded;
    public static final int ic_action_back = R.drawable.ic_action_back;
    /**
     * Muted and on are separate ids, so a toggle chooses one of the two for each state.
     */
    public static final int ic_audio_muted = R.drawable.ic_audio_muted;
    public static final int ic_audio_on = R.drawable.ic_audio_on;
    public static final int ic_black_chevron = R.drawable.ic_black_chevron;
    public static final int ic_clock_24dp = R.drawable.ic_clock_24dp;
    public static final int ic_close_black = R.drawable.ic_close_black;
    public static final int ic_cross_circle_black = R.drawable.ic_cross_circle_black;
    public static final int ic_error_image_not_found = R.drawable.ic_error_image_not_found;
    public static final int ic_fast_delivery_grey = R.drawable.ic_fast_delivery_grey;
    /**
     * The solid and solid-filled hearts are distinct ids, and the filled one is the next line.
     */
    public static final int ic_heart_solid = R.drawable.ic_heart_solid;
    public static final int ic_heart_solid_filled = R.drawable.ic_heart_solid_filled;
    /**
     * This holds the same R id as DrawableResources.ic_info_circle, so either holder reaches the
     * same drawable.
     */
    public static final int ic_info_circle = R.drawable.ic_info_circle;
    public static final int ic_minus_black = R.drawable.ic_minus_black;
    /**
     * There are four payment-mark ids, one for each name, copied from R like every other field
     * here.
     */
    public static final int ic_payment_google_mark = R.drawable.ic_payment_google_mark;
    public static final int ic_payment_maestro_light = R.drawable.ic_payment_maestro_light;
    public static final int ic_payment_mastercard_light = R.drawable.ic_payment_mastercard_light;
    public static final int ic_payment_visa_light = R.drawable.ic_payment_visa_light;
    public static final int ic_plus_black = R.drawable.ic_plus_black;
    public static final int ic_promote_click_and_collect = R.drawable.ic_promote_click_and_collect;
    public static final int ic_promote_delivery = R.drawable.ic_promote_delivery;
    public static final int ic_search = R.drawable.ic_search;
    /**
     * This holds the same R entry as DrawableResources.ic_signal_cellular_connected_no_internet,
     * so the two fields are interchangeable.
     */
    public static final int ic_signal_cellular_connected_no_internet = R.drawable.ic_signal_cellular_connected_no_internet;
    public static final int ic_single_star_background = R.drawable.ic_single_star_background;
    public static final int ic_single_star_filled = R.drawable.ic_single_star_filled;
    public static final int ic_tick = R.drawable.ic_tick;
    public static final int ic_unlimited_credit_placeholder = R.drawable.ic_unlimited_credit_placeholder;
    public static final int ic_unlimited_savings = R.drawable.ic_unlimited_savings;
    /**
     * There are four info-box backgrounds: alert, blue, green and warning. Each is its own id, and
     * a caller picks one of them.
     */
    public static final int info_box_background_alert = R.drawable.info_box_background_alert;
    public static final int info_box_background_blue = R.drawable.info_box_background_blue;
    public static final int info_box_background_green = R.drawable.info_box_background_green;
    public static final int info_box_background_warning = R.drawable.info_box_background_warning;
    public static final int main_logo = R.drawable.main_logo;
    public static final int pause_button = R.drawable.pause_button;
    public static final int play_button = R.drawable.play_button;
    public static final int red_error_rounded_background = R.drawable.red_error_rounded_background;
    public static final int round_button_selector = R.drawable.round_button_selector;
    public static final int round_button_selector_error = R.drawable.round_button_selector_error;
    /**
     * The star-rating drawables come in clip, outline, filled and spaced forms, and each is a
     * separate id.
     */
    public static final int star_rating_black_clip_background = R.drawable.star_rating_black_clip_background;
    public static final int star_rating_black_clip_background_with_spacing = R.drawable.star_rating_black_clip_background_with_spacing;
    public static final int star_rating_black_outline_with_spacing = R.drawable.star_rating_black_outline_with_spacing;
    public static final int star_rating_circle = R.drawable.star_rating_circle;
    public static final int star_rating_clip_background = R.drawable.star_rating_clip_background;
    public static final int star_rating_grey_filled = R.drawable.star_rating_grey_filled;
    public static final int star_rating_grey_filled_with_spacing = R.drawable.star_rating_grey_filled_with_spacing;
    /**
     * This field and the next keep the start_rating_ prefix of their R entries, so a search for
     * star_rating_ misses both.
     */
    public static final int start_rating_black_outline = R.drawable.start_rating_black_outline;
    public static final int start_rating_outline = R.drawable.start_rating_outline;
    public static final int white_rounded_background = R.drawable.white_rounded_background;

    /**
     * The constructor is private, so the class only holds static ids and is never instantiated
     * from outside.
     */
    private DrawableRes() {
    }
}
