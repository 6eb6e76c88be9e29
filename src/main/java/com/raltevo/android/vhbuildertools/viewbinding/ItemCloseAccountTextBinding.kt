package com.raltevo.android.vhbuildertools.viewbinding


/** Binding of item_close_account_text, a close-account row with a title and a body. */
typealias ItemCloseAccountTextBinding = TitleBodyBinding
