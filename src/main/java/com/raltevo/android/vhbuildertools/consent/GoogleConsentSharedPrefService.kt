package com.raltevo.android.vhbuildertools.consent

import com.raltevo.android.vhbuildertools.storage.TokenStorage

/**
 * Where the customer's Google consent-mode choice is kept: the app's shared-preferences storage
 * (storage.SharedPrefServiceImpl, the application component's binding `B`). An interface rather
 * than a type alias so that the Java injector (Hilt_MainActivity) can name it.
 */
interface GoogleConsentSharedPrefService : TokenStorage
