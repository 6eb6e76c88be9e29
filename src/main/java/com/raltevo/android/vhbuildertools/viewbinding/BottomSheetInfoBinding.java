/*
 * View binding for the included address info layout. bind resolves nine input rows and then the
 * country spinner, and passes them, with the root cast to ConstraintLayout, to the private
 * constructor. Each row is found by id through required, turned into a CheckoutInputBoxBinding
 * with DataBindingUtil.bind, and given its title from a string resource before it is stored. The
 * first missing id stops bind with a NullPointerException naming it.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.raltevo.android.vhbuildertools.r8.a;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Included layout include_bottom_sheet_info; the including bindings hold it whole. In the manual address sheet it
 * holds the form's input rows (each an include_checkout_input_box) and the country spinner.
 */
public final class BottomSheetInfoBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * The nine row fields are set once in the constructor and already carry their titles when bind
     * returns.
     */
    public final CheckoutInputBoxBinding houseNumberRow;
    public final CheckoutInputBoxBinding houseNameRow;
    public final CheckoutInputBoxBinding flatNumberRow;
    public final CheckoutInputBoxBinding addressLine1Row;
    public final CheckoutInputBoxBinding addressLine2Row;
    public final CheckoutInputBoxBinding addressLine3Row;
    public final CheckoutInputBoxBinding townOrCityRow;
    public final CheckoutInputBoxBinding countyRow;
    public final CheckoutInputBoxBinding postCodeRow;
    public final AppCompatSpinner countrySpinner;

    private BottomSheetInfoBinding(@NonNull ConstraintLayout rootView, CheckoutInputBoxBinding houseNumberRow, CheckoutInputBoxBinding houseNameRow, CheckoutInputBoxBinding flatNumberRow, CheckoutInputBoxBinding addressLine1Row, CheckoutInputBoxBinding addressLine2Row, CheckoutInputBoxBinding addressLine3Row, CheckoutInputBoxBinding townOrCityRow, CheckoutInputBoxBinding countyRow, CheckoutInputBoxBinding postCodeRow, AppCompatSpinner countrySpinner) {
        this.rootView = rootView;
        this.houseNumberRow = houseNumberRow;
        this.houseNameRow = houseNameRow;
        this.flatNumberRow = flatNumberRow;
        this.addressLine1Row = addressLine1Row;
        this.addressLine2Row = addressLine2Row;
        this.addressLine3Row = addressLine3Row;
        this.townOrCityRow = townOrCityRow;
        this.countyRow = countyRow;
        this.postCodeRow = postCodeRow;
        this.countrySpinner = countrySpinner;
    }

    /**
     * Looks up the views of an inflated include_bottom_sheet_info layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static BottomSheetInfoBinding bind(@NonNull View rootView) {
        // Explicit guard, since @NonNull does not stop a null at runtime; a null root fails here
        // with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Arguments are evaluated left to right, so rows are bound and titled top to bottom and
        // the spinner is looked up last; a missing house_number_row fails before any later lookup.
        return new BottomSheetInfoBinding((ConstraintLayout) rootView,
                row(rootView, R.id.house_number_row, R.string.house_number),
                row(rootView, R.id.house_name_row, R.string.house_name),
                row(rootView, R.id.flat_number_row, R.string.flat_number),
                row(rootView, R.id.address_line1_row, R.string.address_line1),
                row(rootView, R.id.address_line2_row, R.string.address_line_2),
                row(rootView, R.id.address_line3_row, R.string.address_line_3),
                row(rootView, R.id.town_or_city_row, R.string.address_town_or_city),
                row(rootView, R.id.county_row, R.string.address_county),
                row(rootView, R.id.post_code_row, R.string.address_postcode),
                (AppCompatSpinner) required(rootView, R.id.country_spinner));
    }

    /** The data binding of the input row included under [id], with its [title] over the box (GUESSED: the layout's words are not in the tree). */
    private static CheckoutInputBoxBinding row(View rootView, int id, int title) {
        // required throws first if the id is absent, so DataBindingUtil.bind only ever receives a
        // found view.
        CheckoutInputBoxBinding row = DataBindingUtil.bind(required(rootView, id));
        // The title is read through the root's Resources, so it follows that context's current
        // configuration, such as its locale.
        row.setTitle(rootView.getResources().getString(title));
        return row;
    }

    /**
     * Uses findViewById, which also matches the root itself and searches all descendants; an
     * absent id throws with its full resource name.
     */
    private static View required(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
