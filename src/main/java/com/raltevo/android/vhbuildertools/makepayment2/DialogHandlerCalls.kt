package com.raltevo.android.vhbuildertools.makepayment2

import uk.co.ralvavio.nbrownapp.screens.base.BaseActivityForFragment

// DialogClickHandler's and DialogCancelHandler's name for the page's host screen, which handles
// the failure (BaseActivityForFragment.handleApiFailure: close the page or go back). The checkout
// pages' names are in DialogHandlerCheckoutCalls.kt.

/** The make-a-payment page's host screen; null while detached. */
val BaseFragment.hostActivity: BaseActivityForFragment?
    get() = activity as? BaseActivityForFragment
