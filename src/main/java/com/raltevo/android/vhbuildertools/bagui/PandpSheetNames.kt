package com.raltevo.android.vhbuildertools.bagui

// The delivery-pass sheets' parts under the names PandpSheetPresenter uses.

/** Fills the renewal sheet (the pass is expiring soon) ([RenewalInfoBinder]). */
internal typealias RenewalSheetSetup = RenewalInfoBinder

/** Fills the active-pass sheet with its expiry date ([ExpiryDateBinder]). */
internal typealias UnlimitedActiveSheetSetup = ExpiryDateBinder

/** Fills the offer sheet (no pass, or an expired one) ([UnlimitedDeliveryBinder]). */
internal typealias UnlimitedOfferSheetSetup = UnlimitedDeliveryBinder

/** Closes the active-pass sheet ([CloseSheetAction]). */
typealias UnlimitedActiveSheetCallback = CloseSheetAction

/** Closes the offer sheet ([DismissSheetAction]). */
typealias UnlimitedOfferSheetCallback = DismissSheetAction
