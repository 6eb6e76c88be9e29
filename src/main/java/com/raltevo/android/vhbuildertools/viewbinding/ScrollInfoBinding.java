/*
 * Abstract data binding base for a payment method screen. It holds nested section bindings, two
 * images, a linear container, a scroll view, an info box view and a payment view model slot filled
 * by subclasses. inflate passes its arguments and a layout id from x0 to l0.j and returns that
 * result as this type. The constructor maps several arguments onto fields with other names and
 * does not store constraintLayout or textView.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import com.raltevo.android.vhbuildertools.injection.x0;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel;
import com.raltevo.android.vhbuildertools.l5.ViewDataBinding;

import uk.co.ralvavio.nbrownapp.ui.CloseableInfoBoxView;

public abstract class ScrollInfoBinding extends ViewDataBinding {

    public static final int STATE_NONE= 0;
    /**
     * Stays null until a subclass's setViewModel assigns it.
     */
    public PaymentViewModel mViewModel;
    @NonNull
    public final ToggleRowBinding layoutErrorBox;
    @NonNull
    public final SingleTextBinding contentBinding;
    @NonNull
    public final CloseableInfoBoxView layoutOrderInfoBox;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final CheckboxInfoBoxBaseBinding layoutPaymentCard;
    @NonNull
    public final ScrollView scrollContainer;
    @NonNull
    public final DetailSectionBinding extras;

    public ScrollInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ImageView leftImage, @NonNull ImageView rightImage, @NonNull SingleTextBinding contentBinding, @NonNull DetailSectionBinding view, @NonNull ToggleRowBinding actionBinding, @NonNull CloseableInfoBoxView infoBox, @NonNull CheckboxInfoBoxBaseBinding sectionBinding, @NonNull LinearLayout layout, @NonNull ScrollView scrollView, @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.contentBinding = contentBinding;
        // The view argument becomes extras, and actionBinding on the next line becomes
        // layoutErrorBox.
        this.extras = view;
        this.layoutErrorBox = actionBinding;
        // infoBox becomes layoutOrderInfoBox, sectionBinding becomes layoutPaymentCard, and
        // scrollView becomes scrollContainer.
        this.layoutOrderInfoBox = infoBox;
        this.layoutPaymentCard = sectionBinding;
        this.layout = layout;
        this.scrollContainer = scrollView;
    }

    /**
     * Abstract; subclasses decide how the model, which may be null, is applied.
     */
    public abstract void setViewModel(@Nullable PaymentViewModel paymentViewModel);

    /** Inflates fragment_make_a_payment_payment_method through the data binding mapper. */
    public static ScrollInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout id comes from x0, unlike the view bindings here that use LayoutIds, and the
        // final argument is null.
        return com.raltevo.android.vhbuildertools.l5.l0.j(inflater, x0.fragment_make_a_payment_payment_method, parent, attachToParent, null);
    }
}
