package com.raltevo.android.vhbuildertools.creditapplication2

/**
 * The credit limit step's events under the name the address-form pieces use: the step's screen
 * hands them to [CreditLimitEventHandler], which takes a [CreditApplicationEvent].
 */
typealias CreditLimitEvent = CreditApplicationEvent
