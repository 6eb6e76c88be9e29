/*
 * Turns a layout resource id plus an inflated root view into a binding object. The static table
 * first maps each resource id from x0 to a dense local index from 1 to 96. c then switches on that
 * index, checks that the view's tag is the one exact string expected for that layout, and
 * constructs the class paired with it. An id that is not in the table makes c return null, while a
 * null or mismatched tag on a known layout throws. a returns one extra mapper from the androidx
 * data binding library. b handles the array form by checking only the first view's tag and then
 * returning null. The table is filled once in the static initializer, which runs before any of
 * these methods can be called.
 */
package uk.co.ralvavio.nbrownapp;

import android.util.SparseIntArray;
import android.view.View;

import com.raltevo.android.vhbuildertools.injection.x0;
import com.raltevo.android.vhbuildertools.l5.f;
import com.raltevo.android.vhbuildertools.l5.l0;
import com.raltevo.android.vhbuildertools.viewutil.s;
import com.raltevo.android.vhbuildertools.viewbinding.a0;
import com.raltevo.android.vhbuildertools.viewbinding.a1;
import com.raltevo.android.vhbuildertools.viewbinding.a2;
import com.raltevo.android.vhbuildertools.viewbinding.a3;
import com.raltevo.android.vhbuildertools.viewbinding.a4;
import com.raltevo.android.vhbuildertools.viewbinding.a6;
import com.raltevo.android.vhbuildertools.viewbinding.b5;
import com.raltevo.android.vhbuildertools.viewbinding.b8;
import com.raltevo.android.vhbuildertools.viewbinding.bb;
import com.raltevo.android.vhbuildertools.viewbinding.c1;
import com.raltevo.android.vhbuildertools.viewbinding.c2;
import com.raltevo.android.vhbuildertools.viewbinding.c4;
import com.raltevo.android.vhbuildertools.viewbinding.c6;
import com.raltevo.android.vhbuildertools.viewbinding.d0;
import com.raltevo.android.vhbuildertools.viewbinding.d5;
import com.raltevo.android.vhbuildertools.viewbinding.d8;
import com.raltevo.android.vhbuildertools.viewbinding.e;
import com.raltevo.android.vhbuildertools.viewbinding.e1;
import com.raltevo.android.vhbuildertools.viewbinding.e2;
import com.raltevo.android.vhbuildertools.viewbinding.e4;
import com.raltevo.android.vhbuildertools.viewbinding.e6;
import com.raltevo.android.vhbuildertools.viewbinding.e9;
import com.raltevo.android.vhbuildertools.viewbinding.eb;
import com.raltevo.android.vhbuildertools.viewbinding.f5;
import com.raltevo.android.vhbuildertools.viewbinding.f8;
import com.raltevo.android.vhbuildertools.viewbinding.g1;
import com.raltevo.android.vhbuildertools.viewbinding.g2;
import com.raltevo.android.vhbuildertools.viewbinding.g6;
import com.raltevo.android.vhbuildertools.viewbinding.h;
import com.raltevo.android.vhbuildertools.viewbinding.h4;
import com.raltevo.android.vhbuildertools.viewbinding.h5;
import com.raltevo.android.vhbuildertools.viewbinding.i1;
import com.raltevo.android.vhbuildertools.viewbinding.i2;
import com.raltevo.android.vhbuildertools.viewbinding.i6;
import com.raltevo.android.vhbuildertools.viewbinding.id;
import com.raltevo.android.vhbuildertools.viewbinding.j;
import com.raltevo.android.vhbuildertools.viewbinding.j4;
import com.raltevo.android.vhbuildertools.viewbinding.j8;
import com.raltevo.android.vhbuildertools.viewbinding.k1;
import com.raltevo.android.vhbuildertools.viewbinding.k2;
import com.raltevo.android.vhbuildertools.viewbinding.k6;
import com.raltevo.android.vhbuildertools.viewbinding.l;
import com.raltevo.android.vhbuildertools.viewbinding.l3;
import com.raltevo.android.vhbuildertools.viewbinding.l5;
import com.raltevo.android.vhbuildertools.viewbinding.m1;
import com.raltevo.android.vhbuildertools.viewbinding.m4;
import com.raltevo.android.vhbuildertools.viewbinding.m6;
import com.raltevo.android.vhbuildertools.viewbinding.n0;
import com.raltevo.android.vhbuildertools.viewbinding.n2;
import com.raltevo.android.vhbuildertools.viewbinding.n5;
import com.raltevo.android.vhbuildertools.viewbinding.nb;
import com.raltevo.android.vhbuildertools.viewbinding.nc;
import com.raltevo.android.vhbuildertools.viewbinding.o1;
import com.raltevo.android.vhbuildertools.viewbinding.o4;
import com.raltevo.android.vhbuildertools.viewbinding.o6;
import com.raltevo.android.vhbuildertools.viewbinding.p;
import com.raltevo.android.vhbuildertools.viewbinding.p0;
import com.raltevo.android.vhbuildertools.viewbinding.p2;
import com.raltevo.android.vhbuildertools.viewbinding.p3;
import com.raltevo.android.vhbuildertools.viewbinding.pb;
import com.raltevo.android.vhbuildertools.viewbinding.q1;
import com.raltevo.android.vhbuildertools.viewbinding.q4;
import com.raltevo.android.vhbuildertools.viewbinding.q6;
import com.raltevo.android.vhbuildertools.viewbinding.qc;
import com.raltevo.android.vhbuildertools.viewbinding.r0;
import com.raltevo.android.vhbuildertools.viewbinding.r2;
import com.raltevo.android.vhbuildertools.viewbinding.r5;
import com.raltevo.android.vhbuildertools.viewbinding.s1;
import com.raltevo.android.vhbuildertools.viewbinding.s3;
import com.raltevo.android.vhbuildertools.viewbinding.s4;
import com.raltevo.android.vhbuildertools.viewbinding.s6;
import com.raltevo.android.vhbuildertools.viewbinding.sb;
import com.raltevo.android.vhbuildertools.viewbinding.sc;
import com.raltevo.android.vhbuildertools.viewbinding.t2;
import com.raltevo.android.vhbuildertools.viewbinding.u1;
import com.raltevo.android.vhbuildertools.viewbinding.u4;
import com.raltevo.android.vhbuildertools.viewbinding.v2;
import com.raltevo.android.vhbuildertools.viewbinding.v3;
import com.raltevo.android.vhbuildertools.viewbinding.v6;
import com.raltevo.android.vhbuildertools.viewbinding.w;
import com.raltevo.android.vhbuildertools.viewbinding.FragmentAddressNewOrEditBindingImpl;
import com.raltevo.android.vhbuildertools.viewbinding.w1;
import com.raltevo.android.vhbuildertools.viewbinding.w4;
import com.raltevo.android.vhbuildertools.viewbinding.w9;
import com.raltevo.android.vhbuildertools.viewbinding.wd;
import com.raltevo.android.vhbuildertools.viewbinding.x8;
import com.raltevo.android.vhbuildertools.viewbinding.y;
import com.raltevo.android.vhbuildertools.viewbinding.y0;
import com.raltevo.android.vhbuildertools.viewbinding.y1;
import com.raltevo.android.vhbuildertools.viewbinding.y2;
import com.raltevo.android.vhbuildertools.viewbinding.y3;
import com.raltevo.android.vhbuildertools.viewbinding.y4;
import com.raltevo.android.vhbuildertools.viewbinding.y5;
import com.raltevo.android.vhbuildertools.viewbinding.y6;

