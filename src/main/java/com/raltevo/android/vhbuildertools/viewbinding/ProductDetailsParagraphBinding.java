/*
 * Inflates a product details paragraph whose whole layout is one AppCompatTextView and exposes
 * that view through two fields and through b().
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.injection.LayoutIds;

public final class ProductDetailsParagraphBinding implements com.raltevo.android.vhbuildertools.r8.a {

    /**
     * paragraphText and paragraphTextAlias refer to the same view object, so a change made through
     * one shows through the other.
     */
    @NonNull
    public final AppCompatTextView paragraphText;

    @NonNull
    public final AppCompatTextView paragraphTextAlias;

    private ProductDetailsParagraphBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView textView) {
        this.paragraphText = rootView;
        this.paragraphTextAlias = textView;
    }

    @NonNull
    public static ProductDetailsParagraphBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                         @NonNull ViewGroup parent) {
        View rootView = layoutInflater.inflate(LayoutIds.item_product_details_paragraph, parent, false);
        // A null inflation result stops here with a NullPointerException whose message is just
        // rootView, before any cast is tried.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout's root is the text view itself.
        AppCompatTextView textView = (AppCompatTextView) rootView;
        // The cast above throws ClassCastException if the layout root is not an AppCompatTextView.
        // Otherwise the same instance fills both constructor arguments.
        return new ProductDetailsParagraphBinding(textView, textView);
    }

    @Override
    @NonNull
    public final View b() {
        // Returns the text view itself, because it is the layout root.
        return paragraphText;
    }
}
