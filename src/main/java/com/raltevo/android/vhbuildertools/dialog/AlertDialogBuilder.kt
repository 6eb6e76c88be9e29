package com.raltevo.android.vhbuildertools.dialog

/** The app's alert dialog builder (appcompat's AlertDialog.Builder) under the name the main screen uses. */
typealias AlertDialogBuilder = com.raltevo.android.vhbuildertools.o.h
