/*
 * Declares the abstract base of a data binding for a layout with a button, three ConstraintLayout
 * sections, four icons, three nested section bindings, a title, a subtitle and a divider.
 * Subclasses pass the views to the constructor, which forwards the first three arguments to l0 and
 * keeps a chosen set in public final fields. The PaymentAmountState to show arrives through
 * setViewModel, which each concrete subclass implements.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.l30.PaymentAmountState;

public abstract class ContentSectionsBinding extends com.raltevo.android.vhbuildertools.l5.l0 {

    // region Variables
    public final AppCompatButton button;
    public final ConstraintLayout layoutTop;
    public final ConstraintLayout layoutMiddle;
    public final ConstraintLayout layoutBottom;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    /**
     * Nested bindings for the included sections, stored as passed without null checks.
     */
    public final SectionHeaderBinding sectionHeader;
    public final SectionBodyBinding sectionBody;
    public final SectionFooterBinding sectionFooter;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View divider;
    /**
     * Public and mutable, and null at construction. This class never writes it, so whether it
     * holds the current state depends on the subclass's setViewModel.
     */
    public PaymentAmountState viewModel;
    // endregion

    // region Constructors
    public ContentSectionsBinding(
        Object bindingComponent,
        View view,
        int numOfFields,
        AppCompatButton buttonOne,
        ConstraintLayout layoutTop,
        ConstraintLayout layoutMiddle,
        ConstraintLayout layoutBottom,
        ConstraintLayout layoutOne,
        ImageView iconOne,
        ImageView iconTwo,
        ImageView iconThree,
        ImageView iconFour,
        ImageView iconOneSmall,
        SectionHeaderBinding sectionHeader,
        SectionBodyBinding sectionBody,
        SectionFooterBinding sectionFooter,
        TextView textOneSmall,
        TextView titleText,
        TextView textOneRed,
        TextView subtitleText,
        TextView textOneBold,
        TextView textTwoRed,
        View dividerOne,
        View dividerTwo,
        View dividerThree,
        View divider
    ) {
        // Many parameters share a type (four ConstraintLayouts, five ImageViews, six TextViews,
        // four Views), so swapping two arguments still compiles; callers must follow this exact
        // order.
        super(bindingComponent, view, numOfFields);
        // The field button is taken from the first view parameter, buttonOne.
        this.button = buttonOne;
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.sectionHeader = sectionHeader;
        this.sectionBody = sectionBody;
        this.sectionFooter = sectionFooter;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }
    // endregion

    // region Methods
    public static final int defaultFlag = 0x0;

    public abstract void setViewModel(PaymentAmountState model);
    // endregion
}
