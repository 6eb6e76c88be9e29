package com.raltevo.android.vhbuildertools.checkout2

/** The arrears sheet's call button under the click listener's name: [PhoneCallbackLambda] dials the number. */
internal typealias PhoneCallLambda = PhoneCallbackLambda
