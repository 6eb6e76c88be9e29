package com.raltevo.android.vhbuildertools.consentdata

/** The store the consent screen saves the customer's answer in. */
typealias ConsentStore = com.raltevo.android.vhbuildertools.storage.TokenStorage
