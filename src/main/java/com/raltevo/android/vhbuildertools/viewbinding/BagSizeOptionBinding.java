/*
 * Wraps a layout item inflated from item_bag_size_option and exposes its selected-colour image and
 * its two text views as fields. inflate requires four child views to be present before it builds
 * the binding, and b() hands back the item's root.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;
import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

public final class BagSizeOptionBinding implements a {
    public final ConstraintLayout root;
    public final AppCompatImageView imgvBagSizeColourSelected;
    public final AppCompatTextView tvBagSizeColour;
    public final AppCompatTextView tvBagSizeOutOfStock;

    /**
     * Private, so inflate is the only way to build one, and each field it fills has already passed
     * a null check.
     */
    private BagSizeOptionBinding(
            final ConstraintLayout constraintLayout,
            final Barrier barrier,
            final AppCompatImageView selectedColourImage,
            final AppCompatTextView colourText,
            final AppCompatTextView outOfStockText
    ) {
        this.root = constraintLayout;
        this.imgvBagSizeColourSelected = selectedColourImage;
        this.tvBagSizeColour = colourText;
        this.tvBagSizeOutOfStock = outOfStockText;
    }

    @NonNull
    public static BagSizeOptionBinding inflate(@NonNull final LayoutInflater layoutInflater, @NonNull final ViewGroup recyclerView) {
        // attachToRoot is false, so the parent only supplies layout parameters and the caller must
        // add the returned root to a container.
        final View inflate = layoutInflater.inflate(LayoutIds.item_bag_size_option, recyclerView, false);
        // holds the id of the view looked up last, reported if that view is missing
        int id = IdResources.barrier;
        // The lookups run in the order barrier, selected image, colour text, out-of-stock text,
        // and they stop at the first null. For example, if tv_bag_size_colour is absent, id
        // already holds it at the throw and the out-of-stock lookup never runs.
        final Barrier barrier2 = (Barrier) b.a(inflate, id);
        if (barrier2 != null) {
            id = IdResources.imgv_bag_size_colour_selected;
            final AppCompatImageView appCompatImageView = (AppCompatImageView) b.a(inflate, id);
            if (appCompatImageView != null) {
                id = IdResources.tv_bag_size_colour;
                final AppCompatTextView appCompatTextView = (AppCompatTextView) b.a(inflate, id);
                if (appCompatTextView != null) {
                    id = IdResources.tv_bag_size_out_of_stock;
                    final AppCompatTextView appCompatTextView2 = (AppCompatTextView) b.a(inflate, id);
                    if (appCompatTextView2 != null) {
                        // The root cast comes last, so a root that is not a ConstraintLayout fails
                        // with ClassCastException only after all four children were found.
                        return new BagSizeOptionBinding((ConstraintLayout) inflate, barrier2, appCompatImageView, appCompatTextView, appCompatTextView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public final View b() {
        // Returns the inflated view itself, the object passed as the first constructor argument.
        return root;
    }
}
