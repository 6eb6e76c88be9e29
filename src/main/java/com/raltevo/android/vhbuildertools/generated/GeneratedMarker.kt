package com.raltevo.android.vhbuildertools.generated

/**
 * Marks a Hilt component implementation (dagger.hilt.internal.GeneratedComponent) of the singleton
 * and view components.
 */
interface GeneratedMarker : dagger.hilt.internal.GeneratedComponent
