package com.raltevo.android.vhbuildertools.account

import com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse

/** The signed-in customer's details, under the name the checkout's delivery page uses. */
typealias CustomerAccount = CustomerDetailsResponse
