/*
 * Builds a binding for an inflated layout whose root is a LinearLayoutCompat holding one required
 * text view. inflate throws a NullPointerException naming the id when that view is absent, and b()
 * returns the root.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;
import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

public final class CreditHiwFooterBinding implements a {
    public final LinearLayoutCompat root;
    public final AppCompatTextView legalInfoText;

    private CreditHiwFooterBinding(@NonNull final LinearLayoutCompat root, @NonNull final AppCompatTextView legalInfoText) {
        this.root = root;
        this.legalInfoText = legalInfoText;
    }

    @NonNull
    public static CreditHiwFooterBinding inflate(@NonNull final LayoutInflater layoutInflater, @NonNull final ViewGroup recyclerView) {
        // The view is not attached, because the parent only lends layout parameters, so the caller
        // must add root to a container.
        final View inflate = layoutInflater.inflate(LayoutIds.item_payment_credit_hiw_footer, recyclerView, false);
        final int tv_credit_legal_info = IdResources.tv_credit_legal_info;
        final AppCompatTextView appCompatTextView = (AppCompatTextView) b.a(inflate, tv_credit_legal_info);
        if (appCompatTextView != null) {
            // The root is cast only after the text view is found, so a wrong root type shows up as
            // ClassCastException rather than as the missing-view message.
            return new CreditHiwFooterBinding((LinearLayoutCompat) inflate, appCompatTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(tv_credit_legal_info)));
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
