package com.raltevo.android.vhbuildertools.consent

/** The store the Google consent answer is saved in (the application component's binding `B`). */
typealias GoogleConsentSharedPrefService = com.raltevo.android.vhbuildertools.storage.SharedPrefServiceImpl
