/*
 * Inflates item_hotspot_bubble, adds it to the given parent straight away, and then requires seven
 * child views before building the binding. The lookups run in a fixed order, and the first missing
 * one ends in a NullPointerException naming its id. In that case the inflated view stays in the
 * parent. b() returns the root ConstraintLayout.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;
import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

public final class HotspotBubbleBinding implements a {
    public final ConstraintLayout root;
    public final AppCompatImageView imageView;
    public final AppCompatImageView bottomTriangle;
    public final AppCompatTextView priceText;
    public final AppCompatTextView productNameText;

    /**
     * In the call from inflate, the first and fourth arguments are the same inflated view. root
     * comes from the first, imageView from the second (the view with id appCompatImageView) and
     * bottomTriangle from the third.
     */
    private HotspotBubbleBinding(
            final ConstraintLayout constraintLayout,
            final AppCompatImageView appCompatImageView,
            final AppCompatImageView appCompatImageView2,
            final ConstraintLayout root,
            final ConstraintLayout constraintLayout2,
            final AppCompatImageView appCompatImageView3,
            final AppCompatImageView imageView,
            final AppCompatTextView priceText,
            final AppCompatTextView productNameText
    ) {
        this.root = constraintLayout;
        this.imageView = appCompatImageView;
        this.bottomTriangle = appCompatImageView2;
        this.priceText = priceText;
        this.productNameText = productNameText;
    }

    @NonNull
    public static HotspotBubbleBinding inflate(@NonNull final LayoutInflater layoutInflater, @NonNull final ViewGroup viewGroup) {
        final View inflate = layoutInflater.inflate(LayoutIds.item_hotspot_bubble, viewGroup, false);
        // The view is added before any lookup, so the parent keeps the bubble even if a required
        // child is missing and inflate throws. Each call adds one more bubble.
        viewGroup.addView(inflate);
        // holds the id of the view looked up last, reported if that view is missing
        int id = IdResources.appCompatImageView;
        // The order is appCompatImageView, bottomTriangle, hotspotBubbleTopLayer,
        // imgv_hotspot_chevron, topTriangle, tv_hotspot_price, tv_hotspot_product_name. For
        // example, with topTriangle absent, id equals topTriangle at the throw and both text
        // lookups are skipped.
        final AppCompatImageView appCompatImageView2 = (AppCompatImageView) b.a(inflate, id);
        if (appCompatImageView2 != null) {
            id = IdResources.bottomTriangle;
            final AppCompatImageView appCompatImageView3 = (AppCompatImageView) b.a(inflate, id);
            if (appCompatImageView3 != null) {
                // This cast sits after the first two lookups, so a root that is not a
                // ConstraintLayout fails with ClassCastException only once both of those images
                // were found.
                final ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                id = IdResources.hotspotBubbleTopLayer;
                final ConstraintLayout constraintLayout2 = (ConstraintLayout) b.a(inflate, id);
                if (constraintLayout2 != null) {
                    id = IdResources.imgv_hotspot_chevron;
                    final AppCompatImageView appCompatImageView4 = (AppCompatImageView) b.a(inflate, id);
                    if (appCompatImageView4 != null) {
                        id = IdResources.topTriangle;
                        final AppCompatImageView appCompatImageView5 = (AppCompatImageView) b.a(inflate, id);
                        if (appCompatImageView5 != null) {
                            id = IdResources.tv_hotspot_price;
                            final AppCompatTextView appCompatTextView = (AppCompatTextView) b.a(inflate, id);
                            if (appCompatTextView != null) {
                                id = IdResources.tv_hotspot_product_name;
                                final AppCompatTextView appCompatTextView2 = (AppCompatTextView) b.a(inflate, id);
                                if (appCompatTextView2 != null) {
                                    // constraintLayout is passed twice, as the first and the
                                    // fourth argument.
                                    return new HotspotBubbleBinding(constraintLayout, appCompatImageView2, appCompatImageView3, constraintLayout, constraintLayout2, appCompatImageView4, appCompatImageView5, appCompatTextView, appCompatTextView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public final View b() {
        // Returns the inflated view, which is already a child of the parent that was passed to
        // inflate.
        return root;
    }
}
