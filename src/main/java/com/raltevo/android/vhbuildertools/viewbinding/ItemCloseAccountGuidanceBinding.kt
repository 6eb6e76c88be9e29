package com.raltevo.android.vhbuildertools.viewbinding


/** Binding of item_close_account_guidance, the close-account row with one action button. */
typealias ItemCloseAccountGuidanceBinding = ActionButtonBinding
