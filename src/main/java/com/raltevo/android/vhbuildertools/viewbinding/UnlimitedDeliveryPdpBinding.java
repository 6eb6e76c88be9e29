/*
 * Declares the views of fragment_delivery_pdp as final fields, plus the nullable view model a
 * concrete subclass stores through setViewModel. Views arrive already resolved through the
 * protected constructor, which forwards the binding component, root and local field count to l0.
 * inflate is the only factory shown and returns whatever l0.j yields for this layout. Field values
 * never change after construction; only viewModel can be replaced.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.raltevo.android.vhbuildertools.deliverysubscription.DeliveryPdpViewModel;
import com.raltevo.android.vhbuildertools.l5.l0;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Data binding of fragment_delivery_pdp, the unlimited delivery page: loading, content, form and
 * message states.
 */
public abstract class UnlimitedDeliveryPdpBinding extends l0 {
    /**
     * Each view field below is final and set once by the constructor; nothing here reassigns it.
     */
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final FrameLayout loadingContainer;
    @NonNull
    public final NestedScrollView contentContainer;
    @NonNull
    public final LinearLayout formContainer;
    @NonNull
    public final AppCompatCheckBox termsCheckbox;
    @NonNull
    public final AppCompatTextView termsLink;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final LinearLayout messageContainer;
    @NonNull
    public final AppCompatTextView messageTitle;
    @NonNull
    public final AppCompatTextView messageText;
    /** The subscription offer: its details (price label, price) and the terms checkbox. */
    @NonNull
    public final LinearLayout subscriptionContainer;
    @NonNull
    public final LinearLayout subscriptionDetails;
    @NonNull
    public final AppCompatTextView priceLabel;
    @NonNull
    public final AppCompatTextView subscriptionPrice;
    /** The offer's texts (in {@link #contentContainer}): the view model's title, subtitle, benefits title, benefits and instruction. */
    @NonNull
    public final AppCompatTextView deliveryTitle;
    @NonNull
    public final AppCompatTextView deliverySubtitle;
    @NonNull
    public final AppCompatTextView benefitsTitle;
    @NonNull
    public final AppCompatTextView benefits;
    @NonNull
    public final AppCompatTextView instruction;
    /** The terms checkbox ({@link #termsCheckbox}): ticking it enables submit. */
    @NonNull
    public final AppCompatCheckBox subscriptionCheckbox;
    /**
     * Stays null until a subclass's setViewModel stores one; the getter reads this field directly.
     */
    @Nullable
    protected DeliveryPdpViewModel viewModel;

    /**
     * Nineteen view arguments fill twenty fields: subscriptionCheckbox has no parameter of its own
     * and takes the termsCheckbox argument, so both fields reference one checkbox object.
     */
    protected UnlimitedDeliveryPdpBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView backButton, FrameLayout loadingContainer, NestedScrollView contentContainer, LinearLayout formContainer, AppCompatCheckBox termsCheckbox, AppCompatTextView termsLink, AppCompatButton submitButton, LinearLayout messageContainer, AppCompatTextView messageTitle, AppCompatTextView messageText, LinearLayout subscriptionContainer, LinearLayout subscriptionDetails, AppCompatTextView priceLabel, AppCompatTextView subscriptionPrice, AppCompatTextView deliveryTitle, AppCompatTextView deliverySubtitle, AppCompatTextView benefitsTitle, AppCompatTextView benefits, AppCompatTextView instruction) {
        // The superclass is called first, as Java requires, before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.loadingContainer = loadingContainer;
        this.contentContainer = contentContainer;
        this.formContainer = formContainer;
        this.termsCheckbox = termsCheckbox;
        this.termsLink = termsLink;
        this.submitButton = submitButton;
        this.messageContainer = messageContainer;
        this.messageTitle = messageTitle;
        this.messageText = messageText;
        this.subscriptionContainer = subscriptionContainer;
        this.subscriptionDetails = subscriptionDetails;
        this.priceLabel = priceLabel;
        this.subscriptionPrice = subscriptionPrice;
        // Assigned from the termsCheckbox parameter, not from a separate argument.
        this.subscriptionCheckbox = termsCheckbox;
        this.deliveryTitle = deliveryTitle;
        this.deliverySubtitle = deliverySubtitle;
        this.benefitsTitle = benefitsTitle;
        this.benefits = benefits;
        this.instruction = instruction;
    }

    /**
     * Abstract: storing the value and any refresh it causes belong to the concrete subclass.
     */
    public abstract void setViewModel(@Nullable DeliveryPdpViewModel viewModel);

    /**
     * May return null, both before the first setViewModel call and after one passes null.
     */
    @Nullable
    public DeliveryPdpViewModel getViewModel() {
        return viewModel;
    }

    /**
     * No two-argument overload and no bind(View) exist here; the layout id and attach flag go
     * straight to l0.j with a null final argument.
     */
    @NonNull
    public static UnlimitedDeliveryPdpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return l0.j(inflater, R.layout.fragment_delivery_pdp, parent, attachToParent, null);
    }
}
