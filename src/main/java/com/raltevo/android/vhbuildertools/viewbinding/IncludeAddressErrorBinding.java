/*
 * View binding for include_address_error. Inflate builds the layout unattached, adds it to parent
 * when asked and calls bind. Bind looks up the help text, the try-again button and the address
 * container in that order. A null lookup ends in missing, which always throws, so a binding is
 * only built with all three views present. getRoot hands back the ConstraintLayout root.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;
import uk.co.ralvavio.nbrownapp.R;

/**
 * The error part of the address list: the help or error text, the try-again button and the address container it hides.
 */
public final class IncludeAddressErrorBinding implements a {
    /**
     * Private, unlike the child views; callers reach it only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView helpText;
    @NonNull
    public final AppCompatButton tryAgainButton;
    @NonNull
    public final ConstraintLayout addressContainer;

    private IncludeAddressErrorBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView helpText, @NonNull AppCompatButton tryAgainButton, @NonNull ConstraintLayout addressContainer) {
        this.rootView = rootView;
        this.helpText = helpText;
        this.tryAgainButton = tryAgainButton;
        this.addressContainer = addressContainer;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Only this three-argument form exists, so callers must always choose attachToParent; true
     * needs a non-null parent.
     */
    @NonNull
    public static IncludeAddressErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_address_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeAddressErrorBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up so missing can name it in the error.
        int id;
        id = R.id.help_text;
        AppCompatTextView helpText = b.a(rootView, id);
        if (helpText == null) {
            // missing never returns normally, so this return only satisfies the compiler; later
            // lookups do not run after a failure.
            return missing(rootView, id);
        }
        id = R.id.try_again_button;
        AppCompatButton tryAgainButton = b.a(rootView, id);
        if (tryAgainButton == null) {
            return missing(rootView, id);
        }
        id = R.id.address_container;
        // Lookup order decides which id is reported when several are absent: with help_text and
        // address_container both missing, the message names help_text.
        ConstraintLayout addressContainer = b.a(rootView, id);
        if (addressContainer == null) {
            return missing(rootView, id);
        }
        return new IncludeAddressErrorBinding((ConstraintLayout) rootView, helpText, tryAgainButton, addressContainer);
    }

    /**
     * Declared to return the binding type so bind can write return missing(...); it always throws
     * instead.
     */
    private static IncludeAddressErrorBinding missing(View rootView, int id) {
        // getResourceName gives the full name, ending for example in id/try_again_button, so the
        // message identifies which view is missing.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
