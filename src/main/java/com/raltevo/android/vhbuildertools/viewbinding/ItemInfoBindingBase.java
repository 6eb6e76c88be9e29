/*
 * Abstract data-binding base for an item layout with an add button, a content layout, a
 * CloseableInfoBoxView, a nested SectionBinding and a title, paired with a PaymentViewModel set
 * through setItem.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel;
import com.raltevo.android.vhbuildertools.l5.l0;

import uk.co.ralvavio.nbrownapp.ui.CloseableInfoBoxView;

public abstract class ItemInfoBindingBase extends l0 {

    /**
     * item stays null until it is assigned, because the constructor does not set it.
     */
    public PaymentViewModel item;

    public final AppCompatButton addButton;

    public final ConstraintLayout contentLayout;

    public final CloseableInfoBoxView infoBox;

    public final SectionBinding sectionBinding;

    public final AppCompatTextView titleText;

    public ItemInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton addButton, ConstraintLayout buttonsContainer, ConstraintLayout counter,
            ConstraintLayout addRemoveLayout, CloseableInfoBoxView infoBox, SectionBinding binding,
            AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        // contentLayout holds the ConstraintLayout passed as buttonsContainer.
        this.contentLayout = buttonsContainer;
        this.infoBox = infoBox;
        // sectionBinding keeps the nested binding object passed as binding.
        this.sectionBinding = binding;
        this.titleText = title;
    }

    public abstract void setItem(PaymentViewModel item);
}
