/*
 * Inflates the order summary edit-bag row without attaching it to its parent, requires the edit
 * button and the items text view, and keeps both with the ConstraintLayout root that b() returns.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;

public final class OrderSummaryEditBagBinding implements com.raltevo.android.vhbuildertools.r8.a
{
    public final ConstraintLayout root;
    public final AppCompatButton editBagButton;
    public final AppCompatTextView itemsText;
    
    private OrderSummaryEditBagBinding(@NonNull final ConstraintLayout root, @NonNull final AppCompatButton editBagButton, @NonNull final AppCompatTextView itemsText) {
        this.root = root;
        this.editBagButton = editBagButton;
        this.itemsText = itemsText;
    }
    
    public static OrderSummaryEditBagBinding inflate(final LayoutInflater layoutInflater, final ViewGroup recyclerView) {
        final View inflate = layoutInflater.inflate(LayoutIds.item_order_summary_edit_bag, recyclerView, false);
        // The button is checked first, then the text view; missingId is set before each lookup, so
        // the first null stops the chain and that id's resource name goes into the
        // NullPointerException.
        int missingId = IdResources.btn_edit_bag;
        final AppCompatButton appCompatButton = (AppCompatButton) com.raltevo.android.vhbuildertools.r8.b.a(inflate, missingId);
        if (appCompatButton != null) {
            missingId = IdResources.tv_items_order_summary;
            final AppCompatTextView appCompatTextView = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(inflate, missingId);
            if (appCompatTextView != null) {
                // Reached only when both lookups succeed; a root of another type fails the
                // ConstraintLayout cast.
                return new OrderSummaryEditBagBinding((ConstraintLayout) inflate, appCompatButton, appCompatTextView);
            }
        }
        final String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final View b() {
        return this.root;
    }
}
