package com.raltevo.android.vhbuildertools.bagui

/**
 * The sheet binder the home feed hands to the filler of its release-notification sheet
 * ([com.raltevo.android.vhbuildertools.cards.ReleaseNotificationBinder]), as ContactUsSheetBinder
 * is handed to ContactUsClickBinder. The filler needs nothing of it: the sheet has only text and a
 * closing button.
 */
class ProductCardBinder
