package com.raltevo.android.vhbuildertools.bottomsheet

/** The close action that dismisses a presenter's sheet, under the name the delivery sheet uses. */
typealias DismissDialogOnDismiss = DialogDismissCallback

/** The same close action, under the name the add-to-bag recommendations sheet uses on cancel. */
typealias DismissDialogOnCancel = DialogDismissCallback
