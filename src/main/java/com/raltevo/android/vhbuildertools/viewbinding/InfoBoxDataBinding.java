/*
 * Abstract data-binding base for a layout with two buttons, a message text and a
 * CloseableInfoBoxView, carrying a LoyaltySignInViewModel that subclasses receive through
 * setModel.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.raltevo.android.vhbuildertools.l5.l0;
import com.raltevo.android.vhbuildertools.loyaltysignin.LoyaltySignInViewModel;

import uk.co.ralvavio.nbrownapp.ui.CloseableInfoBoxView;

public abstract class InfoBoxDataBinding extends l0 {

    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatTextView messageText;
    public final CloseableInfoBoxView infoBox;
    /**
     * The constructor does not set this, so model stays null until it is assigned.
     */
    public LoyaltySignInViewModel model;


    public InfoBoxDataBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView layoutInfoBox, AppCompatButton imageView, AppCompatButton secondButton, AppCompatImageView infoImg, AppCompatTextView textView, AppCompatTextView messageText, CloseableInfoBoxView infoBox) {
        super(_bindingComponent, _root, _localFieldCount);
        // firstButton takes the AppCompatButton passed as imageView.
        this.firstButton = imageView;
        this.secondButton = secondButton;
        this.messageText = messageText;
        this.infoBox = infoBox;
    }

    /**
     * Abstract; each concrete subclass must implement it.
     */
    public abstract void setModel(LoyaltySignInViewModel loyaltySignInViewModel);
}
