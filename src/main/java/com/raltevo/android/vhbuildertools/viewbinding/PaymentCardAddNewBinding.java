/*
 * Inflates the add-new-card item, requiring both its add-new-card button and its separator view to
 * be present, and keeps the button and the LinearLayoutCompat root for callers.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;
import com.raltevo.android.vhbuildertools.r8.ViewBinding;
import com.raltevo.android.vhbuildertools.r8.ViewBindings;

public final class PaymentCardAddNewBinding implements ViewBinding {
    public final AppCompatButton addNewCardButton;
    public final LinearLayoutCompat rootView;

    private PaymentCardAddNewBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatButton addNewCardButton, @NonNull View separator) {
        this.rootView = rootView;
        this.addNewCardButton = addNewCardButton;
    }

    public static PaymentCardAddNewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(LayoutIds.item_payment_card_add_new, parent, false);
        // Starts with the button's id so a failed first lookup is reported under that name; it
        // switches to the separator's id before the second lookup.
        int id = IdResources.btn_add_new_card;
        AppCompatButton button = (AppCompatButton) ViewBindings.a(view, IdResources.btn_add_new_card);
        if (button != null) {
            id = IdResources.separator;
            View separator = ViewBindings.a(view, IdResources.separator);
            // A missing separator fails inflation just as a missing button does.
            if (separator != null) {
                return new PaymentCardAddNewBinding((LinearLayoutCompat) view, button, separator);
            }
        }
        // The message appends the full resource name of whichever id was current when the chain
        // stopped.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View b() {
        return this.rootView;
    }
}
