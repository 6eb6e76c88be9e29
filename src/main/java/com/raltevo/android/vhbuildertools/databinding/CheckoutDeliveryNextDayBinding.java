/*
 * Holds the views of the include_checkout_delivery_next_day layout. inflate builds the layout and
 * hands its root to bind, which checks the one required RecyclerView (R.id.next_day_list) and
 * wraps it with the ConstraintLayout root in a binding whose fields never change. Callers either
 * inflate new views or bind a root they already have. Either way, a missing child ends in a
 * NullPointerException that names the resource, so a binding with a null field is never built.
 */
package com.raltevo.android.vhbuildertools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;
import uk.co.ralvavio.nbrownapp.R;

/**
 * The next-day click and collect section of the checkout delivery step: the list of next-day options.
 */
public final class CheckoutDeliveryNextDayBinding implements a {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView nextDayList;

    private CheckoutDeliveryNextDayBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView nextDayList) {
        this.rootView = rootView;
        this.nextDayList = nextDayList;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckoutDeliveryNextDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false still lets a non-null parent supply the root's layout params.
        // The view is added to the parent only when asked, and attachToParent true needs a
        // non-null parent or addView throws.
        View root = inflater.inflate(R.layout.include_checkout_delivery_next_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckoutDeliveryNextDayBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.next_day_list;
        RecyclerView nextDayList = b.a(rootView, id);
        // If b.a gives null for this id, missing throws at once, so the constructor below is
        // reached only with a non-null list.
        if (nextDayList == null) {
            return missing(rootView, id);
        }
        // The root is cast only after the lookup succeeds, so a root that is not a
        // ConstraintLayout fails here with ClassCastException rather than with the missing-view
        // message.
        return new CheckoutDeliveryNextDayBinding((ConstraintLayout) rootView, nextDayList);
    }

    private static CheckoutDeliveryNextDayBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
