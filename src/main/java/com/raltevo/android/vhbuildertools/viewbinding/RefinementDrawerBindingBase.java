/*
 * Keeps the refinement see-all drawer's views in final fields that a protected constructor sets
 * once. These are the facet title, the back image, the options as a checkbox RecyclerView and as a
 * RadioGroup with its NestedScrollView, and the area holding the clear and apply controls.
 * Subclasses supply the concrete binding.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.l5.l0;

/**
 * Data binding base of the refinement "see all" drawer: the options as checkboxes or radio buttons.
 */
public abstract class RefinementDrawerBindingBase extends l0 {
    /**
     * The apply control is a CardView rather than a button.
     */
    @NonNull
    public final CardView btnApply;
    @NonNull
    public final AppCompatTextView btnClear;
    @NonNull
    public final AppCompatImageView btnRefinementsBack;
    @NonNull
    public final ConstraintLayout buttonAreaBottom;
    @NonNull
    public final ConstraintLayout clSeeAllTop;
    @NonNull
    public final RadioGroup rgRefinementDrawerSeeAllRadioGroup;
    @NonNull
    public final NestedScrollView rgRefinementDrawerSeeAllRadioGroupContainer;
    @NonNull
    public final RecyclerView rvRefinementDrawerSeeAllCheckboxes;
    @NonNull
    public final AppCompatTextView tvFacetTitle;
    @NonNull
    public final View view;
    /**
     * getField is a ConstraintLayout field, not a method, despite its name.
     */
    @NonNull
    public final ConstraintLayout getField;

    /**
     * Eleven views follow the three superclass arguments and are stored in the same order. The
     * RadioGroup and its NestedScrollView are separate arguments, so each must be passed its own
     * view.
     */
    protected RefinementDrawerBindingBase(Object bindingComponent, View root, int localFieldCount, CardView btnApply, AppCompatTextView btnClear, AppCompatImageView btnRefinementsBack, ConstraintLayout buttonAreaBottom, ConstraintLayout clSeeAllTop, RadioGroup rgRefinementDrawerSeeAllRadioGroup, NestedScrollView rgRefinementDrawerSeeAllRadioGroupContainer, RecyclerView rvRefinementDrawerSeeAllCheckboxes, AppCompatTextView tvFacetTitle, View view, ConstraintLayout getField) {
        super(bindingComponent, root, localFieldCount);
        this.btnApply = btnApply;
        this.btnClear = btnClear;
        this.btnRefinementsBack = btnRefinementsBack;
        this.buttonAreaBottom = buttonAreaBottom;
        this.clSeeAllTop = clSeeAllTop;
        this.rgRefinementDrawerSeeAllRadioGroup = rgRefinementDrawerSeeAllRadioGroup;
        this.rgRefinementDrawerSeeAllRadioGroupContainer = rgRefinementDrawerSeeAllRadioGroupContainer;
        this.rvRefinementDrawerSeeAllCheckboxes = rvRefinementDrawerSeeAllCheckboxes;
        this.tvFacetTitle = tvFacetTitle;
        this.view = view;
        this.getField = getField;
    }
}
