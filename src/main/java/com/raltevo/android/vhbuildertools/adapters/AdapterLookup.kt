package com.raltevo.android.vhbuildertools.adapters

/** The generated adapters' lookup helpers under the name the Loqate adapter uses; see [com.raltevo.android.vhbuildertools.text.StringFormatter]. */
typealias AdapterLookup = com.raltevo.android.vhbuildertools.text.StringFormatter
