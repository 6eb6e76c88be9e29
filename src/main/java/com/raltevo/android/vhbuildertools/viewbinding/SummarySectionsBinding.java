/*
 * Declares the abstract base of a data binding that is built from four nested section bindings and
 * shows a PaymentViewModel. The constructor forwards its first three arguments to l0 and keeps the
 * sections in public final fields, and subclasses implement setViewModel.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel;

public abstract class SummarySectionsBinding extends com.raltevo.android.vhbuildertools.l5.l0 {

    // region Variables
    public final ItemInfoBindingBase headerSection;
    public final TwoLabelBinding bodySection;
    public final SummaryFooterBinding footerSection;
    public final SummaryActionBinding actionSection;
    /**
     * Public, mutable and null at construction; nothing in this class assigns it.
     */
    public PaymentViewModel viewModel;
    // endregion

    // region Constructors
    public SummarySectionsBinding(
        Object bindingComponent,
        View view,
        int numOfFields,
        ItemInfoBindingBase headerSection,
        TwoLabelBinding bodySection,
        SummaryFooterBinding footerSection,
        SummaryActionBinding actionSection
    ) {
        super(bindingComponent, view, numOfFields);
        this.headerSection = headerSection;
        this.bodySection = bodySection;
        this.footerSection = footerSection;
        this.actionSection = actionSection;
    }
    // endregion

    // region Methods
    public abstract void setViewModel(PaymentViewModel model);
    // endregion
}
