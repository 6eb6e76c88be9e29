package com.raltevo.android.vhbuildertools.makeapayment

/** The make-a-payment pages' base ([com.raltevo.android.vhbuildertools.makepayment2.BaseFragment]). */
typealias BaseFragment = com.raltevo.android.vhbuildertools.makepayment2.BaseFragment
