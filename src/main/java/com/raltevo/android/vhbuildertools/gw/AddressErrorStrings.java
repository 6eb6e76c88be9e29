/*
 * Gathers string resource ids for address entry, the credit application steps, document loading
 * and download, the login dialog and the credit limit and APR results under one holder. Each field
 * only mirrors an id from the app's generated R.string. Callers read each id by its field name, so
 * a field must keep exactly the name of its resource. Adding a resource that callers reach this
 * way needs a matching field here. Resource ids are assigned when resources are built, so read
 * them at run time rather than storing their values anywhere persistent.
 */
package com.raltevo.android.vhbuildertools.gw;

import uk.co.ralvavio.nbrownapp.R;

/**
 * String resource ids the code reads as {@code AddressErrorStrings.name}: each is the resource of the same name in
 * the app's R.
 */
public final class AddressErrorStrings {
    /**
     * Fields follow ASCII name order, so the postcode error for a manual address sits further down
     * as manual_address_error_postcode rather than beside these three field errors.
     */
    public static final int address_error_house_or_flat = R.string.address_error_house_or_flat;
    public static final int address_error_street = R.string.address_error_street;
    public static final int address_error_town_or_city = R.string.address_error_town_or_city;
    public static final int address_line_2 = R.string.address_line_2;
    public static final int application_step_x_of_3 = R.string.application_step_x_of_3;
    public static final int change = R.string.change;
    /**
     * The step-2 radio options come as numbered pairs, with a title and a description for option 1
     * and for option 2, and the two ids of each pair are read together.
     */
    public static final int credit_application_step_2_radio_button_1_desc = R.string.credit_application_step_2_radio_button_1_desc;
    public static final int credit_application_step_2_radio_button_1_title = R.string.credit_application_step_2_radio_button_1_title;
    public static final int credit_application_step_2_radio_button_2_desc = R.string.credit_application_step_2_radio_button_2_desc;
    public static final int credit_application_step_2_radio_button_2_title = R.string.credit_application_step_2_radio_button_2_title;
    public static final int credit_checks_and_your_information = R.string.credit_checks_and_your_information;
    public static final int credit_error_title = R.string.credit_error_title;
    /**
     * These step-1 texts cover a failed address change: one offers manual entry and has its own
     * description, and the other gives only a description for trying again.
     */
    public static final int credit_step_1_change_address_error_enter_manually = R.string.credit_step_1_change_address_error_enter_manually;
    public static final int credit_step_1_change_address_error_enter_manually_desc = R.string.credit_step_1_change_address_error_enter_manually_desc;
    public static final int credit_step_1_change_address_error_try_again_desc = R.string.credit_step_1_change_address_error_try_again_desc;
    public static final int credit_step_1_info_desc = R.string.credit_step_1_info_desc;
    public static final int credit_step_2_error_desc = R.string.credit_step_2_error_desc;
    public static final int date_of_birth_helpline_number = R.string.date_of_birth_helpline_number;
    public static final int dismiss = R.string.dismiss;
    public static final int download_pdf = R.string.download_pdf;
    public static final int enter_full_name = R.string.enter_full_name;
    /**
     * The two document-loading errors differ only in whether retry is offered now or later;
     * loading_documents, download_pdf, file_downloaded and view_file are the other document texts.
     */
    public static final int error_loading_your_documents_retry_later = R.string.error_loading_your_documents_retry_later;
    public static final int error_loading_your_documents_retry_now = R.string.error_loading_your_documents_retry_now;
    public static final int file_downloaded = R.string.file_downloaded;
    public static final int flat_number = R.string.flat_number;
    public static final int full_name = R.string.full_name;
    public static final int generic_error_message = R.string.generic_error_message;
    public static final int house_name = R.string.house_name;
    public static final int house_number = R.string.house_number;
    public static final int less_than_two_years_desc = R.string.less_than_two_years_desc;
    public static final int loading_documents = R.string.loading_documents;
    public static final int login_dialog_confirm_btn = R.string.login_dialog_confirm_btn;
    public static final int login_dialog_content = R.string.login_dialog_content;
    public static final int login_dialog_title = R.string.login_dialog_title;
    public static final int manual_address_error_postcode = R.string.manual_address_error_postcode;
    public static final int network_connection_message = R.string.network_connection_message;
    public static final int new_address = R.string.new_address;
    public static final int pcci = R.string.pcci;
    public static final int personalised_docs_desc = R.string.personalised_docs_desc;
    public static final int postcode = R.string.postcode;
    public static final int previous_address = R.string.previous_address;
    public static final int previous_document = R.string.previous_document;
    public static final int problem_with_address_message = R.string.problem_with_address_message;
    public static final int setting_up_account = R.string.setting_up_account;
    public static final int start_typing_your_address = R.string.start_typing_your_address;
    public static final int street = R.string.street;
    public static final int town_or_city = R.string.town_or_city;
    public static final int try_again = R.string.try_again;
    public static final int use_this_address = R.string.use_this_address;
    public static final int view_file = R.string.view_file;
    /**
     * The capital APR in this name matches its resource name exactly, and in ASCII order it sorts
     * before your_agreement.
     */
    public static final int your_APR_will_be = R.string.your_APR_will_be;
    public static final int your_agreement = R.string.your_agreement;
    public static final int your_credit_limit_will_be = R.string.your_credit_limit_will_be;
    public static final int your_temp_credit_limit = R.string.your_temp_credit_limit;

    /**
     * Private because the class is only a holder of static constants and is never instantiated.
     */
    private AddressErrorStrings() {
    }
}
