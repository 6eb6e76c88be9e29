/*
 * Abstract data binding base for a payment screen. It holds the bindings of its nested sections,
 * an info box view, a linear container and a scroll view, plus a payment view model slot filled by
 * subclasses. The constructor stores each argument in a field, but the field names do not always
 * match the parameter names.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel;
import com.raltevo.android.vhbuildertools.l5.ViewDataBinding;

import uk.co.ralvavio.nbrownapp.ui.CloseableInfoBoxView;

public abstract class CloseableInfoBinding extends ViewDataBinding {

    /**
     * Stays null until a subclass's setViewModel assigns it.
     */
    public PaymentViewModel mViewModel;
    @NonNull
    public final SummaryBinding actionBar;
    @NonNull
    public final ProductActionsBinding actionBinding;
    @NonNull
    public final ToggleRowBinding detailBinding;
    @NonNull
    public final CloseableInfoBoxView infoBox;
    @NonNull
    public final SummarySectionsBinding layout;
    @NonNull
    public final CheckboxInfoBoxBaseBinding sectionBinding;
    @NonNull
    public final PromoBindingBase view;
    /**
     * Receives the constructor's headerBinding argument, so the same view is named differently
     * here and there.
     */
    @NonNull
    public final LinearLayout contentBinding;
    @NonNull
    public final ProductItemBindingBase productItemBinding;
    @NonNull
    public final ScrollView scrollView;

    public CloseableInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull SummaryBinding actionBar, @NonNull ProductActionsBinding actionBinding, @NonNull ToggleRowBinding detailBinding, @NonNull CloseableInfoBoxView infoBox, @NonNull SummarySectionsBinding layout, @NonNull CheckboxInfoBoxBaseBinding sectionBinding, @NonNull PromoBindingBase view, @NonNull LinearLayout headerBinding, @NonNull ProductItemBindingBase productItemBinding, @NonNull ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.actionBinding = actionBinding;
        this.detailBinding = detailBinding;
        this.infoBox = infoBox;
        this.layout = layout;
        this.sectionBinding = sectionBinding;
        this.view = view;
        // The parameter headerBinding lands in the field contentBinding.
        this.contentBinding = headerBinding;
        this.productItemBinding = productItemBinding;
        this.scrollView = scrollView;
    }

    /**
     * Abstract; subclasses decide how the model, which may be null, is applied.
     */
    public abstract void setViewModel(@Nullable PaymentViewModel paymentViewModel);
}
