/*
 * Keeps the refine drawer's views in final fields that a protected constructor sets once. These
 * are a top area, the refinement RecyclerView, a bottom area, the clear-all text, and the
 * see-products card with its own text view. It has no state beyond these views.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.l5.l0;

/**
 * Data binding base of the refine drawer: the facet list, clear-all and see-products buttons.
 */
public abstract class RefineDrawerBindingBase extends l0 {
    @NonNull
    public final AppCompatTextView btnClearAll;
    /**
     * The see-products control is a CardView, and its label is the separate btnSeeProductsText, so
     * label text belongs on that view.
     */
    @NonNull
    public final CardView btnSeeProducts;
    @NonNull
    public final AppCompatTextView btnSeeProductsText;
    @NonNull
    public final ConstraintLayout clFacetListTop;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout clRefineDrawerBottom;
    @NonNull
    public final RecyclerView rvRefinementDrawerBottomSheet;
    @NonNull
    public final AppCompatTextView tvRefinementsTitle;

    /**
     * Eight views follow the three superclass arguments. Three are AppCompatTextViews and three
     * are ConstraintLayouts, so only argument position keeps them apart; a swap would compile but
     * bind the wrong views.
     */
    protected RefineDrawerBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatTextView btnClearAll, CardView btnSeeProducts, AppCompatTextView btnSeeProductsText, ConstraintLayout clFacetListTop, ConstraintLayout rootLayout, ConstraintLayout clRefineDrawerBottom, RecyclerView rvRefinementDrawerBottomSheet, AppCompatTextView tvRefinementsTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnClearAll = btnClearAll;
        this.btnSeeProducts = btnSeeProducts;
        this.btnSeeProductsText = btnSeeProductsText;
        this.clFacetListTop = clFacetListTop;
        this.rootLayout = rootLayout;
        this.clRefineDrawerBottom = clRefineDrawerBottom;
        this.rvRefinementDrawerBottomSheet = rvRefinementDrawerBottomSheet;
        this.tvRefinementsTitle = tvRefinementsTitle;
    }
}
