/*
 * Declares an abstract data-binding base for a layout bound to a DeliveryCheckoutViewModel: the
 * constructor forwards obj, view and i to the superclass and stores the toolbar and footer
 * bindings, two ConstraintLayouts, two columns and four text views as public fields. mViewModel is
 * a public non-final field, and setViewModel is left to subclasses.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.checkout.DeliveryCheckoutViewModel;

public abstract class ViewModelBaseBinding extends com.raltevo.android.vhbuildertools.l5.l0 {
    @NonNull
    public final ConstraintLayout clBody;
    @NonNull
    public final ConstraintLayout clParent;
    @NonNull
    public final ToolbarLayoutBinding cslToolbarLayout;
    @NonNull
    public final FooterButtonBinding includeFooterButton;
    @NonNull
    public final LinearLayout linearColumnLeft;
    @NonNull
    public final LinearLayout linearColumnRight;
    /**
     * Not set by this class; being public and non-final, any code with access to the binding can
     * assign it.
     */
    public DeliveryCheckoutViewModel mViewModel;
    @NonNull
    public final AppCompatTextView paymentCardName;
    @NonNull
    public final AppCompatTextView productPrice;
    @NonNull
    public final AppCompatTextView productQuantity;
    @NonNull
    public final AppCompatTextView tvDeliveryOption;

    /**
     * The six text-view arguments are positional: paymentCardName, productPrice and
     * productQuantity take the first three and tvDeliveryOption the sixth, so reordering them
     * compiles but swaps labels. clParent is the first ConstraintLayout and clBody the second.
     */
    public ViewModelBaseBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ToolbarLayoutBinding toolbarLayoutBinding, ConstraintLayout constraintLayout2, FooterButtonBinding footerButtonBinding, LinearLayout linearLayout, LinearLayout linearLayout2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6) {
        super(obj, view, i);
        this.clParent = constraintLayout;
        this.cslToolbarLayout = toolbarLayoutBinding;
        this.clBody = constraintLayout2;
        this.includeFooterButton = footerButtonBinding;
        this.linearColumnLeft = linearLayout;
        this.linearColumnRight = linearLayout2;
        this.paymentCardName = appCompatTextView;
        this.productPrice = appCompatTextView2;
        this.productQuantity = appCompatTextView3;
        this.tvDeliveryOption = appCompatTextView6;
    }

    /**
     * Takes a nullable model, so implementations must accept null.
     */
    public abstract void setViewModel(@Nullable DeliveryCheckoutViewModel deliveryCheckoutViewModel);
}
