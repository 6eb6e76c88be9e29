package com.raltevo.android.vhbuildertools.account2

/** Callers name the customer-details account address [AccountAddress] as `AccountAddress2`. */
typealias AccountAddress2 = AccountAddress
