package com.raltevo.android.vhbuildertools.wo

/**
 * R8-renamed Compose Destinations DestinationScopeWithNoDependencies, the supertype of the
 * destination scopes ([c]); callers cast it to the scope they expect.
 */
interface a
