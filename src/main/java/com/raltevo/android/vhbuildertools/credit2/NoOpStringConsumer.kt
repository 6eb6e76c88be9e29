/*
 * Callback that accepts a String and discards it.
 */
package com.raltevo.android.vhbuildertools.credit2

object NoOpStringConsumer : (String) -> Unit {
    override fun invoke(it: String) {}
}
