/*
 * Holds the views of include_delivery_cc_search: the postcode input, its clear button, the search
 * and use-my-location buttons, and the two result texts, under a ConstraintLayout root. inflate
 * creates the layout and passes its root to bind. bind checks the six children one after another
 * and builds the binding only if every one is present. DeliveryClickAndCollectContainerBinding
 * also calls bind directly on the root of this layout inside its own container.
 */
package com.raltevo.android.vhbuildertools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;
import uk.co.ralvavio.nbrownapp.R;

/**
 * The click and collect search: the postcode field with its clear, search and use-my-location buttons, and the result texts.
 */
public final class DeliveryCcSearchBinding implements a {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextInputEditText postcodeInput;
    @NonNull
    public final AppCompatImageButton btnClear;
    @NonNull
    public final AppCompatButton btnSearch;
    @NonNull
    public final AppCompatButton btnUseMyLocation;
    @NonNull
    public final AppCompatTextView tvCcResultFor;
    @NonNull
    public final AppCompatTextView tvCcNoResultFound;

    /**
     * Private, so instances come only from bind (directly or through inflate), which guarantees
     * every field is non-null.
     */
    private DeliveryCcSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText postcodeInput, @NonNull AppCompatImageButton btnClear, @NonNull AppCompatButton btnSearch, @NonNull AppCompatButton btnUseMyLocation, @NonNull AppCompatTextView tvCcResultFor, @NonNull AppCompatTextView tvCcNoResultFound) {
        this.rootView = rootView;
        this.postcodeInput = postcodeInput;
        this.btnClear = btnClear;
        this.btnSearch = btnSearch;
        this.btnUseMyLocation = btnUseMyLocation;
        this.tvCcResultFor = tvCcResultFor;
        this.tvCcNoResultFound = tvCcNoResultFound;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeliveryCcSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the root can be bound first. addView runs only for
        // attachToParent true and throws if parent is null.
        View root = inflater.inflate(R.layout.include_delivery_cc_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeliveryCcSearchBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, and the first null stops the method. Lookup order
        // is postcode_input, btn_clear, btn_search, btn_use_my_location, tv_cc_result_for,
        // tv_cc_no_result_found. For example, if btn_search and tv_cc_result_for are both absent,
        // the exception names btn_search, and the later ids are never checked.
        int id;
        id = R.id.postcode_input;
        TextInputEditText postcodeInput = b.a(rootView, id);
        if (postcodeInput == null) {
            return missing(rootView, id);
        }
        id = R.id.btn_clear;
        AppCompatImageButton btnClear = b.a(rootView, id);
        if (btnClear == null) {
            return missing(rootView, id);
        }
        id = R.id.btn_search;
        AppCompatButton btnSearch = b.a(rootView, id);
        if (btnSearch == null) {
            return missing(rootView, id);
        }
        id = R.id.btn_use_my_location;
        AppCompatButton btnUseMyLocation = b.a(rootView, id);
        if (btnUseMyLocation == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_cc_result_for;
        AppCompatTextView tvCcResultFor = b.a(rootView, id);
        if (tvCcResultFor == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_cc_no_result_found;
        AppCompatTextView tvCcNoResultFound = b.a(rootView, id);
        if (tvCcNoResultFound == null) {
            return missing(rootView, id);
        }
        // All six children are non-null at this point. The root cast to ConstraintLayout is the
        // last check, so a wrong root type fails only after every child was found.
        return new DeliveryCcSearchBinding((ConstraintLayout) rootView, postcodeInput, btnClear, btnSearch, btnUseMyLocation, tvCcResultFor, tvCcNoResultFound);
    }

    /**
     * Always throws a NullPointerException with the resource name of id. The return type lets bind
     * write return missing(...).
     */
    private static DeliveryCcSearchBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
