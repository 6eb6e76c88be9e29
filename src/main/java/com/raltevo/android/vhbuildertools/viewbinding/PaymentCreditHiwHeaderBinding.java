/*
 * Inflates the credit header item layout, checks that its apply button, separator and header text
 * view exist, and exposes the button and the LinearLayoutCompat root.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;

public final class PaymentCreditHiwHeaderBinding implements com.raltevo.android.vhbuildertools.r8.a {
    public final LinearLayoutCompat rootView;
    @NonNull
    public final AppCompatButton btnCreditApplyNow;

    private PaymentCreditHiwHeaderBinding(
            @NonNull LinearLayoutCompat linearLayoutCompat,
            @NonNull AppCompatButton appCompatButton,
            @NonNull View view,
            @NonNull AppCompatTextView appCompatTextView
    ) {
        this.rootView = linearLayoutCompat;
        this.btnCreditApplyNow = appCompatButton;
    }

    @NonNull
    public static PaymentCreditHiwHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup recyclerView) {
        // Inflated with attachToRoot false, so the parent supplies layout parameters but the view
        // is not added to it.
        View inflate = layoutInflater.inflate(LayoutIds.item_payment_credit_hiw_header, recyclerView, false);
        // i tracks the ID being looked up, so the exception names the first view whose lookup
        // returned null.
        int i = IdResources.btn_credit_apply_now;
        AppCompatButton appCompatButton = (AppCompatButton) com.raltevo.android.vhbuildertools.r8.b.a(inflate, i);
        if (appCompatButton != null) {
            i = IdResources.separator;
            View separator = com.raltevo.android.vhbuildertools.r8.b.a(inflate, i);
            if (separator != null) {
                i = IdResources.tv_credit_hiw_header;
                AppCompatTextView appCompatTextView = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(inflate, i);
                if (appCompatTextView != null) {
                    // The root is cast only after all three lookups succeed; a root that is not a
                    // LinearLayoutCompat throws ClassCastException here.
                    return new PaymentCreditHiwHeaderBinding((LinearLayoutCompat) inflate, appCompatButton,
                            separator, appCompatTextView);
                }
            }
        }
        // Example: with the button present but the separator missing, i is IdResources.separator
        // and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public final View b() {
        return this.rootView;
    }
}
