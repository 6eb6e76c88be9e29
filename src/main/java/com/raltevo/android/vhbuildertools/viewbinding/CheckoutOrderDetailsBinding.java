/*
 * Inflates one order-details row and exposes its title and subtitle text views next to the
 * ConstraintLayout root. inflate is the only factory. It looks up the subtitle, then the title,
 * and throws if either is absent, so every instance holds non-null views. getRoot returns the root
 * for the caller to place.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.binding.ViewBinding;
import com.raltevo.android.vhbuildertools.binding.ViewBindings;
import com.raltevo.android.vhbuildertools.res.R;

public final class CheckoutOrderDetailsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    private CheckoutOrderDetailsBinding(@NonNull ConstraintLayout rootView2, @NonNull AppCompatTextView subtitleText2, @NonNull AppCompatTextView titleText2) {
        this.rootView = rootView2;
        this.subtitleText = subtitleText2;
        this.titleText = titleText2;
    }

    /**
     * The parent only supplies layout parameters for the root; attachToRoot is false, so the
     * caller adds the view itself. Because the subtitle is checked first, a layout missing both
     * ids reports tv_order_details_subtext.
     */
    public static CheckoutOrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView2 = inflater.inflate(R.layout.item_checkout_order_details, parent, false);
        int i = R.id.tv_order_details_subtext;
        AppCompatTextView subtitleText2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, i);
        if (subtitleText2 != null) {
            i = R.id.tv_order_details_title;
            AppCompatTextView titleText2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, i);
            if (titleText2 != null) {
                return new CheckoutOrderDetailsBinding((ConstraintLayout) rootView2, subtitleText2, titleText2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
