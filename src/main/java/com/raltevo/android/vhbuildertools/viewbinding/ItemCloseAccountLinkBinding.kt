package com.raltevo.android.vhbuildertools.viewbinding


/** View binding of item_close_account_link, the close-account row holding a link. */
typealias ItemCloseAccountLinkBinding = UrlTextBinding