import java.util.ArrayList;
import java.util.List;

/**
 * Overrides a, b and c of f. Both c and b reach a layout only through INTERNAL_LAYOUT_ID_LOOKUP,
 * so a resource id missing from that table is handled by neither, even if a matching case exists
 * in c's switch.
 */
public class DataBinderMapperImpl extends f {
    /**
     * Local indices run from 1 to 96 with no gaps. None of them may be 0, because
     * SparseIntArray.get returns 0 for a missing key, and both c and b treat any value of 0 or
     * less as a layout this class does not handle. Adding a layout takes three edits that must
     * agree: a new constant here, a new put in the static block, and a new case in c.
     */
    private static final int LAYOUT_ACTIVITYADDRESS = 1;
    private static final int LAYOUT_ACTIVITYCHECKOUT = 2;
    private static final int LAYOUT_ACTIVITYMAIN = 3;
    private static final int LAYOUT_ACTIVITYNATIVEMAKEAPAYMENT = 4;
    private static final int LAYOUT_ACTIVITYSPLASH = 5;
    /**
     * The indices follow the alphabetical order of the layout names; bottom_sheet_ sorts before
     * bottomsheet_ because the underscore sorts before the letter s. The order has no effect at
     * run time. Only uniqueness matters, and the compiler enforces it: two equal values would be
     * rejected as duplicate case labels in c's switch.
     */
    private static final int LAYOUT_BOTTOMSHEETDELIVERYINFO = 6;
    private static final int LAYOUT_BOTTOMSHEETCONTAINTER = 7;
    private static final int LAYOUT_BOTTOMSHEETFULLSINGLEREVIEW = 8;
    private static final int LAYOUT_BOTTOMSHEETINCOMPOSENONESTEDSCROLLVIEW = 9;
    private static final int LAYOUT_BOTTOMSHEETREVIEWSORT = 10;
    private static final int LAYOUT_EMPTYBAG = 11;
    /**
     * Fragment layouts use 12 through 40, twenty-nine indices, one for each fragment resource
     * registered in the static block.
     */
    private static final int LAYOUT_FRAGMENTACCOUNT = 12;
    private static final int LAYOUT_FRAGMENTADDRESSCHANGE = 13;
    private static final int LAYOUT_FRAGMENTADDRESSMANUALDIALOG = 14;
    private static final int LAYOUT_FRAGMENTADDRESSNEWOREDIT = 15;
    private static final int LAYOUT_FRAGMENTBAG = 16;
    private static final int LAYOUT_FRAGMENTBEINSPIRED = 17;
    private static final int LAYOUT_FRAGMENTCHECKOUTDELIVERY = 18;
    private static final int LAYOUT_FRAGMENTCHECKOUTORDERCONFIRMATION = 19;
    private static final int LAYOUT_FRAGMENTCHECKOUTPAYMENT = 20;
    private static final int LAYOUT_FRAGMENTCLOSEACCOUNT = 21;
    private static final int LAYOUT_FRAGMENTDELIVERYPDP = 22;
    private static final int LAYOUT_FRAGMENTFREEFORMATPAGE = 23;
    private static final int LAYOUT_FRAGMENTHOME = 24;
    private static final int LAYOUT_FRAGMENTHOMEFEED = 25;
    private static final int LAYOUT_FRAGMENTINFLUENCER = 26;
    private static final int LAYOUT_FRAGMENTINNERLEVELCATEGORIES = 27;
    private static final int LAYOUT_FRAGMENTLOYALTY = 28;
    private static final int LAYOUT_FRAGMENTLOYALTYFAQ = 29;
    private static final int LAYOUT_FRAGMENTLOYALTYSIGNIN = 30;
    private static final int LAYOUT_FRAGMENTMAIN = 31;
    private static final int LAYOUT_FRAGMENTMAKEAPAYMENTCHOOSEAMOUNT = 32;
    private static final int LAYOUT_FRAGMENTMAKEAPAYMENTPAYMENTMETHOD = 33;
    private static final int LAYOUT_FRAGMENTMAKEAPAYMENTSUCCESSFUL = 34;
    private static final int LAYOUT_FRAGMENTOTHERAMOUNT = 35;
    private static final int LAYOUT_FRAGMENTPRODUCTDETAILSPAGE = 36;
    private static final int LAYOUT_FRAGMENTPRODUCTLISTPAGE = 37;
    private static final int LAYOUT_FRAGMENTPRODUCTSEARCH = 38;
    private static final int LAYOUT_FRAGMENTREADALLREVIEWS = 39;
    private static final int LAYOUT_FRAGMENTSHOPPAGE = 40;
    /**
     * Included sub-layouts use 41 through 79, thirty-nine indices. Renumbering inside this range
     * is harmless to the switch, because the case labels refer to the constant names rather than
     * literal numbers. Only the SparseIntArray capacity below would need raising if the total grew
     * past 96.
     */
    private static final int LAYOUT_INCLUDEADDRESSAUTOMATCH = 41;
    private static final int LAYOUT_INCLUDEADDRESSCONFIRMEDBOX = 42;
    private static final int LAYOUT_INCLUDEADDRESSMANUALINPUT = 43;
    private static final int LAYOUT_INCLUDECHECKOUTDELIVERYMETHOD = 44;
    private static final int LAYOUT_INCLUDECHECKOUTINPUTBOX = 45;
    private static final int LAYOUT_INCLUDECHECKOUTINPUTBOXCVV = 46;
    private static final int LAYOUT_INCLUDECHECKOUTINPUTBOXSHORTER = 47;
    private static final int LAYOUT_INCLUDECHECKOUTPAYMENTMETHOD = 48;
    private static final int LAYOUT_INCLUDECURRENTBALANCEINFO = 49;
    private static final int LAYOUT_INCLUDEDELIVERYCCMAPDETAILS = 50;
    private static final int LAYOUT_INCLUDEDELIVERYCCTOP = 51;
    private static final int LAYOUT_INCLUDEDELIVERYCLICKANDCOLLECT = 52;
    private static final int LAYOUT_INCLUDEDELIVERYNEXTDAYCC = 53;
    private static final int LAYOUT_INCLUDEDELIVERYOPTIONS = 54;
    private static final int LAYOUT_INCLUDEERRORBOX = 55;
    private static final int LAYOUT_INCLUDEFILTEROPTIONSVIEW = 56;
    private static final int LAYOUT_INCLUDEINFOBOX = 57;
    private static final int LAYOUT_INCLUDELAYOUTGPAYCHECKBOX = 58;
    private static final int LAYOUT_INCLUDELAYOUTPAYBYCARDCHECKBOX = 59;
    private static final int LAYOUT_INCLUDEMAKEAPAYMENTAMOUNT = 60;
    private static final int LAYOUT_INCLUDEMAKEAPAYMENTBALANCE = 61;
    private static final int LAYOUT_INCLUDEMAKEAPAYMENTPAYBUTTON = 62;
    private static final int LAYOUT_INCLUDEMINIMUMPAYMENTINFO = 63;
    private static final int LAYOUT_INCLUDEPAYMENTBILLINGADDRESSNEW = 64;
    private static final int LAYOUT_INCLUDEPAYMENTBILLINGADDRESSSAVED = 65;
    private static final int LAYOUT_INCLUDEPAYMENTCARD = 66;
    private static final int LAYOUT_INCLUDEPAYMENTCARDDETAILS = 67;
    private static final int LAYOUT_INCLUDEPAYMENTCREDIT = 68;
    private static final int LAYOUT_INCLUDEPAYMENTCREDITARREARS = 69;
    private static final int LAYOUT_INCLUDEPAYMENTCREDITARREARSCONTENT = 70;
    private static final int LAYOUT_INCLUDEPAYMENTCREDITEXISTFULL = 71;
    private static final int LAYOUT_INCLUDEPAYMENTCREDITEXISTPART = 72;
    private static final int LAYOUT_INCLUDEPAYMENTCREDITNEW = 73;
    private static final int LAYOUT_INCLUDEPAYMENTNEWCARD = 74;
    private static final int LAYOUT_INCLUDEPDPBOTTOMOPTIONS = 75;
    private static final int LAYOUT_INCLUDEPHONECALL = 76;
    private static final int LAYOUT_INCLUDEPROMOAPPLIED = 77;
    private static final int LAYOUT_INCLUDEREVIEWIMAGERECYCLER = 78;
    private static final int LAYOUT_INCLUDESEEALLFILTER = 79;
    /**
     * Item layouts use 80 through 91. They go through the same tag check in c as whole screens, so
     * the root view of each inflated item must carry its own tag of the form layout/<name>_0.
     */
    private static final int LAYOUT_ITEMCLOSEACCOUNTGUIDANCE = 80;
    private static final int LAYOUT_ITEMCLOSEACCOUNTOUTSTANDINGCREDIT = 81;
    private static final int LAYOUT_ITEMCLOSEACCOUNTTEXT = 82;
    private static final int LAYOUT_ITEMCONTINUETOPAYMENT = 83;
    private static final int LAYOUT_ITEMDELIVERYPROMOTIONSLOT = 84;
    private static final int LAYOUT_ITEMFLOATINGADDRESSBAR = 85;
    private static final int LAYOUT_ITEMMAKEAPAYMENTCHOOSEAMOUNTCONTINUE = 86;
    private static final int LAYOUT_ITEMPROMOBANNER = 87;
    private static final int LAYOUT_ITEMREADREVIEWS = 88;
    private static final int LAYOUT_ITEMREVIEWSSTARSPERCENTAGECHILD = 89;
    private static final int LAYOUT_ITEMREVIEWSSTARSPERCENTAGEPARENT = 90;
    private static final int LAYOUT_ITEMSPLITBAGHEADER = 91;
    private static final int LAYOUT_NEWREVIEWSBOTTOMSHEET = 92;
    /**
     * Indices 93 and 94 belong to two resources whose names differ only by one underscore in the
     * middle. Keeping them apart in both the table and the switch is what stops a view of one
     * layout from being checked against the other layout's tag.
     */
    private static final int LAYOUT_PAYWITHGOOGLEPAYPLAINBUTTON = 93;
    private static final int LAYOUT_PAYWITHGOOGLEPAYBUTTON = 94;
    private static final int LAYOUT_VIEWLOADING = 95;
    /**
     * 96 is the highest index and equals the capacity passed to the SparseIntArray below, so the
     * table is presized for exactly one entry per constant and needs no growth while the static
     * block runs.
     */
    private static final int LAYOUT_WRITEREVIEWBOTTOMSHEET = 96;
    // Maps layout resource ids to the local layout indices above
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(96);
    static {
        // Keys are resource ids from x0 and values are the indices above. SparseIntArray keeps its
        // keys sorted and finds them by binary search, so each lookup in c and b searches at most
        // 96 entries. If two x0 fields held the same id, the later put would overwrite the earlier
        // one, and the earlier layout would get the later layout's index and case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.activity_address, LAYOUT_ACTIVITYADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.activity_main, LAYOUT_ACTIVITYMAIN);
        // The field name activity_native_make_apayment is repeated verbatim in the tag literal and
        // the error message of case 4 in c. Renaming the resource means changing all three
        // together, or every such view throws.
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.activity_native_make_apayment, LAYOUT_ACTIVITYNATIVEMAKEAPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.bottom_sheet_delivery_info, LAYOUT_BOTTOMSHEETDELIVERYINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.bottomsheet_containter, LAYOUT_BOTTOMSHEETCONTAINTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.bottomsheet_full_single_review, LAYOUT_BOTTOMSHEETFULLSINGLEREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.bottomsheet_in_compose_no_nested_scroll_view, LAYOUT_BOTTOMSHEETINCOMPOSENONESTEDSCROLLVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.bottomsheet_review_sort, LAYOUT_BOTTOMSHEETREVIEWSORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.empty_bag, LAYOUT_EMPTYBAG);
        // Full flow from this entry: x0.fragment_account maps to 12, so c reads the view's tag,
        // expects exactly layout/fragment_account_0, and builds an n0. Any other non-null tag text
        // throws IllegalArgumentException.
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.fragment_account, LAYOUT_FRAGMENTACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.fragment_address_change, LAYOUT_FRAGMENTADDRESSCHANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.fragment_address_manual_dialog, LAYOUT_FRAGMENTADDRESSMANUALDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.fragment_address_new_or_edit, LAYOUT_FRAGMENTADDRESSNEWOREDIT);
        // Worked example: for a view inflated from x0.fragment_bag, get returns 16, and c takes
        // the LAYOUT_FRAGMENTBAG branch and compares the tag against layout/fragment_bag_0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.fragment_bag, LAYOUT_FRAGMENTBAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.fragment_be_inspired, LAYOUT_FRAGMENTBEINSPIRED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.fragment_checkout_delivery, LAYOUT_FRAGMENTCHECKOUTDELIVERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.fragment_checkout_order_confirmation, LAYOUT_FRAGMENTCHECKOUTORDERCONFIRMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.fragment_checkout_payment, LAYOUT_FRAGMENTCHECKOUTPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.fragment_close_account, LAYOUT_FRAGMENTCLOSEACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.fragment_delivery_pdp, LAYOUT_FRAGMENTDELIVERYPDP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.fragment_free_format_page, LAYOUT_FRAGMENTFREEFORMATPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.fragment_homefeed, LAYOUT_FRAGMENTHOMEFEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.fragment_influencer, LAYOUT_FRAGMENTINFLUENCER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.fragment_inner_level_categories, LAYOUT_FRAGMENTINNERLEVELCATEGORIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.fragment_loyalty, LAYOUT_FRAGMENTLOYALTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.fragment_loyalty_faq, LAYOUT_FRAGMENTLOYALTYFAQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.fragment_loyalty_sign_in, LAYOUT_FRAGMENTLOYALTYSIGNIN);
        // fragment_main and activity_main are separate resources with separate indices, 31 and 3.
        // Each reaches its own case and its own class, c2 and h, so merging or swapping these two
        // keys would send each view to a tag test it fails.
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.fragment_main, LAYOUT_FRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.fragment_make_a_payment_choose_amount, LAYOUT_FRAGMENTMAKEAPAYMENTCHOOSEAMOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.fragment_make_a_payment_payment_method, LAYOUT_FRAGMENTMAKEAPAYMENTPAYMENTMETHOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.fragment_make_a_payment_successful, LAYOUT_FRAGMENTMAKEAPAYMENTSUCCESSFUL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.fragment_other_amount, LAYOUT_FRAGMENTOTHERAMOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.fragment_product_details_page, LAYOUT_FRAGMENTPRODUCTDETAILSPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.fragment_product_list_page, LAYOUT_FRAGMENTPRODUCTLISTPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.fragment_product_search, LAYOUT_FRAGMENTPRODUCTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.fragment_read_all_reviews, LAYOUT_FRAGMENTREADALLREVIEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.fragment_shop_page, LAYOUT_FRAGMENTSHOPPAGE);
        // The entries from here through 79 register the include layouts. An included root reaches
        // c exactly as a top-level screen does, so it needs a tag and a put of its own.
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.include_address_auto_match, LAYOUT_INCLUDEADDRESSAUTOMATCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.include_address_confirmed_box, LAYOUT_INCLUDEADDRESSCONFIRMEDBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.include_address_manual_input, LAYOUT_INCLUDEADDRESSMANUALINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.include_checkout_delivery_method, LAYOUT_INCLUDECHECKOUTDELIVERYMETHOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.include_checkout_input_box, LAYOUT_INCLUDECHECKOUTINPUTBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.include_checkout_input_box_cvv, LAYOUT_INCLUDECHECKOUTINPUTBOXCVV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.include_checkout_input_box_shorter, LAYOUT_INCLUDECHECKOUTINPUTBOXSHORTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.include_checkout_payment_method, LAYOUT_INCLUDECHECKOUTPAYMENTMETHOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.include_current_balance_info, LAYOUT_INCLUDECURRENTBALANCEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.include_delivery_cc_map_details, LAYOUT_INCLUDEDELIVERYCCMAPDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.include_delivery_cc_top, LAYOUT_INCLUDEDELIVERYCCTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.include_delivery_click_and_collect, LAYOUT_INCLUDEDELIVERYCLICKANDCOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.include_delivery_next_day_cc, LAYOUT_INCLUDEDELIVERYNEXTDAYCC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.include_delivery_options, LAYOUT_INCLUDEDELIVERYOPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.include_error_box, LAYOUT_INCLUDEERRORBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.include_filter_options_view, LAYOUT_INCLUDEFILTEROPTIONSVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.include_info_box, LAYOUT_INCLUDEINFOBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.include_layout_gpay_checkbox, LAYOUT_INCLUDELAYOUTGPAYCHECKBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.include_layout_pay_by_card_checkbox, LAYOUT_INCLUDELAYOUTPAYBYCARDCHECKBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.include_make_a_payment_amount, LAYOUT_INCLUDEMAKEAPAYMENTAMOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.include_make_a_payment_balance, LAYOUT_INCLUDEMAKEAPAYMENTBALANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.include_make_a_payment_pay_button, LAYOUT_INCLUDEMAKEAPAYMENTPAYBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.include_minimum_payment_info, LAYOUT_INCLUDEMINIMUMPAYMENTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.include_payment_billing_address_new, LAYOUT_INCLUDEPAYMENTBILLINGADDRESSNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.include_payment_billing_address_saved, LAYOUT_INCLUDEPAYMENTBILLINGADDRESSSAVED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.include_payment_card, LAYOUT_INCLUDEPAYMENTCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.include_payment_card_details, LAYOUT_INCLUDEPAYMENTCARDDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.include_payment_credit, LAYOUT_INCLUDEPAYMENTCREDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.include_payment_credit_arrears, LAYOUT_INCLUDEPAYMENTCREDITARREARS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.include_payment_credit_arrears_content, LAYOUT_INCLUDEPAYMENTCREDITARREARSCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.include_payment_credit_exist_full, LAYOUT_INCLUDEPAYMENTCREDITEXISTFULL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.include_payment_credit_exist_part, LAYOUT_INCLUDEPAYMENTCREDITEXISTPART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.include_payment_credit_new, LAYOUT_INCLUDEPAYMENTCREDITNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.include_payment_new_card, LAYOUT_INCLUDEPAYMENTNEWCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.include_pdp_bottom_options, LAYOUT_INCLUDEPDPBOTTOMOPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.include_phone_call, LAYOUT_INCLUDEPHONECALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.include_promo_applied, LAYOUT_INCLUDEPROMOAPPLIED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.include_review_image_recycler, LAYOUT_INCLUDEREVIEWIMAGERECYCLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.include_see_all_filter, LAYOUT_INCLUDESEEALLFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.item_close_account_guidance, LAYOUT_ITEMCLOSEACCOUNTGUIDANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.item_close_account_outstanding_credit, LAYOUT_ITEMCLOSEACCOUNTOUTSTANDINGCREDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.item_close_account_text, LAYOUT_ITEMCLOSEACCOUNTTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.item_continue_to_payment, LAYOUT_ITEMCONTINUETOPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.item_delivery_promotion_slot, LAYOUT_ITEMDELIVERYPROMOTIONSLOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.item_floating_address_bar, LAYOUT_ITEMFLOATINGADDRESSBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.item_make_a_payment_choose_amount_continue, LAYOUT_ITEMMAKEAPAYMENTCHOOSEAMOUNTCONTINUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.item_promo_banner, LAYOUT_ITEMPROMOBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.item_read_reviews, LAYOUT_ITEMREADREVIEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.item_reviews_stars_percentage_child, LAYOUT_ITEMREVIEWSSTARSPERCENTAGECHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.item_reviews_stars_percentage_parent, LAYOUT_ITEMREVIEWSSTARSPERCENTAGEPARENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.item_split_bag_header, LAYOUT_ITEMSPLITBAGHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.new_reviews_bottom_sheet, LAYOUT_NEWREVIEWSBOTTOMSHEET);
        // Traced: a view from x0.pay_with_google_pay_plain_button gets 93 and is compared with
        // layout/pay_with_google_pay_plain_button_0. If this key and the next were swapped, each
        // view would land on the other case, fail its equals test and throw instead of binding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.pay_with_google_pay_plain_button, LAYOUT_PAYWITHGOOGLEPAYPLAINBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.pay_with_googlepay_button, LAYOUT_PAYWITHGOOGLEPAYBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.view_loading, LAYOUT_VIEWLOADING);
        // The last put fills the 96th slot. A resource with no put here gets 0 from get and is
        // never bound by this class, even if a case for it exists in c.
        INTERNAL_LAYOUT_ID_LOOKUP.put(x0.write_review_bottom_sheet, LAYOUT_WRITEREVIEWBOTTOMSHEET);
    }

    /**
     * Returns a list holding one element: a new instance of the androidx data binding library's
     * base-adapters mapper. Each call builds a fresh list and a fresh instance, so nothing is
     * shared or cached between calls, and the list is mutable and owned by the caller.
     */
    @Override
    public final List a() {
        // The capacity of 1 matches the single add below, so the backing array is never resized.
        ArrayList result = new ArrayList(1);
        // The fully qualified name is required here, because the simple name DataBinderMapperImpl
        // inside this file would refer to this class itself rather than the library's class.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Binds a single root view. The resource id becomes a local index through the table, a null
     * tag is rejected, and the tag is then compared with the one expected string for that index,
     * after which the paired class is constructed. Unknown ids return null without reading the
     * tag. Known ids with a wrong tag throw IllegalArgumentException, so "not handled here" and
     * "handled but the tag is wrong" are reported differently.
     */
    @Override
    public final l0 c(View view, int layoutId) {
        // For an unregistered layoutId, get returns its default of 0. For example, an id never put
        // in the static block gives 0, the test below fails, and c returns null without touching
        // the view.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The test is strictly positive, because 0 is the miss value; every index defined above is
        // at least 1.
        if(localizedLayoutId > 0) {
            // The tag is read once and reused by the null test and by the equals comparison in
            // whichever case runs. The view must be non-null, because getTag is called on it
            // directly.
            final Object tag = view.getTag();
            // A null tag is rejected before the switch with a generic RuntimeException. Without
            // this test, each equals call below would return false for null, and the case would
            // throw IllegalArgumentException instead, with a different message.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // There is no default label, so a positive index outside 1 to 96 drops out of the
            // switch to the final return null. Every case either returns or throws, so no case
            // falls through into the next.
            switch(localizedLayoutId) {
                // Index 1 is the first label. Each case body is its own braced block ending in a
                // return or a throw, and the same shape repeats for all 96 layouts.
                case  LAYOUT_ACTIVITYADDRESS: {
                    // The literal is on the left of equals, so the comparison never calls a method
                    // on the tag itself. A tag that is not a String, or a String with another
                    // suffix such as layout/activity_address_1, fails the test and reaches the
                    // throw.
                    if ("layout/activity_address_0".equals(tag)) {
                        // Every case passes null as the first constructor argument and the view as
                        // the second; only the class differs from case to case.
                        return new com.raltevo.android.vhbuildertools.vw.b(null, view);
                    }
                    // The tag and a message naming the expected layout are both passed to s.n, and
                    // its result becomes the exception message. This throw is reached only when
                    // the tag is non-null and differs from the expected string.
                    throw new IllegalArgumentException(s.n(tag, "The tag for activity_address is invalid. Received: "));
                }
                case  LAYOUT_ACTIVITYCHECKOUT: {
                    // Traced: layoutId x0.activity_checkout looks up 2, the tag
                    // layout/activity_checkout_0 matches, and an e is constructed from the view.
                    if ("layout/activity_checkout_0".equals(tag)) {
                        return new e(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for activity_checkout is invalid. Received: "));
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new h(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for activity_main is invalid. Received: "));
                }
                case  LAYOUT_ACTIVITYNATIVEMAKEAPAYMENT: {
                    // The literal keeps the resource name exactly as registered, including its
                    // join of make and apayment. It must stay identical to the x0 field name used
                    // as the table key, or every view of this layout throws.
                    if ("layout/activity_native_make_apayment_0".equals(tag)) {
                        return new j(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for activity_native_make_apayment is invalid. Received: "));
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new l(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for activity_splash is invalid. Received: "));
                }
                case  LAYOUT_BOTTOMSHEETDELIVERYINFO: {
                    // bottom_sheet_delivery_info at index 6 and bottomsheet_containter at index 7
                    // use different separators in their names. Each literal must mirror its own
                    // resource name exactly, because equals compares whole strings character for
                    // character.
                    if ("layout/bottom_sheet_delivery_info_0".equals(tag)) {
                        return new p(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for bottom_sheet_delivery_info is invalid. Received: "));
                }
                case  LAYOUT_BOTTOMSHEETCONTAINTER: {
                    // This literal must stay character for character identical to the resource
                    // name bottomsheet_containter, spelling included. Changing one without the
                    // other makes every such view throw.
                    if ("layout/bottomsheet_containter_0".equals(tag)) {
                        return new w(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for bottomsheet_containter is invalid. Received: "));
                }
                case  LAYOUT_BOTTOMSHEETFULLSINGLEREVIEW: {
                    if ("layout/bottomsheet_full_single_review_0".equals(tag)) {
                        return new y(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for bottomsheet_full_single_review is invalid. Received: "));
                }
                case  LAYOUT_BOTTOMSHEETINCOMPOSENONESTEDSCROLLVIEW: {
                    if ("layout/bottomsheet_in_compose_no_nested_scroll_view_0".equals(tag)) {
                        return new a0(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for bottomsheet_in_compose_no_nested_scroll_view is invalid. Received: "));
                }
                case  LAYOUT_BOTTOMSHEETREVIEWSORT: {
                    if ("layout/bottomsheet_review_sort_0".equals(tag)) {
                        return new d0(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for bottomsheet_review_sort is invalid. Received: "));
                }
                case  LAYOUT_EMPTYBAG: {
                    if ("layout/empty_bag_0".equals(tag)) {
                        // The class is written as vw.l0 in full because the simple name l0 already
                        // refers to the imported return type of c. Shortening it would change
                        // which class is meant.
                        return new com.raltevo.android.vhbuildertools.vw.l0(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for empty_bag is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTACCOUNT: {
                    if ("layout/fragment_account_0".equals(tag)) {
                        return new n0(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for fragment_account is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTADDRESSCHANGE: {
                    if ("layout/fragment_address_change_0".equals(tag)) {
                        return new p0(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for fragment_address_change is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTADDRESSMANUALDIALOG: {
                    if ("layout/fragment_address_manual_dialog_0".equals(tag)) {
                        return new r0(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for fragment_address_manual_dialog is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTADDRESSNEWOREDIT: {
                    if ("layout/fragment_address_new_or_edit_0".equals(tag)) {
                        // FragmentAddressNewOrEditBindingImpl is the only class in this switch
                        // with a descriptive name. It still takes the same null-and-view arguments
                        // as every other case.
                        return new FragmentAddressNewOrEditBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for fragment_address_new_or_edit is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTBAG: {
                    // Example: a view from x0.fragment_bag has index 16. With the tag
                    // layout/fragment_bag_0 it becomes a y0; with layout/fragment_bag_1 it skips
                    // this return and throws on the next statement.
                    if ("layout/fragment_bag_0".equals(tag)) {
                        return new y0(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for fragment_bag is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTBEINSPIRED: {
                    if ("layout/fragment_be_inspired_0".equals(tag)) {
                        return new a1(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for fragment_be_inspired is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTCHECKOUTDELIVERY: {
                    if ("layout/fragment_checkout_delivery_0".equals(tag)) {
                        return new c1(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for fragment_checkout_delivery is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTCHECKOUTORDERCONFIRMATION: {
                    if ("layout/fragment_checkout_order_confirmation_0".equals(tag)) {
                        return new e1(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for fragment_checkout_order_confirmation is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTCHECKOUTPAYMENT: {
                    if ("layout/fragment_checkout_payment_0".equals(tag)) {
                        return new g1(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for fragment_checkout_payment is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTCLOSEACCOUNT: {
                    if ("layout/fragment_close_account_0".equals(tag)) {
                        return new i1(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for fragment_close_account is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTDELIVERYPDP: {
                    if ("layout/fragment_delivery_pdp_0".equals(tag)) {
                        return new k1(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for fragment_delivery_pdp is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTFREEFORMATPAGE: {
                    if ("layout/fragment_free_format_page_0".equals(tag)) {
                        return new m1(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for fragment_free_format_page is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTHOME: {
                    // fragment_home at 24 and fragment_homefeed at 25 are separate layouts.
                    // Because equals compares whole strings, layout/fragment_home_0 never matches
                    // the homefeed tag or the other way round, even though one name is a prefix of
                    // the other.
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new o1(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for fragment_home is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTHOMEFEED: {
                    if ("layout/fragment_homefeed_0".equals(tag)) {
                        return new q1(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for fragment_homefeed is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTINFLUENCER: {
                    if ("layout/fragment_influencer_0".equals(tag)) {
                        return new s1(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for fragment_influencer is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTINNERLEVELCATEGORIES: {
                    if ("layout/fragment_inner_level_categories_0".equals(tag)) {
                        return new u1(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for fragment_inner_level_categories is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTLOYALTY: {
                    // fragment_loyalty, fragment_loyalty_faq and fragment_loyalty_sign_in hold
                    // indices 28 to 30. The index chooses among them, and the tag only confirms
                    // the choice, so a shared name prefix cannot cause a cross match.
                    if ("layout/fragment_loyalty_0".equals(tag)) {
                        return new w1(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for fragment_loyalty is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTLOYALTYFAQ: {
                    if ("layout/fragment_loyalty_faq_0".equals(tag)) {
                        return new y1(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for fragment_loyalty_faq is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTLOYALTYSIGNIN: {
                    if ("layout/fragment_loyalty_sign_in_0".equals(tag)) {
                        return new a2(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for fragment_loyalty_sign_in is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTMAIN: {
                    if ("layout/fragment_main_0".equals(tag)) {
                        return new c2(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for fragment_main is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTMAKEAPAYMENTCHOOSEAMOUNT: {
                    if ("layout/fragment_make_a_payment_choose_amount_0".equals(tag)) {
                        return new e2(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for fragment_make_a_payment_choose_amount is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTMAKEAPAYMENTPAYMENTMETHOD: {
                    if ("layout/fragment_make_a_payment_payment_method_0".equals(tag)) {
                        return new g2(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for fragment_make_a_payment_payment_method is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTMAKEAPAYMENTSUCCESSFUL: {
                    if ("layout/fragment_make_a_payment_successful_0".equals(tag)) {
                        return new i2(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for fragment_make_a_payment_successful is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTOTHERAMOUNT: {
                    if ("layout/fragment_other_amount_0".equals(tag)) {
                        return new k2(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for fragment_other_amount is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTPRODUCTDETAILSPAGE: {
                    if ("layout/fragment_product_details_page_0".equals(tag)) {
                        return new n2(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for fragment_product_details_page is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTPRODUCTLISTPAGE: {
                    if ("layout/fragment_product_list_page_0".equals(tag)) {
                        return new p2(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for fragment_product_list_page is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTPRODUCTSEARCH: {
                    if ("layout/fragment_product_search_0".equals(tag)) {
                        return new r2(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for fragment_product_search is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTREADALLREVIEWS: {
                    if ("layout/fragment_read_all_reviews_0".equals(tag)) {
                        return new t2(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for fragment_read_all_reviews is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTSHOPPAGE: {
                    if ("layout/fragment_shop_page_0".equals(tag)) {
                        return new v2(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for fragment_shop_page is invalid. Received: "));
                }
                case  LAYOUT_INCLUDEADDRESSAUTOMATCH: {
                    // From here the cases cover included layouts. Their roots go through the same
                    // null check and tag test as whole screens, so an include without its own tag
                    // fails at the null check before any case is reached.
                    if ("layout/include_address_auto_match_0".equals(tag)) {
                        return new y2(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for include_address_auto_match is invalid. Received: "));
                }
                case  LAYOUT_INCLUDEADDRESSCONFIRMEDBOX: {
                    if ("layout/include_address_confirmed_box_0".equals(tag)) {
                        return new a3(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for include_address_confirmed_box is invalid. Received: "));
                }
                case  LAYOUT_INCLUDEADDRESSMANUALINPUT: {
                    if ("layout/include_address_manual_input_0".equals(tag)) {
                        return new l3(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for include_address_manual_input is invalid. Received: "));
                }
                case  LAYOUT_INCLUDECHECKOUTDELIVERYMETHOD: {
                    if ("layout/include_checkout_delivery_method_0".equals(tag)) {
                        return new p3(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for include_checkout_delivery_method is invalid. Received: "));
                }
                case  LAYOUT_INCLUDECHECKOUTINPUTBOX: {
                    // include_checkout_input_box shares a prefix with the _cvv and _shorter
                    // variants at 46 and 47. A view tagged layout/include_checkout_input_box_cvv_0
                    // whose id mapped to 45 would fail this test and throw rather than building a
                    // v3.
                    if ("layout/include_checkout_input_box_0".equals(tag)) {
                        return new s3(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for include_checkout_input_box is invalid. Received: "));
                }
                case  LAYOUT_INCLUDECHECKOUTINPUTBOXCVV: {
                    if ("layout/include_checkout_input_box_cvv_0".equals(tag)) {
                        return new v3(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for include_checkout_input_box_cvv is invalid. Received: "));
                }
                case  LAYOUT_INCLUDECHECKOUTINPUTBOXSHORTER: {
                    if ("layout/include_checkout_input_box_shorter_0".equals(tag)) {
                        return new y3(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for include_checkout_input_box_shorter is invalid. Received: "));
                }
                case  LAYOUT_INCLUDECHECKOUTPAYMENTMETHOD: {
                    if ("layout/include_checkout_payment_method_0".equals(tag)) {
                        return new a4(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for include_checkout_payment_method is invalid. Received: "));
                }
                case  LAYOUT_INCLUDECURRENTBALANCEINFO: {
                    if ("layout/include_current_balance_info_0".equals(tag)) {
                        return new c4(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for include_current_balance_info is invalid. Received: "));
                }
                case  LAYOUT_INCLUDEDELIVERYCCMAPDETAILS: {
                    if ("layout/include_delivery_cc_map_details_0".equals(tag)) {
                        return new e4(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for include_delivery_cc_map_details is invalid. Received: "));
                }
                case  LAYOUT_INCLUDEDELIVERYCCTOP: {
                    if ("layout/include_delivery_cc_top_0".equals(tag)) {
                        return new h4(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for include_delivery_cc_top is invalid. Received: "));
                }
                case  LAYOUT_INCLUDEDELIVERYCLICKANDCOLLECT: {
                    if ("layout/include_delivery_click_and_collect_0".equals(tag)) {
                        return new j4(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for include_delivery_click_and_collect is invalid. Received: "));
                }
                case  LAYOUT_INCLUDEDELIVERYNEXTDAYCC: {
                    if ("layout/include_delivery_next_day_cc_0".equals(tag)) {
                        return new m4(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for include_delivery_next_day_cc is invalid. Received: "));
                }
                case  LAYOUT_INCLUDEDELIVERYOPTIONS: {
                    if ("layout/include_delivery_options_0".equals(tag)) {
                        return new o4(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for include_delivery_options is invalid. Received: "));
                }
                case  LAYOUT_INCLUDEERRORBOX: {
                    if ("layout/include_error_box_0".equals(tag)) {
                        return new q4(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for include_error_box is invalid. Received: "));
                }
                case  LAYOUT_INCLUDEFILTEROPTIONSVIEW: {
                    if ("layout/include_filter_options_view_0".equals(tag)) {
                        return new s4(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for include_filter_options_view is invalid. Received: "));
                }
                case  LAYOUT_INCLUDEINFOBOX: {
                    if ("layout/include_info_box_0".equals(tag)) {
                        return new u4(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for include_info_box is invalid. Received: "));
                }
                case  LAYOUT_INCLUDELAYOUTGPAYCHECKBOX: {
                    if ("layout/include_layout_gpay_checkbox_0".equals(tag)) {
                        return new w4(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for include_layout_gpay_checkbox is invalid. Received: "));
                }
                case  LAYOUT_INCLUDELAYOUTPAYBYCARDCHECKBOX: {
                    if ("layout/include_layout_pay_by_card_checkbox_0".equals(tag)) {
                        return new y4(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for include_layout_pay_by_card_checkbox is invalid. Received: "));
                }
                case  LAYOUT_INCLUDEMAKEAPAYMENTAMOUNT: {
                    if ("layout/include_make_a_payment_amount_0".equals(tag)) {
                        return new b5(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for include_make_a_payment_amount is invalid. Received: "));
                }
                case  LAYOUT_INCLUDEMAKEAPAYMENTBALANCE: {
                    if ("layout/include_make_a_payment_balance_0".equals(tag)) {
                        return new d5(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for include_make_a_payment_balance is invalid. Received: "));
                }
                case  LAYOUT_INCLUDEMAKEAPAYMENTPAYBUTTON: {
                    if ("layout/include_make_a_payment_pay_button_0".equals(tag)) {
                        return new f5(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for include_make_a_payment_pay_button is invalid. Received: "));
                }
                case  LAYOUT_INCLUDEMINIMUMPAYMENTINFO: {
                    if ("layout/include_minimum_payment_info_0".equals(tag)) {
                        return new h5(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for include_minimum_payment_info is invalid. Received: "));
                }
                case  LAYOUT_INCLUDEPAYMENTBILLINGADDRESSNEW: {
                    if ("layout/include_payment_billing_address_new_0".equals(tag)) {
                        return new l5(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for include_payment_billing_address_new is invalid. Received: "));
                }
                case  LAYOUT_INCLUDEPAYMENTBILLINGADDRESSSAVED: {
                    if ("layout/include_payment_billing_address_saved_0".equals(tag)) {
                        return new n5(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for include_payment_billing_address_saved is invalid. Received: "));
                }
                case  LAYOUT_INCLUDEPAYMENTCARD: {
                    // include_payment_card at 66 builds an r5, and include_payment_card_details at
                    // 67 builds a y5. A details-tagged view reaching this case through index 66
                    // throws here instead of producing either class.
                    if ("layout/include_payment_card_0".equals(tag)) {
                        return new r5(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for include_payment_card is invalid. Received: "));
                }
                case  LAYOUT_INCLUDEPAYMENTCARDDETAILS: {
                    if ("layout/include_payment_card_details_0".equals(tag)) {
                        return new y5(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for include_payment_card_details is invalid. Received: "));
                }
                case  LAYOUT_INCLUDEPAYMENTCREDIT: {
                    // Class names do not follow index order here: index 68 builds e6, while 69 and
                    // 70 build a6 and c6. Find each pairing by its tag literal, not by its
                    // position in the list.
                    if ("layout/include_payment_credit_0".equals(tag)) {
                        return new e6(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for include_payment_credit is invalid. Received: "));
                }
                case  LAYOUT_INCLUDEPAYMENTCREDITARREARS: {
                    if ("layout/include_payment_credit_arrears_0".equals(tag)) {
                        return new a6(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for include_payment_credit_arrears is invalid. Received: "));
                }
                case  LAYOUT_INCLUDEPAYMENTCREDITARREARSCONTENT: {
                    if ("layout/include_payment_credit_arrears_content_0".equals(tag)) {
                        return new c6(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for include_payment_credit_arrears_content is invalid. Received: "));
                }
                case  LAYOUT_INCLUDEPAYMENTCREDITEXISTFULL: {
                    if ("layout/include_payment_credit_exist_full_0".equals(tag)) {
                        return new g6(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for include_payment_credit_exist_full is invalid. Received: "));
                }
                case  LAYOUT_INCLUDEPAYMENTCREDITEXISTPART: {
                    if ("layout/include_payment_credit_exist_part_0".equals(tag)) {
                        return new i6(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for include_payment_credit_exist_part is invalid. Received: "));
                }
                case  LAYOUT_INCLUDEPAYMENTCREDITNEW: {
                    if ("layout/include_payment_credit_new_0".equals(tag)) {
                        return new k6(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for include_payment_credit_new is invalid. Received: "));
                }
                case  LAYOUT_INCLUDEPAYMENTNEWCARD: {
                    if ("layout/include_payment_new_card_0".equals(tag)) {
                        return new m6(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for include_payment_new_card is invalid. Received: "));
                }
                case  LAYOUT_INCLUDEPDPBOTTOMOPTIONS: {
                    if ("layout/include_pdp_bottom_options_0".equals(tag)) {
                        return new o6(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for include_pdp_bottom_options is invalid. Received: "));
                }
                case  LAYOUT_INCLUDEPHONECALL: {
                    if ("layout/include_phone_call_0".equals(tag)) {
                        return new q6(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for include_phone_call is invalid. Received: "));
                }
                case  LAYOUT_INCLUDEPROMOAPPLIED: {
                    if ("layout/include_promo_applied_0".equals(tag)) {
                        return new s6(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for include_promo_applied is invalid. Received: "));
                }
                case  LAYOUT_INCLUDEREVIEWIMAGERECYCLER: {
                    if ("layout/include_review_image_recycler_0".equals(tag)) {
                        return new v6(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for include_review_image_recycler is invalid. Received: "));
                }
                case  LAYOUT_INCLUDESEEALLFILTER: {
                    if ("layout/include_see_all_filter_0".equals(tag)) {
                        return new y6(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for include_see_all_filter is invalid. Received: "));
                }
                // Index 80 starts the item layouts. An item root without a tag fails at the null
                // check above, and one tagged for a different item fails the equals test in its
                // own case.
                case  LAYOUT_ITEMCLOSEACCOUNTGUIDANCE: {
                    if ("layout/item_close_account_guidance_0".equals(tag)) {
                        return new b8(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for item_close_account_guidance is invalid. Received: "));
                }
                case  LAYOUT_ITEMCLOSEACCOUNTOUTSTANDINGCREDIT: {
                    if ("layout/item_close_account_outstanding_credit_0".equals(tag)) {
                        return new d8(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for item_close_account_outstanding_credit is invalid. Received: "));
                }
                case  LAYOUT_ITEMCLOSEACCOUNTTEXT: {
                    if ("layout/item_close_account_text_0".equals(tag)) {
                        return new f8(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for item_close_account_text is invalid. Received: "));
                }
                case  LAYOUT_ITEMCONTINUETOPAYMENT: {
                    if ("layout/item_continue_to_payment_0".equals(tag)) {
                        return new j8(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for item_continue_to_payment is invalid. Received: "));
                }
                case  LAYOUT_ITEMDELIVERYPROMOTIONSLOT: {
                    if ("layout/item_delivery_promotion_slot_0".equals(tag)) {
                        return new x8(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for item_delivery_promotion_slot is invalid. Received: "));
                }
                case  LAYOUT_ITEMFLOATINGADDRESSBAR: {
                    if ("layout/item_floating_address_bar_0".equals(tag)) {
                        return new e9(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for item_floating_address_bar is invalid. Received: "));
                }
                case  LAYOUT_ITEMMAKEAPAYMENTCHOOSEAMOUNTCONTINUE: {
                    if ("layout/item_make_a_payment_choose_amount_continue_0".equals(tag)) {
                        return new w9(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for item_make_a_payment_choose_amount_continue is invalid. Received: "));
                }
                case  LAYOUT_ITEMPROMOBANNER: {
                    if ("layout/item_promo_banner_0".equals(tag)) {
                        return new bb(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for item_promo_banner is invalid. Received: "));
                }
                case  LAYOUT_ITEMREADREVIEWS: {
                    if ("layout/item_read_reviews_0".equals(tag)) {
                        return new eb(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for item_read_reviews is invalid. Received: "));
                }
                case  LAYOUT_ITEMREVIEWSSTARSPERCENTAGECHILD: {
                    // The child row at 89 and the parent row at 90 are separate layouts with
                    // separate classes, nb and pb. A parent root carrying the child's tag would
                    // reach case 90 and throw.
                    if ("layout/item_reviews_stars_percentage_child_0".equals(tag)) {
                        return new nb(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for item_reviews_stars_percentage_child is invalid. Received: "));
                }
                case  LAYOUT_ITEMREVIEWSSTARSPERCENTAGEPARENT: {
                    if ("layout/item_reviews_stars_percentage_parent_0".equals(tag)) {
                        return new pb(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for item_reviews_stars_percentage_parent is invalid. Received: "));
                }
                case  LAYOUT_ITEMSPLITBAGHEADER: {
                    if ("layout/item_split_bag_header_0".equals(tag)) {
                        return new sb(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for item_split_bag_header is invalid. Received: "));
                }
                case  LAYOUT_NEWREVIEWSBOTTOMSHEET: {
                    if ("layout/new_reviews_bottom_sheet_0".equals(tag)) {
                        return new nc(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for new_reviews_bottom_sheet is invalid. Received: "));
                }
                case  LAYOUT_PAYWITHGOOGLEPAYPLAINBUTTON: {
                    // The literal here contains google_pay with an underscore, while the one at
                    // index 94 writes the same words joined. Each must match its own resource name
                    // exactly, or the view throws.
                    if ("layout/pay_with_google_pay_plain_button_0".equals(tag)) {
                        return new qc(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for pay_with_google_pay_plain_button is invalid. Received: "));
                }
                case  LAYOUT_PAYWITHGOOGLEPAYBUTTON: {
                    if ("layout/pay_with_googlepay_button_0".equals(tag)) {
                        return new sc(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for pay_with_googlepay_button is invalid. Received: "));
                }
                case  LAYOUT_VIEWLOADING: {
                    if ("layout/view_loading_0".equals(tag)) {
                        return new id(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for view_loading is invalid. Received: "));
                }
                case  LAYOUT_WRITEREVIEWBOTTOMSHEET: {
                    // Last case, index 96. Adding a layout after it needs a new constant, a new
                    // put and a new case together; if any of the three is missing, views of that
                    // layout either fall through to the return below or throw.
                    if ("layout/write_review_bottom_sheet_0".equals(tag)) {
                        return new wd(null, view);
                    }
                    throw new IllegalArgumentException(s.n(tag, "The tag for write_review_bottom_sheet is invalid. Received: "));
                }
            }
        }
        // Reached only when the index is 0 or matches no case label. A layout that does match a
        // case either returns a binding inside that case or throws, so null here always means the
        // id was not handled.
        return null;
    }

    /**
     * Array form of the lookup. It returns null for an empty array. For a known layout it only
     * checks that views[0] has a tag and throws if it does not. Every path that does not throw
     * returns null, and elements after the first are never read.
     */
    @Override
    public final l0 b(int layoutId, View[] views) {
        // The length is checked before indexing so that views[0] below cannot go out of bounds.
        // views itself must be non-null, because its length is read directly.
        if(views.length == 0) {
            return null;
        }
        // Same table as in c. A miss gives 0 and skips the tag check entirely, so an unknown
        // layout with untagged views returns null here rather than throwing.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read. Its value is not compared with any expected
            // string, so a known layout with any non-null tag passes.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // Same exception type and message as c's null-tag case, so both entry points fail
                // the same way on an untagged root.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Both a known layout whose first view is tagged and an unknown layout end here with null.
        return null;
    }
}
