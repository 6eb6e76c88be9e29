package com.raltevo.android.vhbuildertools.scope

/** Renamed copy of Compose Destinations' DestinationScope: the same type as `wo.ContentScope`. */
typealias ContentScope = com.raltevo.android.vhbuildertools.wo.ContentScope

/** The same class as `wo.ContentScopeImpl`. */
typealias ContentScopeImpl = com.raltevo.android.vhbuildertools.wo.ContentScopeImpl
