package com.raltevo.android.vhbuildertools.exceptions

/** R8's name for the coroutines exception copier: [b] rebuilds [exception] around [cause] (null when it can't). */
object n {
    @JvmStatic
    fun b(exception: Throwable, cause: Throwable): Throwable? = ThrowableRecovery.recoverException(exception, cause)
}
