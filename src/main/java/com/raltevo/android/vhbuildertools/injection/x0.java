/*
 * Republishes the app's data-binding layout ids as constants of this package, each set straight
 * from the R.layout field of the same name, so x0.name and R.layout.name always hold the same id.
 * The class has no state beyond these constants and no methods, and code reads the fields
 * directly. Renaming or removing a layout resource breaks the build at its line here, because the
 * R.layout field it copies then no longer exists. Any change to the layout resources therefore
 * needs a matching edit to this list.
 */
package com.raltevo.android.vhbuildertools.injection;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Layout ids of the data-binding layouts the code reads as {@code x0.name}: each is the resource of the same name in
 * the app's R.
 */
public final class x0 {
    /**
     * The constants are kept in ASCII order of their names, where an underscore sorts before a
     * letter, so bottom_sheet_delivery_info comes before bottomsheet_containter. A new layout's
     * line goes where its name falls in that order, and its name must match the resource's
     * exactly, spelling included. The first five are the activity_ layouts.
     */
    public static final int activity_address = R.layout.activity_address;
    public static final int activity_checkout = R.layout.activity_checkout;
    public static final int activity_main = R.layout.activity_main;
    public static final int activity_native_make_apayment = R.layout.activity_native_make_apayment;
    public static final int activity_splash = R.layout.activity_splash;
    /**
     * The bottom-sheet layouts use two spellings of the prefix, bottom_sheet_ and bottomsheet_,
     * and each constant copies its own resource. Keep both spellings as written, since each name
     * has to match its R.layout field.
     */
    public static final int bottom_sheet_delivery_info = R.layout.bottom_sheet_delivery_info;
    public static final int bottomsheet_containter = R.layout.bottomsheet_containter;
    public static final int bottomsheet_full_single_review = R.layout.bottomsheet_full_single_review;
    public static final int bottomsheet_in_compose_no_nested_scroll_view = R.layout.bottomsheet_in_compose_no_nested_scroll_view;
    public static final int bottomsheet_review_sort = R.layout.bottomsheet_review_sort;
    /**
     * empty_bag has no shared prefix and sits between the bottom sheets and the fragment_ group
     * only because of where its name sorts.
     */
    public static final int empty_bag = R.layout.empty_bag;
    /**
     * The fragment_ layouts follow, one constant per fragment layout resource, each named exactly
     * as in R.layout.
     */
    public static final int fragment_account = R.layout.fragment_account;
    public static final int fragment_address_change = R.layout.fragment_address_change;
    public static final int fragment_address_manual_dialog = R.layout.fragment_address_manual_dialog;
    public static final int fragment_address_new_or_edit = R.layout.fragment_address_new_or_edit;
    public static final int fragment_bag = R.layout.fragment_bag;
    public static final int fragment_be_inspired = R.layout.fragment_be_inspired;
    public static final int fragment_checkout_delivery = R.layout.fragment_checkout_delivery;
    public static final int fragment_checkout_order_confirmation = R.layout.fragment_checkout_order_confirmation;
    public static final int fragment_checkout_payment = R.layout.fragment_checkout_payment;
    public static final int fragment_close_account = R.layout.fragment_close_account;
    public static final int fragment_delivery_pdp = R.layout.fragment_delivery_pdp;
    public static final int fragment_free_format_page = R.layout.fragment_free_format_page;
    public static final int fragment_home = R.layout.fragment_home;
    public static final int fragment_homefeed = R.layout.fragment_homefeed;
    public static final int fragment_influencer = R.layout.fragment_influencer;
    public static final int fragment_inner_level_categories = R.layout.fragment_inner_level_categories;
    public static final int fragment_loyalty = R.layout.fragment_loyalty;
    public static final int fragment_loyalty_faq = R.layout.fragment_loyalty_faq;
    public static final int fragment_loyalty_sign_in = R.layout.fragment_loyalty_sign_in;
    public static final int fragment_main = R.layout.fragment_main;
    public static final int fragment_make_a_payment_choose_amount = R.layout.fragment_make_a_payment_choose_amount;
    public static final int fragment_make_a_payment_payment_method = R.layout.fragment_make_a_payment_payment_method;
    public static final int fragment_make_a_payment_successful = R.layout.fragment_make_a_payment_successful;
    public static final int fragment_other_amount = R.layout.fragment_other_amount;
    public static final int fragment_product_details_page = R.layout.fragment_product_details_page;
    public static final int fragment_product_list_page = R.layout.fragment_product_list_page;
    public static final int fragment_product_search = R.layout.fragment_product_search;
    public static final int fragment_read_all_reviews = R.layout.fragment_read_all_reviews;
    public static final int fragment_shop_page = R.layout.fragment_shop_page;
    /**
     * The include_ layouts follow, and within this group the order also follows the names, so
     * related entries such as the include_payment_credit ones sit next to each other.
     */
    public static final int include_address_auto_match = R.layout.include_address_auto_match;
    public static final int include_address_confirmed_box = R.layout.include_address_confirmed_box;
    public static final int include_address_manual_input = R.layout.include_address_manual_input;
    public static final int include_checkout_delivery_method = R.layout.include_checkout_delivery_method;
    public static final int include_checkout_input_box = R.layout.include_checkout_input_box;
    public static final int include_checkout_input_box_cvv = R.layout.include_checkout_input_box_cvv;
    public static final int include_checkout_input_box_shorter = R.layout.include_checkout_input_box_shorter;
    public static final int include_checkout_payment_method = R.layout.include_checkout_payment_method;
    public static final int include_current_balance_info = R.layout.include_current_balance_info;
    public static final int include_delivery_cc_map_details = R.layout.include_delivery_cc_map_details;
    public static final int include_delivery_cc_top = R.layout.include_delivery_cc_top;
    public static final int include_delivery_click_and_collect = R.layout.include_delivery_click_and_collect;
    public static final int include_delivery_next_day_cc = R.layout.include_delivery_next_day_cc;
    public static final int include_delivery_options = R.layout.include_delivery_options;
    public static final int include_error_box = R.layout.include_error_box;
    public static final int include_filter_options_view = R.layout.include_filter_options_view;
    public static final int include_info_box = R.layout.include_info_box;
    public static final int include_layout_gpay_checkbox = R.layout.include_layout_gpay_checkbox;
    public static final int include_layout_pay_by_card_checkbox = R.layout.include_layout_pay_by_card_checkbox;
    public static final int include_make_a_payment_amount = R.layout.include_make_a_payment_amount;
    public static final int include_make_a_payment_balance = R.layout.include_make_a_payment_balance;
    public static final int include_make_a_payment_pay_button = R.layout.include_make_a_payment_pay_button;
    public static final int include_minimum_payment_info = R.layout.include_minimum_payment_info;
    public static final int include_payment_billing_address_new = R.layout.include_payment_billing_address_new;
    public static final int include_payment_billing_address_saved = R.layout.include_payment_billing_address_saved;
    public static final int include_payment_card = R.layout.include_payment_card;
    public static final int include_payment_card_details = R.layout.include_payment_card_details;
    public static final int include_payment_credit = R.layout.include_payment_credit;
    public static final int include_payment_credit_arrears = R.layout.include_payment_credit_arrears;
    public static final int include_payment_credit_arrears_content = R.layout.include_payment_credit_arrears_content;
    public static final int include_payment_credit_exist_full = R.layout.include_payment_credit_exist_full;
    public static final int include_payment_credit_exist_part = R.layout.include_payment_credit_exist_part;
    public static final int include_payment_credit_new = R.layout.include_payment_credit_new;
    public static final int include_payment_new_card = R.layout.include_payment_new_card;
    public static final int include_pdp_bottom_options = R.layout.include_pdp_bottom_options;
    public static final int include_phone_call = R.layout.include_phone_call;
    public static final int include_promo_applied = R.layout.include_promo_applied;
    public static final int include_review_image_recycler = R.layout.include_review_image_recycler;
    public static final int include_see_all_filter = R.layout.include_see_all_filter;
    /**
     * The item_ layouts follow, in the same name order.
     */
    public static final int item_close_account_guidance = R.layout.item_close_account_guidance;
    public static final int item_close_account_outstanding_credit = R.layout.item_close_account_outstanding_credit;
    public static final int item_close_account_text = R.layout.item_close_account_text;
    public static final int item_continue_to_payment = R.layout.item_continue_to_payment;
    public static final int item_delivery_promotion_slot = R.layout.item_delivery_promotion_slot;
    public static final int item_floating_address_bar = R.layout.item_floating_address_bar;
    public static final int item_make_a_payment_choose_amount_continue = R.layout.item_make_a_payment_choose_amount_continue;
    public static final int item_promo_banner = R.layout.item_promo_banner;
    public static final int item_read_reviews = R.layout.item_read_reviews;
    public static final int item_reviews_stars_percentage_child = R.layout.item_reviews_stars_percentage_child;
    public static final int item_reviews_stars_percentage_parent = R.layout.item_reviews_stars_percentage_parent;
    public static final int item_split_bag_header = R.layout.item_split_bag_header;
    /**
     * The last few constants share no prefix and sit where their names fall in the order, so
     * pay_with_google_pay_plain_button comes before pay_with_googlepay_button.
     */
    public static final int new_reviews_bottom_sheet = R.layout.new_reviews_bottom_sheet;
    public static final int pay_with_google_pay_plain_button = R.layout.pay_with_google_pay_plain_button;
    public static final int pay_with_googlepay_button = R.layout.pay_with_googlepay_button;
    public static final int view_loading = R.layout.view_loading;
    public static final int write_review_bottom_sheet = R.layout.write_review_bottom_sheet;

    /**
     * The private constructor stops any code outside the class from making an x0, so every use
     * goes through the static fields.
     */
    private x0() {
    }
}
