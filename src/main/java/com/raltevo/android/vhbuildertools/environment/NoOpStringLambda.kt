/*
 * Callable that accepts a String and does nothing; ignoreString holds one shared instance.
 */
package com.raltevo.android.vhbuildertools.environment

class NoOpStringLambda : (String) -> Unit {
    override fun invoke(it: String) { }
    companion object {
        @JvmField
        val ignoreString: NoOpStringLambda = NoOpStringLambda()
    }
}
