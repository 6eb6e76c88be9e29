package com.raltevo.android.vhbuildertools.generated

/**
 * Marks a Hilt component implementation (dagger.hilt.internal.GeneratedComponent, which declares
 * no members).
 */
interface GeneratedComponent : dagger.hilt.internal.GeneratedComponent
