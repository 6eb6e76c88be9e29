/*
 * Abstract data-binding base for a product row with two icons, a root ConstraintLayout, a details
 * LinearLayout and five text views (title, price, was-price, sale and badge). A PaymentViewModel
 * is supplied through the abstract setItem.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel;
import com.raltevo.android.vhbuildertools.l5.l0;

public abstract class ProductItemBindingBase extends l0 {

    /**
     * item is null until it is assigned, because the constructor does not touch it.
     */
    public PaymentViewModel item;

    public final AppCompatImageView firstIcon;

    public final AppCompatImageView secondIcon;

    public final ConstraintLayout rootLayout;

    public final LinearLayout detailsLayout;

    public final AppCompatTextView titleText;

    public final AppCompatTextView priceText;

    public final AppCompatTextView wasPriceText;

    public final AppCompatTextView saleText;

    public final AppCompatTextView badgeText;

    /**
     * Fields are filled from the parameters of the same name, except firstIcon, which holds the
     * view passed as thirdIcon, the first image-view argument.
     */
    public ProductItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                     AppCompatImageView thirdIcon, AppCompatImageView secondIcon, AppCompatImageView firstIcon,
                                     AppCompatImageView thumbnail, ConstraintLayout rootLayout,
                                     LinearLayout detailsLayout, AppCompatTextView titleText, AppCompatTextView priceText,
                                     AppCompatTextView wasPriceText, AppCompatTextView saleText, AppCompatTextView secondaryPriceText,
                                     AppCompatTextView badgeText) {
        // The first three arguments go unchanged to the l0 superclass constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = thirdIcon;
        this.secondIcon = secondIcon;
        this.rootLayout = rootLayout;
        this.detailsLayout = detailsLayout;
        this.titleText = titleText;
        this.priceText = priceText;
        this.wasPriceText = wasPriceText;
        this.saleText = saleText;
        this.badgeText = badgeText;
    }

    /**
     * Abstract; every concrete subclass implements it.
     */
    public abstract void setItem(PaymentViewModel item);
}
