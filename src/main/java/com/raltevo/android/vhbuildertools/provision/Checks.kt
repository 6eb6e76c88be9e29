package com.raltevo.android.vhbuildertools.provision

/** Null checks of the app component (Dagger's `Preconditions`). */
object Checks {

    /** [reference], which a binding may not provide as null. */
    @JvmStatic
    fun <T> checkNotNull(reference: T?): T =
        reference ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}
