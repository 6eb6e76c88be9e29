package com.raltevo.android.vhbuildertools.types

import com.raltevo.android.vhbuildertools.adapters.AdapterHelpers

/** The generated JSON adapters' lookup helpers under the name the credit-check cart adapter uses. */
typealias TypeAdapterHelpers = AdapterHelpers
