package com.raltevo.android.vhbuildertools.bagui

/** The contact-us sheet, as its click binder names it ([ContactUsSheetBinder]). */
typealias ContactUsPresenter = ContactUsSheetBinder
