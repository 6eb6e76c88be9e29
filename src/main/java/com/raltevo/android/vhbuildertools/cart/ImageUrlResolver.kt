package com.raltevo.android.vhbuildertools.cart

import com.raltevo.android.vhbuildertools.config2.PaymentLinkFactory

// Values that don't start with "http" are prefixed with the base URL.
fun resolveUrl(value: String?): String {
    return if (value != null && value.startsWith("http")) {
        value
    } else {
        // Example: "img/a.png" becomes the base URL, a slash, then "img/a.png". The prefix test is
        // case-sensitive.
        String.format("%s/%s", PaymentLinkFactory.getInstance().baseUrl(), value)
    }
}
