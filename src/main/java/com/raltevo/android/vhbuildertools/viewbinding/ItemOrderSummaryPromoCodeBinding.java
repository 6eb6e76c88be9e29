/*
 * Inflates the order summary promo code row, checks that its four required children exist by id in
 * a fixed order, and keeps the root plus the two text views a caller writes to. The divider and
 * the title view are looked up only to prove they exist; the constructor receives them and drops
 * them.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;

public final class ItemOrderSummaryPromoCodeBinding implements com.raltevo.android.vhbuildertools.r8.a {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvItemsPromoCode;

    @NonNull
    public final AppCompatTextView tvItemsPromoCodeSaving;

    /**
     * Private, so inflate is the only way to build one; the divider and title arguments are not
     * stored.
     */
    private ItemOrderSummaryPromoCodeBinding(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull AppCompatTextView tvItemsPromoCode, @NonNull AppCompatTextView tvItemsPromoSaving, @NonNull AppCompatTextView tvItemsPromoCodeTitle) {
        this.rootView = rootView;
        this.tvItemsPromoCode = tvItemsPromoCode;
        this.tvItemsPromoCodeSaving = tvItemsPromoSaving;
    }

    @NonNull
    public static ItemOrderSummaryPromoCodeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup recyclerView) {
        // The parent supplies layout parameters but attachToRoot is false, so the caller adds the
        // row itself.
        View vInflate = inflater.inflate(LayoutIds.item_order_summary_promo_code, recyclerView, false);
        // i holds the id of the most recent lookup, so when a lookup returns null the exception
        // names exactly that view.
        int i = IdResources.divider;
        View viewFindChildViewById = com.raltevo.android.vhbuildertools.r8.b.a(vInflate, i);
        if (viewFindChildViewById != null) {
            i = IdResources.tv_items_order_promo_code;
            AppCompatTextView appCompatTextView = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(vInflate, i);
            if (appCompatTextView != null) {
                i = IdResources.tv_items_order_promo_code_saving;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(vInflate, i);
                if (appCompatTextView2 != null) {
                    i = IdResources.tv_items_order_promo_code_title;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(vInflate, i);
                    if (appCompatTextView3 != null) {
                        // The root must be a ConstraintLayout; any other root type fails this
                        // cast.
                        return new ItemOrderSummaryPromoCodeBinding((ConstraintLayout) vInflate, viewFindChildViewById, appCompatTextView, appCompatTextView2, appCompatTextView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(vInflate.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public final View b() {
        return this.rootView;
    }
}
