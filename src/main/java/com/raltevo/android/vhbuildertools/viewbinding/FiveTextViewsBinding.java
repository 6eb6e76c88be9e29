/*
 * Declares the abstract base of a data binding over AppCompatTextViews that shows a
 * DeliveryCheckoutViewModel; the constructor forwards its first three arguments to l0 and keeps
 * five text views in public final fields, and subclasses implement setViewModel.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.raltevo.android.vhbuildertools.checkout.DeliveryCheckoutViewModel;

public abstract class FiveTextViewsBinding extends com.raltevo.android.vhbuildertools.l5.l0 {

    // region Variables
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView contentText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView actionText;
    public DeliveryCheckoutViewModel viewModel;
    // endregion

    // region Constructors
    public FiveTextViewsBinding(
        Object bindingComponent,
        View view,
        int numOfFields,
        AppCompatTextView textOne,
        AppCompatTextView textTwo,
        AppCompatTextView textThree,
        AppCompatTextView textFour,
        AppCompatTextView textFive,
        AppCompatTextView deliveryText,
        AppCompatTextView subtitleText
    ) {
        super(bindingComponent, view, numOfFields);
        titleText = textOne;
        // A parameter named subtitleText shadows the field, so this. is required here, and the
        // bare subtitleText assigned to actionText below reads that parameter.
        this.subtitleText = textThree;
        contentText = textFour;
        descriptionText = textFive;
        actionText = subtitleText;
    }
    // endregion

    // region Methods
    public abstract void setViewModel(DeliveryCheckoutViewModel model);
    // endregion
}
