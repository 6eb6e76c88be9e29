package com.raltevo.android.vhbuildertools.bagui

/** The contact-us sheet, as its click binder names it ([ContactUsSheetBinder]). */
typealias ContactUsPresenter = ContactUsSheetBinder

/** The sheet binder [SheetContentLambda] is handed, as [ContactUsClickBinder] is handed it. */
typealias ContactSheetOwner = ContactUsSheetBinder
