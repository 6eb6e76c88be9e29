/*
 * A single shared no-op Function0, used where a completion callback must be passed but nothing
 * needs doing.
 */
package com.raltevo.android.vhbuildertools.homefeed

public object UnitResultLambda : Function0<Unit> {
    public override operator fun invoke() {}
}
