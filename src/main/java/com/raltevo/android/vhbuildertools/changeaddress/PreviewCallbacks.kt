package com.raltevo.android.vhbuildertools.changeaddress

// The add-address preview's do-nothing callbacks, under the names it passes them by.

/** [NoOpStringCallback]: the full name typed is ignored. */
typealias FullNameChangeCallback = NoOpStringCallback

/** [NoOpStringCallbackAlt]: the address query typed is ignored. */
typealias AddressQueryChangeCallback = NoOpStringCallbackAlt

/** [NoOpSearchResultCallback]: a tapped search result is ignored. */
typealias SearchResultSelectedCallback = NoOpSearchResultCallback
