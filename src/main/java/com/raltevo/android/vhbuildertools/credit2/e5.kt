package com.raltevo.android.vhbuildertools.credit2

/** R8's name for [CreditCheckViewModel] (its state, `i`, is read through screens/LibraryMembers.kt). */
typealias e5 = CreditCheckViewModel
