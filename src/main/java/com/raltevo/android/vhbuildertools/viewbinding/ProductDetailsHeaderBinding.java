/*
 * Inflates item_product_details_header, whose root is itself the header text view. As a result,
 * rootView and headerText hold the same object.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class ProductDetailsHeaderBinding implements com.raltevo.android.vhbuildertools.r8.a {

    @NonNull
    public final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView headerText;

    private ProductDetailsHeaderBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView headerText) {
        this.rootView = rootView;
        this.headerText = headerText;
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }

    @NonNull
    public static ProductDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View rootView = inflater.inflate(com.raltevo.android.vhbuildertools.injection.LayoutIds.item_product_details_header, parent, false);
        // Rejects a null inflater result. Without this check, the cast below would let null
        // through into both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        AppCompatTextView view = (AppCompatTextView) rootView;
        // The same view fills both constructor arguments, so a change made through either field
        // affects one text view.
        return new ProductDetailsHeaderBinding(view, view);
    }
}
