/*
 * Inflates the checkout order date details row under a given parent and keeps its root plus the
 * order date and order total subtext views. inflate checks four ids in order, and all four must
 * exist. Only the subtext views are kept as fields. A missing id ends in a NullPointerException
 * that names that id's resource.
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

public final class OrderDateDetailsBinding implements com.raltevo.android.vhbuildertools.r8.a {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView orderDateSubtext;
    @NonNull
    public final AppCompatTextView orderTotalSubtext;

    private OrderDateDetailsBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull AppCompatTextView orderDateSubtext,
                                    @NonNull AppCompatTextView orderDateTitle,
                                    @NonNull AppCompatTextView orderTotalSubtext,
                                    @NonNull AppCompatTextView orderTotalTitle) {
        this.root = rootView;
        this.orderDateSubtext = orderDateSubtext;
        this.orderTotalSubtext = orderTotalSubtext;
    }

    @NonNull
    public static OrderDateDetailsBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                  @NonNull ViewGroup parent) {
        // Inflating against parent lets the root's layout_ attributes resolve into the parent's
        // LayoutParams. Passing false for attachToRoot means the returned view is the layout root
        // itself and is not yet attached.
        View layout = layoutInflater.inflate(LayoutIds.item_checkout_order_date_details, parent, false);

        // id tracks the lookup in progress, so after a failure it identifies the missing view.
        int id = IdResources.tv_order_date_subtext;
        AppCompatTextView orderDateSubtext = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(layout, id);

        if (orderDateSubtext != null) {

            id = IdResources.tv_order_date_title;
            AppCompatTextView orderDateTitle = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(layout, id);

            if (orderDateTitle != null) {

                id = IdResources.tv_order_total_subtext;
                AppCompatTextView orderTotalSubtextView = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(layout, id);

                if (orderTotalSubtextView != null) {

                    id = IdResources.tv_order_total_title;
                    AppCompatTextView orderTotalTitle = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(layout, id);

                    if (orderTotalTitle != null) {
                        // The root is cast to ConstraintLayout; any other root type throws
                        // ClassCastException here.
                        return new OrderDateDetailsBinding((ConstraintLayout) layout,
                                orderDateSubtext, orderDateTitle,
                                orderTotalSubtextView, orderTotalTitle);
                    }
                }
            }
        }
        // Example: if the date subtext and date title are found but tv_order_total_subtext is not,
        // id holds that id and the message names it. getResourceName throws
        // Resources.NotFoundException instead if these resources do not know the id.
        String missingId = layout.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public final View b() {
        // Returns the inflated row root stored in root.
        return root;
    }
}
