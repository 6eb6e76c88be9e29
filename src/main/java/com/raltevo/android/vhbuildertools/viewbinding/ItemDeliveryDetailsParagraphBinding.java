/*
 * Inflates a single-view list item whose root is the paragraph text view itself, so rootView and
 * paragraphText refer to the same AppCompatTextView.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.r8.ViewBinding;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;

public final class ItemDeliveryDetailsParagraphBinding implements ViewBinding {
    public final AppCompatTextView rootView;
    public final AppCompatTextView paragraphText;

    public static ItemDeliveryDetailsParagraphBinding inflate(LayoutInflater layoutInflater, ViewGroup recyclerView) {
        View root = layoutInflater.inflate(LayoutIds.item_delivery_details_paragraph, recyclerView, false);
        // No child lookups are needed. The only check is on the inflated root, and a null root
        // throws with the message rootView.
        if (root != null) {
            // The layout's root element must be an AppCompatTextView, and any other type raises
            // ClassCastException.
            AppCompatTextView textView = (AppCompatTextView) root;
            return new ItemDeliveryDetailsParagraphBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    private ItemDeliveryDetailsParagraphBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView paragraphText) {
        this.rootView = rootView;
        this.paragraphText = paragraphText;
    }

    @Override // com.raltevo.android.vhbuildertools.r8.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
