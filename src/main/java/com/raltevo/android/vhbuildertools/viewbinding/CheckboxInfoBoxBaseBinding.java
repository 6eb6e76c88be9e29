/*
 * Declares an abstract data-binding base for a layout with two checkboxes, two closeable info
 * boxes, a slot container and several nested bindings, all kept as public final fields alongside a
 * mutable PaymentViewModel field.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel;

import uk.co.ralvavio.nbrownapp.ui.CloseableInfoBoxView;

/**
 * Abstract data-binding base. This constructor leaves viewModel null, and subclasses implement
 * setViewModel.
 */
public abstract class CheckboxInfoBoxBaseBinding extends com.raltevo.android.vhbuildertools.l5.l0 {
    @NonNull
    public final AppCompatCheckBox firstCheckbox;
    @NonNull
    public final AppCompatCheckBox secondCheckbox;
    @NonNull
    public final ConfirmationBindingBase contactSlotFooter;
    @NonNull
    public final ContactSlotHeaderBinding contactSlotHeader;
    @NonNull
    public final ContactSlotListBinding contactSlotList;
    @NonNull
    public final SheetHeaderBinding contactSlotNotes;
    @NonNull
    public final ContactSlotOptionsBinding contactSlotOptions;
    @NonNull
    public final LinearLayoutCompat contactsLinearSlotContainer;
    @NonNull
    public final CloseableInfoBoxView infoBoxOr;
    @NonNull
    public final MarketingCommsBinding marketingComms;
    @NonNull
    public final CloseableInfoBoxView paymentSlotInfoBox;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Public and non-final, so it can be replaced after construction by any code with access to
     * the binding.
     */
    public PaymentViewModel viewModel;

    /**
     * Parameters are not in field order: the third, a ConstraintLayout, becomes rootLayout, the
     * first CloseableInfoBoxView becomes infoBoxOr and the second, near the end, becomes
     * paymentSlotInfoBox; the SheetHeaderBinding lands in contactSlotNotes and the
     * ConfirmationBindingBase in contactSlotFooter. Swapping two arguments of the same type, such
     * as the checkboxes or the info boxes, still compiles, so callers must keep this order.
     */
    public CheckboxInfoBoxBaseBinding(Object obj, View view, int i, AppCompatCheckBox appCompatCheckBox, AppCompatCheckBox appCompatCheckBox2, ConstraintLayout constraintLayout, CloseableInfoBoxView closeableInfoBoxView, MarketingCommsBinding marketingCommsBinding, LinearLayoutCompat linearLayoutCompat, ContactSlotHeaderBinding contactSlotHeaderBinding, ContactSlotListBinding contactSlotListBinding, SheetHeaderBinding sheetHeaderBinding, ConfirmationBindingBase confirmationBindingBase, CloseableInfoBoxView closeableInfoBoxView2, ContactSlotOptionsBinding contactSlotOptionsBinding) {
        super(obj, view, i);
        this.firstCheckbox = appCompatCheckBox;
        this.secondCheckbox = appCompatCheckBox2;
        this.rootLayout = constraintLayout;
        this.infoBoxOr = closeableInfoBoxView;
        this.marketingComms = marketingCommsBinding;
        this.contactsLinearSlotContainer = linearLayoutCompat;
        this.contactSlotHeader = contactSlotHeaderBinding;
        this.contactSlotList = contactSlotListBinding;
        this.contactSlotNotes = sheetHeaderBinding;
        this.contactSlotFooter = confirmationBindingBase;
        this.paymentSlotInfoBox = closeableInfoBoxView2;
        this.contactSlotOptions = contactSlotOptionsBinding;
    }

    /**
     * The argument may be null.
     */
    public abstract void setViewModel(@Nullable PaymentViewModel paymentViewModel);
}
