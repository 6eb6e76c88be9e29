/*
 * Inflates the Google Pay order payment row into a parent without attaching it, checks that both
 * required text views exist and wraps the ConstraintLayout root, which b() returns.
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

public final class CheckoutGooglePayBinding implements com.raltevo.android.vhbuildertools.r8.a
{
    public final ConstraintLayout root;
    public final AppCompatTextView orderGpayText;
    
    private CheckoutGooglePayBinding(@NonNull final ConstraintLayout root, @NonNull final AppCompatTextView orderGpayText, @NonNull final AppCompatTextView orderPaymentDetailsTitle) {
        this.root = root;
        this.orderGpayText = orderGpayText;
    }
    
    public static CheckoutGooglePayBinding inflate(final LayoutInflater layoutInflater, final ViewGroup recyclerView) {
        // attachToRoot is false, so the row is not added to the parent here.
        final View inflate = layoutInflater.inflate(LayoutIds.item_checkout_order_payment_google_pay, recyclerView, false);
        // missingId is set before each lookup, so when a lookup returns null the exception names
        // that view; e.g. a null second lookup reports the resource name of
        // tv_order_payment_details_title.
        int missingId = IdResources.tv_order_gpay;
        final AppCompatTextView appCompatTextView = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(inflate, missingId);
        if (appCompatTextView != null) {
            missingId = IdResources.tv_order_payment_details_title;
            final AppCompatTextView appCompatTextView2 = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(inflate, missingId);
            if (appCompatTextView2 != null) {
                // The root is cast to ConstraintLayout, so a root of another type throws
                // ClassCastException instead.
                return new CheckoutGooglePayBinding((ConstraintLayout) inflate, appCompatTextView, appCompatTextView2);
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
