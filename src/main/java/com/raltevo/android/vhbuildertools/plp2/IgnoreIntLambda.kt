package com.raltevo.android.vhbuildertools.plp2

/** Lambda - ignores int input. */
internal object IgnoreIntLambda : Function1<Int, Unit> {
    /**
     * Satisfies an (Int) -> Unit parameter, and the value is discarded.
     */
    override fun invoke(ignored: Int) {
        // Do nothing
    }
}
