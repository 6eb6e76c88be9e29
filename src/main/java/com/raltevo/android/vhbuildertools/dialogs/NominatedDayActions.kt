package com.raltevo.android.vhbuildertools.dialogs

/** The nominated-day sheet's confirm action (closes the sheet through its closed handler). */
typealias NominatedDayConfirmAction = com.raltevo.android.vhbuildertools.bagui.ConfirmCallbackInvoker

/** The nominated-day sheet's dismiss action (closes the sheet through its closed handler). */
typealias NominatedDayDismissAction = com.raltevo.android.vhbuildertools.bagui.CancelCallbackInvoker

/** The page's nominated-day sheet helper (`dialogHelper`): bagui.CheckoutDeliveryPresenter, which NominatedDayBinder is given. */
typealias NominatedDayDialogHelper = com.raltevo.android.vhbuildertools.bagui.CheckoutDeliveryPresenter

/** Fills the nominated-day sheet (helper, sheet binding, presenter, title, days, chosen day, position, callback): bagui.NominatedDayBinder. */
typealias NominatedDayListSetup = com.raltevo.android.vhbuildertools.bagui.NominatedDayBinder
