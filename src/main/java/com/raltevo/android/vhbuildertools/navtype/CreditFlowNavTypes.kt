package com.raltevo.android.vhbuildertools.navtype

/** The credit-check response's nav type under the package its route builders import it from (= `mw`'s). */
val creditCheckResponseNavType: com.raltevo.android.vhbuildertools.mw.CreditCheckResponseNavType =
    com.raltevo.android.vhbuildertools.mw.CreditCheckResponseNavType
