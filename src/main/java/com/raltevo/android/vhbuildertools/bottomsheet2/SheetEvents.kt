package com.raltevo.android.vhbuildertools.bottomsheet2

/** The exit dialog's close button was tapped. */
object CloseClicked : SheetEvent()

/** The exit dialog's back button was tapped. */
object BackClicked : SheetEvent()
