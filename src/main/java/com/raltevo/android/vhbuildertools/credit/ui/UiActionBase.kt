package com.raltevo.android.vhbuildertools.credit.ui

/**
 * Because the class is sealed, only classes of this package and module can extend it.
 */
sealed class UiActionBase {
    /** The step-three screen's names for these events ([CreditAgreementEvent] is this class). */
    companion object {
        /** The back arrow or system back ([CreditApplicationScreen]'s BackHandler). */
        val BackClicked: UiActionBase get() = BackEvent

        /** The brand header's back arrow (creditBrandHeader's onNavigateBack): the same as [BackClicked]. */
        val BrandClick: UiActionBase get() = BackEvent

        /** The document pager's previous-document click ([DocumentEventLambda]): the index it gets is not read. */
        val PageChanged: UiActionBase get() = PreviousDocumentEvent
    }
}
