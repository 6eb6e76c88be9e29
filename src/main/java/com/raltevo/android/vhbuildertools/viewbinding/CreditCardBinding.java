/*
 * Binds an already inflated layout whose root must be a ConstraintLayout by looking up eight
 * required children in a fixed order and wrapping them in one object. The address block is found
 * as a plain View and handed to DeliveryOptionInnerBinding.bind, which produces a nested binding
 * for that sub-layout. A missing child stops the chain and throws a NullPointerException naming
 * that child's resource, so callers get either a fully populated binding or an exception.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import uk.co.ralvavio.nbrownapp.ui.CloseableInfoBoxView;

public final class CreditCardBinding implements com.raltevo.android.vhbuildertools.r8.a {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cardCc;

    @NonNull
    public final CloseableInfoBoxView infoBox;

    /**
     * Nested binding for the cl_cc_address sub-layout, built during bind.
     */
    @NonNull
    public final DeliveryOptionInnerBinding addressSection;

    @NonNull
    public final AppCompatButton optionButton;

    @NonNull
    public final AppCompatTextView contentText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final LinearLayout textContainer;

    private CreditCardBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
            @NonNull ConstraintLayout cardCc, @NonNull DeliveryOptionInnerBinding addressSection,
            @NonNull ConstraintLayout root, @NonNull CloseableInfoBoxView infoBox,
            @NonNull LinearLayout textContainer, @NonNull AppCompatButton optionButton,
            @NonNull AppCompatTextView contentText, @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.cardCc = cardCc;
        this.addressSection = addressSection;
        this.infoBox = infoBox;
        this.textContainer = textContainer;
        this.optionButton = optionButton;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }

    @NonNull
    public static CreditCardBinding bind(@NonNull View rootView) {
        // The barrier is checked first, so a layout without barrier_1 fails before any other child
        // is looked up.
        int id = com.raltevo.android.vhbuildertools.injection.IdResources.barrier_1;
        missingId: {
            Barrier barrier = (Barrier) com.raltevo.android.vhbuildertools.r8.b.a(rootView, id);
            if (barrier == null) {
                break missingId;
            }
            id = com.raltevo.android.vhbuildertools.injection.IdResources.card_cc;
            ConstraintLayout cardCc = (ConstraintLayout) com.raltevo.android.vhbuildertools.r8.b.a(rootView, id);
            if (cardCc == null) {
                break missingId;
            }
            id = com.raltevo.android.vhbuildertools.injection.IdResources.cl_cc_address;
            // Kept as a plain View because only its presence is checked here; its inner views are
            // resolved by the nested bind call.
            View addressSectionView = com.raltevo.android.vhbuildertools.r8.b.a(rootView, id);
            if (addressSectionView == null) {
                break missingId;
            }
            // The nested binding runs before the remaining lookups. The address section is
            // therefore bound even when a later child is missing and this method then throws.
            DeliveryOptionInnerBinding addressSection = DeliveryOptionInnerBinding.bind(addressSectionView);
            // The cast happens mid-chain, so a root that is not a ConstraintLayout throws
            // ClassCastException here rather than the missing-view NullPointerException.
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = com.raltevo.android.vhbuildertools.injection.IdResources.layout_cc_info_box;
            CloseableInfoBoxView infoBox = (CloseableInfoBoxView) com.raltevo.android.vhbuildertools.r8.b.a(rootView, id);
            if (infoBox == null) {
                break missingId;
            }
            id = com.raltevo.android.vhbuildertools.injection.IdResources.ll_cc_text;
            LinearLayout textContainer = (LinearLayout) com.raltevo.android.vhbuildertools.r8.b.a(rootView, id);
            if (textContainer == null) {
                break missingId;
            }
            id = com.raltevo.android.vhbuildertools.injection.IdResources.rb_cc_option;
            AppCompatButton optionButton = (AppCompatButton) com.raltevo.android.vhbuildertools.r8.b.a(rootView, id);
            if (optionButton == null) {
                break missingId;
            }
            id = com.raltevo.android.vhbuildertools.injection.IdResources.tv_cc_content;
            AppCompatTextView contentText = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(rootView, id);
            if (contentText == null) {
                break missingId;
            }
            id = com.raltevo.android.vhbuildertools.injection.IdResources.tv_cc_title;
            AppCompatTextView titleText = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // The same root is passed twice, once as rootView and once as root, so b() returns the
            // very view given to bind.
            return new CreditCardBinding(root, barrier, cardCc, addressSection, root, infoBox,
                    textContainer, optionButton, contentText, titleText);
        }
        // id still holds the identifier whose lookup failed, so getResourceName reports that
        // entry. For example, it is tv_cc_title when only the last view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
