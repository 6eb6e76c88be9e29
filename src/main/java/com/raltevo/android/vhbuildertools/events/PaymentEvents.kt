package com.raltevo.android.vhbuildertools.events

import com.raltevo.android.vhbuildertools.mainscreen.MainViewModel
import com.raltevo.android.vhbuildertools.payment2.PaymentCardFragment

/** Posts [value] once to the shared one-off event: [PaymentCardFragment.postBooleanEvent]. */
fun postBooleanEvent(sharedViewModel: MainViewModel, value: Boolean) =
    PaymentCardFragment.postBooleanEvent(sharedViewModel, value)
